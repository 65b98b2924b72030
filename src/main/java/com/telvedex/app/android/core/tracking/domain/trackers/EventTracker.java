/*
 * Analytics backend contract: initialize sets it up, and track receives each event.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.gesture.TrackingEvent;

public interface EventTracker {
    void initialize();

    void track(TrackingEvent event);
}
