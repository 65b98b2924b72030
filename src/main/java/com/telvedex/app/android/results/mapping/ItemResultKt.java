/*
 * Extension-style helpers on ItemResult: one unwraps the underlying BaseItem, and the others
 * return copies with a changed selection flag or section id, leaving the receiver untouched.
 */
package com.telvedex.app.android.results.mapping;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.statemeta.StateMeta;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.feature.feed.FeedItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemResultKt {
    /**
     * If the model is a FeedItem its inner base item is returned instead; a null inner item makes
     * this throw IllegalStateException, while a plain BaseItem model is returned as is.
     */
    public static final BaseItem getWrappedItem(ItemResult $this$wrappedItem) {
        Intrinsics.checkNotNullParameter($this$wrappedItem, "$this$getWrappedItem");
        boolean isFeedItem = $this$wrappedItem.getModel() instanceof FeedItem;
        BaseItem item = $this$wrappedItem.getModel();
        if (isFeedItem) {
            item = ((FeedItem) item).getBaseItem();
        }

        BaseItem baseItem = item;

        if (baseItem == null) {
            throw new IllegalStateException("ItemResults wrapped item was null".toString());
        } else {
            return baseItem;
        }
    }

    /**
     * Returns a copy of the passed resource which will be inverted by selection
     *
     * @receiver the model
     * @return the inverted selection
     */
    public static final ItemResult toggleSelection(ItemResult $this$toggleSelection) {
        Intrinsics.checkNotNullParameter($this$toggleSelection, "$this$toggleSelection");
        StateMeta newStateMeta = StateMeta.copy$default($this$toggleSelection.getStateMeta(), null, null, null, !$this$toggleSelection.getStateMeta().isSelected(), 7, null);
        // Mask 3 sets bits 1 and 2, keeping the model and trackingMeta, so only the new state meta
        // with the negated isSelected flag replaces the old one.
        return ItemResult.copyWithDefaults$default($this$toggleSelection, null, null, newStateMeta, 3, null);
    }

    /*
     * Copies the item result with the given sectionId in its tracking meta.
     */
    public static final ItemResult withSectionId(ItemResult $this$withSectionId, String sectionId) {
        Intrinsics.checkNotNullParameter($this$withSectionId, "$this$withSectionId");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        TrackingMeta copyMeta = TrackingMeta.copy$default($this$withSectionId.getTrackingMeta(), null, sectionId, 1, null);
        // Mask 5 sets bits 1 and 4, keeping model and stateMeta, so only the tracking meta
        // carrying sectionId is swapped in.
        return ItemResult.copyWithDefaults$default($this$withSectionId, null, copyMeta, null, 5, null);
    }
}
