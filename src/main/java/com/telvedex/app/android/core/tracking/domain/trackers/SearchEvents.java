/*
 * Reports search resets and text updates, each stamped with the current SEARCH session id and a
 * map of all sessions from the SessionRepository. Resets go out as SYSTEM events and updates as
 * REACTION events on the UI channel. endSearch stops the SEARCH session in the repository.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.FeatureSession;
import com.telvedex.app.android.core.tracking.domain.FeatureSessionsKt;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SearchEvents extends BaseEvents {
    private final SessionRepository featureSessionHolder;

    public SearchEvents(SessionRepository featureSessionHolder, TrackingManager trackingManager) {
        super(trackingManager);
        this.featureSessionHolder = featureSessionHolder;
    }

    public final void trackReset() {
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("sessionId", getSessionId()),
                TuplesKt.to("sessions", FeatureSessionsKt.asMap(featureSessionHolder.getSessions())));
        // Mask 2 keeps params and sends empty domains.
        BaseEvents.trackSystemDefault(this, EventName.SEARCH_RESET, null, params, 2, null);
    }

    public final void trackUpdate(String correlationId, String text) {
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("correlationId", correlationId),
                TuplesKt.to("sessionId", getSessionId()),
                TuplesKt.to("sessions", FeatureSessionsKt.asMap(featureSessionHolder.getSessions())),
                TuplesKt.to("text", text));
        // Mask 6 gives the UI channel and empty domains while keeping params.
        BaseEvents.trackReactionDefault(this, EventName.SEARCH_UPDATE, null, null, params, 6, null);
    }

    private String getSessionId() {
        // Expects find to return a SEARCH session, since getId() is called directly on its result;
        // both tracking methods depend on this.
        return featureSessionHolder.find(FeatureSession.SessionType.SEARCH).getId().toString();
    }

    public final void endSearch() {
        featureSessionHolder.stop(FeatureSession.SessionType.SEARCH);
    }
}
