/*
 * Backs the sign-up welcome step. It reports the fixed screen name SIGNUP_POST_VERIFY, and
 * onContinue hands navigation to the AuthenticationRouter. The constructor looks up a ScreenEvents
 * tracker in the TrackingModule and registers it with setScreenTracker, so the view model cannot
 * be created without one.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpWelcomeViewModel extends BaseViewModel {
    private final AuthenticationRouter router;
    private final String screenName;

    public SignUpWelcomeViewModel(AuthenticationRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.router = router;
        this.screenName = "SIGNUP_POST_VERIFY";

        // A screen tracker must be registered for this screen to be tracked
        BaseEvents baseEvents = trackers.getEventsByType().get(ScreenEvents.class);
        // A missing entry, or one of another type, throws an IllegalStateException naming
        // ScreenEvents, so construction fails instead of leaving no tracker set.
        if (baseEvents != null && (baseEvents instanceof ScreenEvents)) { setScreenTracker((ScreenEvents) baseEvents); return; }
        else { throw new IllegalStateException("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found".toString()); }

    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    public final void onContinue() {
        // Keeps no state of its own about the step; the router decides where the flow goes next.
        this.router.continueFromSignUpWelcome();
    }
}
