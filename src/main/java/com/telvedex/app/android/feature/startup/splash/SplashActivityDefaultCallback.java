/*
 * Supplies one shared Function0 that SplashActivity's retry passes to fetchAppStatusThen when
 * pendingAction is null. The status check still runs, but no step follows it.
 */
package com.telvedex.app.android.feature.startup.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Does nothing; used when no pending action is stored.
 */
final class SplashActivityDefaultCallback extends Lambda<Unit> implements Function0<Unit> {
   public static final SplashActivityDefaultCallback INSTANCE = new SplashActivityDefaultCallback();

   SplashActivityDefaultCallback() {
      super(0);
   }

   @Override
   public Unit invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
   }
}
