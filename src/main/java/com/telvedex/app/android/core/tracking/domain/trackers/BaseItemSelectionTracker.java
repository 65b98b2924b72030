/*
 * Builds one BASEITEM_SELECT event per call from the item's id and type, the correlation and
 * section ids, and a map of the feature sessions read from the repository at that moment. It sends
 * the event through BaseEvents with defaults for the rest. trackSelect$default and the
 * one-argument trackSelect give Java callers the empty-string defaults.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.tracking.domain.FeatureSessionsKt;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Tracks the selection of a base item in a list, with the section and request it came from and
 * the current feature sessions.
 */
public final class BaseItemSelectionTracker extends BaseItemTracker {
    private final SessionRepository featureSessionHolder;

    public BaseItemSelectionTracker(SessionRepository featureSessionHolder, TrackingManager trackingManager) {
        super(trackingManager);
        this.featureSessionHolder = featureSessionHolder;
    }

    /**
     * Mask bit 2 defaults the correlation id and bit 4 the section id, both to "".
     */
    public static void trackSelect$default(BaseItemSelectionTracker tracker, BaseItem item, String correlationId,
            String sectionId, int mask, Object marker) {
        // Mask 6 sets both bits and sends two empty strings, while mask 2 keeps sectionId and
        // empties only correlationId. The marker is ignored.
        tracker.trackSelect(item, (mask & 2) != 0 ? "" : correlationId, (mask & 4) != 0 ? "" : sectionId);
    }

    public final void trackSelect(BaseItem item) {
        trackSelect(item, "", "");
    }

    public final void trackSelect(BaseItem item, String correlationId, String sectionId) {
        // mapOf keeps insertion order, so the parameters come out as baseItem, correlationId,
        // sectionId, sessions.
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("baseItem", getTrackingParameters(item)),
                TuplesKt.to("correlationId", correlationId),
                TuplesKt.to("sectionId", sectionId),
                TuplesKt.to("sessions", FeatureSessionsKt.asMap(featureSessionHolder.getSessions())));
        // Mask 6: UI channel and default domains.
        BaseEvents.trackReactionDefault(this, EventName.BASEITEM_SELECT, null, null, params, 6, null);
    }
}
