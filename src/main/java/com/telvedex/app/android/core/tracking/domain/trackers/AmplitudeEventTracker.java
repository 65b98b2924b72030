// Stand-in for the Amplitude analytics tracker: Amplitude is an outside analytics service that
// can't be had here, and the code names none of its SDK. This tracker takes the events the
// composite provider hands it and sends them nowhere.
package com.telvedex.app.android.core.tracking.domain.trackers;

import android.content.Context;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.gesture.TrackingEvent;

public final class AmplitudeEventTracker implements EventTracker {

    /**
     * Ignores all four arguments; the tracker keeps no fields.
     */
    public AmplitudeEventTracker(Context context, BaseApplication application, AppInfoProvider appInfoManager,
            AuthRepository authenticationManager) {
    }

    /**
     * Does nothing, so calling it is optional and its order relative to track does not matter.
     */
    @Override
    public void initialize() {
    }

    /**
     * Returns at once for every event. Nothing is stored, queued or sent, so events passed here go
     * no further.
     */
    @Override
    public void track(TrackingEvent event) {
    }
}
