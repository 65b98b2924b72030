/*
 * Keeps the router, trackers and application captured by IntroductionModule. As a Kotlin
 * zero-argument function, it creates an IntroductionViewModel from them on each invocation.
 */
package com.telvedex.app.android.feature.onboard.introduction;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds a new IntroductionViewModel each time the factory asks for one.
final class IntroductionViewModelCreator extends Lambda<IntroductionViewModel> implements  Function0<IntroductionViewModel>{

  final OnboardingRouter router;
  final TrackingModule trackers;
  final BaseApplication baseApplication;

   IntroductionViewModelCreator(OnboardingRouter router, TrackingModule trackers, BaseApplication baseApplication) {
      // Passes arity 0 to Lambda, matching the Function0 interface.
      super(0);
      this.router = router;
      this.trackers = trackers;
      this.baseApplication = baseApplication;
   }

   @Override
   public final IntroductionViewModel invoke() {
      // An IllegalStateException from a missing ScreenEvents tracker propagates out of invoke to
      // the factory.
      return new IntroductionViewModel(this.router, this.trackers, this.baseApplication);
   }
}
