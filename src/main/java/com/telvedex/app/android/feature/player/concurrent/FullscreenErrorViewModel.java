/*
 * View model for the full-screen error screen. It reports a fixed screen name and registers the
 * screen-events tracker while it is being built.
 */
package com.telvedex.app.android.feature.player.concurrent;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class FullscreenErrorViewModel extends BaseViewModel {

    private final String title;

    public FullscreenErrorViewModel(TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        title = "Fullscreen Error";
        // The tracker is looked up by its class key. A null result, or one that is not a
        // ScreenEvents, fails the instanceof test below, so construction throws
        // IllegalStateException rather than going on without a tracker.
        BaseEvents tracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        if (!(tracker instanceof ScreenEvents)) {
            throw new IllegalStateException("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found");
        }
        setScreenTracker((ScreenEvents) tracker);
    }

    @Override
    public String getScreenName() {
        return title;
    }
}
