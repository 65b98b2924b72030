/*
 * View model for the search screens that reports screen events under the name SEARCH. The
 * constructor looks up the ScreenEvents tracker in the tracking module by class and hands it to
 * setScreenTracker, failing fast if none is registered.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends BaseViewModel {
    private final String screenName;

    public SearchViewModel(TrackingModule trackingModule, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.screenName = "SEARCH";
        // A missing entry yields null, which fails the instanceof check below.
        BaseEvents baseEvents = (BaseEvents) trackingModule.getEventsByType().get(ScreenEvents.class);
        if (!(baseEvents instanceof ScreenEvents)) {
            // The message reads "Tracker of type ScreenEvents not found", since getSimpleName
            // drops the package.
            throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
        }
        setScreenTracker((ScreenEvents) baseEvents);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }
}
