/*
 * Captures the four dependencies of ChangePasswordViewModel and builds a new view model from them
 * on every invoke. ChangePasswordModule wraps it in a ViewModelFactory as the creation step.
 */
package com.telvedex.app.android.feature.settings.password;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordViewModelProvider extends Lambda<ChangePasswordViewModel> implements Function0<ChangePasswordViewModel> {
   /**
    * These fields are set once and shared by every view model this lambda creates.
    */
   final BaseApplication $baseApplication;
   final ChangePasswordInteractor $interactor;
   final ChangePasswordNavigator $router;
   final TrackingModule $trackers;

   ChangePasswordViewModelProvider(ChangePasswordInteractor interactor, ChangePasswordNavigator router, TrackingModule trackers, BaseApplication baseApplication) {
      // Arity 0, matching Function0's no-argument invoke.
      super(0);
      this.$interactor = interactor;
      this.$router = router;
      this.$trackers = trackers;
      this.$baseApplication = baseApplication;
   }

   @Override
   public final ChangePasswordViewModel invoke() {
      return new ChangePasswordViewModel(this.$interactor, this.$router, this.$trackers, this.$baseApplication);
   }
}
