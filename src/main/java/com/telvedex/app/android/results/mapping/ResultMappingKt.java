/*
 * Converts API models into the result wrappers: BaseItems become ItemResults, Sections become
 * SectionResults holding their items as ItemResults, and a SectionsResponse becomes a list of
 * SectionResults. The same TrackingMeta object is passed down and shared by every section and item
 * produced from one call, and each new ItemResult starts from the empty StateMeta with only its
 * user like filled in from the item.
 */
package com.telvedex.app.android.results.mapping;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.statemeta.StateMeta;
import com.telvedex.app.android.statemeta.TrackingMeta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMappingKt {
    // Mapping to lightweight Result classes
    public static final ItemResult toItemResult(BaseItem $this$toItemResult, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter($this$toItemResult, "$this$toItemResult");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        // Starting from StateMeta's EMPTY instance and copying in the item's user like matches how
        // replaceInResults sets the like, so fresh mappings and list edits agree.
        StateMeta stateMeta = StateMeta.copy$default(StateMeta.companion.getEMPTY(), null, null, $this$toItemResult.getUserLike(), false, 11, null);
        return new ItemResult($this$toItemResult, trackingMeta, stateMeta);
    }

    public static final List<ItemResult> toItemResults(List<? extends BaseItem> $this$toItemResults, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter($this$toItemResults, "$this$toItemResults");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        // Output keeps the input order and size; an empty input gives an empty list.
        ArrayList<ItemResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toItemResults, 10));
        Iterator<? extends BaseItem> iterator = $this$toItemResults.iterator();

        while (iterator.hasNext()) {
            results.add(toItemResult(iterator.next(), trackingMeta));
        }

        return results;
    }

    /* Utilities to do quick conversion from mapped to lightweight domain objects */
    public static final SectionResult toSectionResult(Section $this$toSectionResult, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter($this$toSectionResult, "$this$toSectionResult");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        // The section's items are mapped with the same tracking meta as the section itself.
        return new SectionResult($this$toSectionResult, trackingMeta, toItemResults($this$toSectionResult.getItems(), trackingMeta));
    }

    /**
     * Entry point for a whole response; it adds nothing beyond unwrapping getSections.
     */
    public static final List<SectionResult> toSectionResults(SectionsResponse $this$toSectionResults, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter($this$toSectionResults, "$this$toSectionResults");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        return toSectionResultList($this$toSectionResults.getSections(), trackingMeta);
    }

    public static final List<SectionResult> toSectionResultList(List<Section> $this$toSectionResults, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter($this$toSectionResults, "$this$toSectionResults");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        // One SectionResult per Section in order, each built by toSectionResult, so every nested
        // item shares the one trackingMeta object passed in.
        ArrayList<SectionResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toSectionResults, 10));
        Iterator<Section> iterator = $this$toSectionResults.iterator();

        while (iterator.hasNext()) {
            results.add(toSectionResult(iterator.next(), trackingMeta));
        }

        return results;
    }
}
