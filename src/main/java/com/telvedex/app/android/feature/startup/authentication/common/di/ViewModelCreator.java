/*
 * Captures the three view model dependencies at construction and builds an
 * AuthenticationSelectionViewModel from them each time it is invoked.
 * AuthenticationSelectionModule hands it to ViewModelFactory as a no-argument creation function.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;
import com.telvedex.app.android.feature.startup.authentication.facebook.FacebookAuthenticationInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the selection view model from the captured dependencies. */
final class ViewModelCreator extends Lambda<AuthenticationSelectionViewModel>
      implements Function0<AuthenticationSelectionViewModel> {
   final FacebookAuthenticationInteractor facebookAuthenticationInteractor;
   final TrackingModule trackers;
   final BaseApplication baseApplication;

   @Override
   public final AuthenticationSelectionViewModel invoke() {
      // Every call constructs a new view model from the same captured dependencies, so the creator
      // itself never reuses an instance.
      return new AuthenticationSelectionViewModel(facebookAuthenticationInteractor, trackers, baseApplication);
   }

   ViewModelCreator(FacebookAuthenticationInteractor facebookAuthenticationInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.facebookAuthenticationInteractor = facebookAuthenticationInteractor;
      this.trackers = trackers;
      this.baseApplication = baseApplication;
   }
}
