/*
 * Supplies the Amplitude and Firebase trackers as one list, with Amplitude first. getTrackers
 * builds a new two-element list on every call from the two instances given to the constructor.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompositeTrackerProvider implements TrackerProvider {
    private final AmplitudeEventTracker amplitudeTracker;
    private final FirebaseEventTracker firebaseTracker;

    public CompositeTrackerProvider(AmplitudeEventTracker amplitudeTracker, FirebaseEventTracker firebaseTracker) {
        this.amplitudeTracker = amplitudeTracker;
        this.firebaseTracker = firebaseTracker;
    }

    @Override
    public List<EventTracker> getTrackers() {
        // Return all trackers
        return CollectionsKt.listOf(new EventTracker[]{amplitudeTracker, firebaseTracker});
    }
}
