/*
 * Holds a tracking module and application and builds a new WelcomeViewModel from them on each
 * invoke; WelcomeModule wraps it in a ViewModelFactory so construction waits until the provider
 * asks.
 */
package com.telvedex.app.android.feature.startup.welcome;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelInitializer extends Lambda<WelcomeViewModel> implements Function0<WelcomeViewModel> {

   final TrackingModule trackers;
   final BaseApplication baseApplication;

   @Override
   public final WelcomeViewModel invoke() {
      return new WelcomeViewModel(this.trackers, this.baseApplication);
   }

   ViewModelInitializer(TrackingModule trackers, BaseApplication baseApplication) {
      // Arity 0 matches the Function0 interface implemented here.
      super(0);
      this.trackers = trackers;
      this.baseApplication = baseApplication;
   }
}
