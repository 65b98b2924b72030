/*
 * Forwards privacy, terms and licenses requests to the router and reports ABOUT as the screen
 * name. The constructor looks up the ScreenEvents tracker in the tracking module's map and
 * installs it as the screen tracker.
 */
package com.telvedex.app.android.feature.settings.about;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class AboutViewModel extends BaseViewModel {
    private final AboutRouter router;
    private final String screenName;

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    public final void showPrivacy() {
        this.router.showPrivacy();
    }

    public final void showTerms() {
        this.router.showTerms();
    }

    public final void showLicenses() {
        this.router.showLicenses();
    }

    public AboutViewModel(AboutRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        this.router = router;
        this.screenName = "ABOUT";
        // The map is keyed by event class, and a missing entry yields null, which fails the
        // instanceof test below.
        BaseEvents it = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        if (it instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) it);
        } else {
            // Without a ScreenEvents tracker the view model cannot be created, so construction
            // throws.
            throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
        }
    }
}
