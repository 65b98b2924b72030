/*
 * A checked exception that carries only a message, with no cause and no extra fields.
 */
package com.telvedex.app.android.errors;

public final class AppException extends Exception {
    public AppException(final String message) {
        super(message);
    }
}
