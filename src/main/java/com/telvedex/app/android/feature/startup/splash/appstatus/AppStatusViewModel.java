/*
 * View model for the app status screen. It reports the screen name APP_STATUS and hands
 * BaseViewModel a ScreenEvents tracker. The constructor looks the tracker up by class in the
 * TrackingModule's event map. When the tracker is missing or of another type, construction fails.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusViewModel extends BaseViewModel {
    private final String screenName;

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    public AppStatusViewModel(TrackingModule trackingModule, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.screenName = "APP_STATUS";
        // The map is keyed by class; a missing entry yields null, and null fails the instanceof
        // check below, so it leads to the throw.
        BaseEvents baseEvents = (BaseEvents) trackingModule.getEventsByType().get(ScreenEvents.class);
        if (baseEvents instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) baseEvents);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Tracker of type ");
        stringBuilder.append(ScreenEvents.class.getSimpleName());
        stringBuilder.append(" not found");
        // Gives, for example, the message Tracker of type ScreenEvents not found.
        throw new IllegalStateException(stringBuilder.toString().toString());
    }
}
