/*
 * View model for the onboarding loading screen, which reports the fixed screen name
 * ONBOARDING_LOADING. At construction it looks up the ScreenEvents entry in the TrackingModule's
 * type-keyed events map and passes it to BaseViewModel as the screen tracker. Construction fails
 * with IllegalStateException when that entry is null or is not a ScreenEvents.
 */
package com.telvedex.app.android.feature.onboard.loading;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewModel extends BaseViewModel {
    private final String screenName9;

    public LoadingViewModel(TrackingModule trackingModule, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.screenName9 = "ONBOARDING_LOADING";
        // The map is keyed by tracker class; a null entry fails the instanceof test below and
        // leads to the exception.
        BaseEvents baseEvents = (BaseEvents) trackingModule.getEventsByType().get(ScreenEvents.class);
        if (baseEvents instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) baseEvents);
            return;
        }
        String simpleName = ScreenEvents.class.getSimpleName();
        // Example message: "Tracker of type ScreenEvents not found".
        String message = "Tracker of type " + simpleName + " not found";
        throw new IllegalStateException(message.toString());
    }

    @Override
    public String getScreenName() {
        return this.screenName9;
    }
}
