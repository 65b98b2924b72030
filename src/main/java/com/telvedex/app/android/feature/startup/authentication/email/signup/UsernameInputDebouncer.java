/*
 * Collapses bursts of text changes into one delayed run: each edit drops the queued runnable from
 * the Handler and queues it again for 500 ms later, and invoke passes the Function1 argument to
 * onTextChanged.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.os.Handler;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UsernameInputDebouncer extends Lambda implements Function1 {
   final Handler $handler;
   final Runnable $runnable;

   UsernameInputDebouncer(Handler handler, Runnable runnable) {
      super(1);
      this.$handler = handler;
      this.$runnable = runnable;
   }

   // Restarts the delayed refresh on every text change.
   public final void onTextChanged(Editable editable) {
      // Removing first keeps at most one pending run.
      this.$handler.removeCallbacks(this.$runnable);
      this.$handler.postDelayed(this.$runnable, 500L);
   }

   @Override
   public Object invoke(Object editable) {
      this.onTextChanged((Editable)editable);
      return Unit.INSTANCE;
   }
}
