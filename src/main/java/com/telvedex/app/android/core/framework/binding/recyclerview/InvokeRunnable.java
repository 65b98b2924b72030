/*
 * Adapts a Kotlin Function0 to Runnable, so a commit callback can be passed where a Runnable is
 * expected.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable implements Runnable {
   private final Function0 action;

   @Override
   public final void run() {
      this.action.invoke();
   }

   InvokeRunnable(Function0 action) {
      this.action = action;
   }
}
