/*
 * Holds a SessionRepository and passes the TrackingManager to BaseEvents, so any tracking goes
 * through the inherited trackReaction, trackSystem and trackUi methods.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;

public final class SessionEvents extends BaseEvents {
    private final SessionRepository featureSessionHolder;

    public SessionEvents(SessionRepository featureSessionHolder, TrackingManager trackingManager) {
        super(trackingManager);
        this.featureSessionHolder = featureSessionHolder;
    }
}
