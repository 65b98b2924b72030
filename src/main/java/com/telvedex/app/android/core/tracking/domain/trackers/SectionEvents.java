/*
 * Reports which base items are visible and when scrolling begins, both as REACTION events on the
 * UI channel that carry a map of all feature sessions. The input is nested: an outer key, then an
 * inner key, then a list of items. getTrackingParameters from the parent tracker turns each item
 * into tracking parameters.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.tracking.domain.FeatureSessionsKt;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SectionEvents extends BaseItemTracker {
    private final SessionRepository featureSessionHolder;

    public SectionEvents(SessionRepository featureSessionHolder, TrackingManager trackingManager) {
        super(trackingManager);
        this.featureSessionHolder = featureSessionHolder;
    }

    public final void trackVisibleItems(
            Map<String, ? extends Map<String, ? extends List<? extends BaseItem>>> sectionsToBaseItems) {
        Map<String, Object> items = buildVisibleItemsPayload(sectionsToBaseItems);
        BaseEvents.trackReactionDefault(this, EventName.BASEITEMS_VISIBLE, null, null, items, 6, null);
    }

    private Map<String, Object> buildVisibleItemsPayload(
            Map<String, ? extends Map<String, ? extends List<? extends BaseItem>>> sectionsToBaseItems) {
        // There is one list entry per inner key, not per outer key: {s1: {q1: [a, b], q2: [c]}}
        // yields [{s1: {q1: [pa, pb]}}, {s1: {q2: [pc]}}], and item order within each list is
        // kept.
        List<Object> visibleItems = new ArrayList<>();
        for (String sectionId : sectionsToBaseItems.keySet()) {
            Map<String, ? extends List<? extends BaseItem>> baseItemsMap = sectionsToBaseItems.get(sectionId);
            // An outer key mapped to null is skipped, and an empty outer map still sends an event
            // whose visibleItems list is empty.
            if (baseItemsMap != null) {
                for (Map.Entry<String, ? extends List<? extends BaseItem>> entry : baseItemsMap.entrySet()) {
                    List<Object> trackingParameters = new ArrayList<>();
                    String queryId = entry.getKey();
                    for (BaseItem baseItem : entry.getValue()) {
                        trackingParameters.add(getTrackingParameters(baseItem));
                    }
                    Map<String, List<Object>> viId = MapsKt.mapOf(TuplesKt.to(queryId, trackingParameters));
                    visibleItems.add(MapsKt.mapOf(TuplesKt.to(sectionId, viId)));
                }
            }
        }
        return MapsKt.mapOf(
                TuplesKt.to("sessions", FeatureSessionsKt.asMap(featureSessionHolder.getSessions())),
                TuplesKt.to("visibleItems", visibleItems));
    }

    public final void trackScrollBegin(
            Map<String, ? extends Map<String, ? extends List<? extends BaseItem>>> correlationSectionBaseItems) {
        // The first key of the first section map
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("sessions", FeatureSessionsKt.asMap(featureSessionHolder.getSessions())),
                TuplesKt.to("sectionId",
                        CollectionsKt.first(CollectionsKt.first(correlationSectionBaseItems.values()).keySet())));
        BaseEvents.trackReactionDefault(this, EventName.SCROLL_BEGIN, null, null, params, 6, null);
    }
}
