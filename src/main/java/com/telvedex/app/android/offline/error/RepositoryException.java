/*
 * A checked exception that carries only a message and no cause.
 */
package com.telvedex.app.android.offline.error;

public final class RepositoryException extends Exception {

   public RepositoryException(String msg) {
      super(msg);
   }
}
