/*
 * Supplies a list of EventTracker backends through getTrackers.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import java.util.List;

public interface TrackerProvider {
    List<EventTracker> getTrackers();
}
