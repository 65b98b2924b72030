/*
 * Backs the introduction screen. It reports ONBOARDING_WELCOME as its screen name and, when get
 * started is clicked, moves on to artist onboarding through the router. At construction it
 * requires a ScreenEvents tracker from TrackingModule's class-keyed map.
 */
package com.telvedex.app.android.feature.onboard.introduction;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;

import kotlin.jvm.internal.Intrinsics;

public final class IntroductionViewModel extends BaseViewModel{

   private final String screenName = "ONBOARDING_WELCOME";
   private final OnboardingRouter router;

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   public final void onGetStartedClicked() {
      this.router.navigateToArtistOnboarding();
   }

   public IntroductionViewModel(OnboardingRouter router, TrackingModule trackers, BaseApplication baseApplication) {
      super(baseApplication);
      Intrinsics.checkParameterIsNotNull(router, "router");
      Intrinsics.checkParameterIsNotNull(trackers, "trackers");
      Intrinsics.checkParameterIsNotNull(baseApplication, "baseApplication");
      this.router = router;
      // The lookup yields null when no ScreenEvents entry exists, and null fails the instanceof
      // check below.
      BaseEvents tracker = (BaseEvents)trackers.getEventsByType().get(ScreenEvents.class);
      if (tracker instanceof ScreenEvents) {
         this.setScreenTracker((ScreenEvents)tracker);
      } else {
         // Without a ScreenEvents tracker, construction stops with an IllegalStateException, so
         // this view model cannot exist untracked.
         throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
      }
   }
}
