/*
 * Backs the confirmation screen. It reports ONBOARDING_COMPLETE as its screen name and, when done
 * is clicked, sends the user to the main flow through the router. At construction it picks the
 * ScreenEvents tracker from TrackingModule's class-keyed map.
 */
package com.telvedex.app.android.feature.onboard.confirmation;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationViewModel extends BaseViewModel {

  private final String screenName = "ONBOARDING_COMPLETE";

  private final OnboardingRouter router;

  @Override
  public String getScreenName() {
    return this.screenName;
  }

  public final void onDoneClicked() {
    this.router.navigateToMain();
  }

  public ConfirmationViewModel(OnboardingRouter router, TrackingModule trackers, BaseApplication baseApplication) {
    super(baseApplication);
    Intrinsics.checkParameterIsNotNull(router, "router");
    Intrinsics.checkParameterIsNotNull(trackers, "trackers");
    Intrinsics.checkParameterIsNotNull(baseApplication, "baseApplication");

    this.router = router;
    // A missing map entry gives null, which fails the instanceof test just like an entry of
    // another type.
    BaseEvents baseEvents = (BaseEvents)trackers.getEventsByType().get(ScreenEvents.class);
    if (baseEvents instanceof ScreenEvents) {
      setScreenTracker((ScreenEvents)baseEvents);
      return;
    }
    // Construction fails fast with an IllegalStateException naming ScreenEvents, so without that
    // tracker every creation of this view model throws.
    throw new IllegalStateException(new StringBuilder()
            .append("Tracker of type ")
            .append(ScreenEvents.class.getSimpleName())
            .append(" not found")
            .toString().toString());
  }
}
