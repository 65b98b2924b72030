/*
 * Backs the country wall screen. The view model keeps a router for back navigation and reports the
 * fixed screen name COUNTRY_WALL. Construction fails unless the tracking module holds a
 * ScreenEvents tracker, which is then handed to BaseViewModel through setScreenTracker.
 */
package com.telvedex.app.android.feature.startup.authentication.common;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationCountryWallViewModel extends BaseViewModel {
    private final AuthenticationRouter router;
    private final String screenName = "COUNTRY_WALL";

    public AuthenticationCountryWallViewModel(AuthenticationRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.router = router;
        // Looks up the entry keyed by ScreenEvents.class; a value that is not a BaseEvents fails
        // at this cast with ClassCastException before the check below.
        BaseEvents screenTracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        // instanceof is false for null, so a missing entry and an entry of another tracker type
        // both end in the IllegalStateException.
        if (!(screenTracker instanceof ScreenEvents)) {
            throw new IllegalStateException("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found");
        }
        setScreenTracker((ScreenEvents) screenTracker);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    public final void navigateBack() {
        this.router.navigateBack();
    }
}
