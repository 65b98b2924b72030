/*
 * Edits lists of ItemResults and SectionResults, keyed by item id or section id, by building and
 * returning new lists instead of changing the ones passed in. Section-level functions walk every
 * section and hand the per-section work to SectionItemsKt, while item-level functions match
 * getModel().getId() against the given BaseItem's id. Output order follows input order, except in
 * addItem, which puts the new item first.
 */
package com.telvedex.app.android.results.mapping;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.statemeta.StateMeta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListKt {
    /**
     * The output has exactly one entry per input section, in the same order; no section is dropped
     * here.
     */
    public static final List<SectionResult> removeItemFromSections(List<SectionResult> $this$removeItem, BaseItem baseItem) {
        Intrinsics.checkNotNullParameter($this$removeItem, "$this$removeItem");
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        // collectionSizeOrDefault pre-sizes the list to the input size, falling back to 10 when
        // the input is not a Collection.
        ArrayList<SectionResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$removeItem, 10));
        Iterator<SectionResult> iterator = $this$removeItem.iterator();

        while (iterator.hasNext()) {
            results.add(SectionItemsKt.remove(iterator.next(), baseItem));
        }

        return results;
    }

    public static final List<ItemResult> replaceInResults(List<ItemResult> $this$replaceInResult, BaseItem baseItem) {
        Intrinsics.checkNotNullParameter($this$replaceInResult, "$this$replaceInResult");
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        ArrayList<ItemResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$replaceInResult, 10));

        for (ItemResult itemResult : $this$replaceInResult) {
            if (Intrinsics.areEqual(itemResult.getModel().getId(), baseItem.getId())) {
                // Mask 2 keeps only the existing trackingMeta; the model becomes the passed
                // baseItem and the state meta takes its user like value. Every entry with a
                // matching id is replaced, not just the first.
                itemResult = ItemResult.copyWithDefaults$default(itemResult, baseItem, null, withUserLike(itemResult.getStateMeta(), baseItem), 2, null);
            }

            results.add(itemResult);
        }

        return results;
    }

    public static final List<SectionResult> replaceInSections(List<SectionResult> $this$replaceInSection, BaseItem baseItem) {
        Intrinsics.checkNotNullParameter($this$replaceInSection, "$this$replaceInSection");
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        ArrayList<SectionResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$replaceInSection, 10));
        Iterator<SectionResult> iterator = $this$replaceInSection.iterator();

        while (iterator.hasNext()) {
            results.add(SectionItemsKt.replace(iterator.next(), baseItem));
        }

        return results;
    }

    private static final StateMeta withUserLike(StateMeta $this$withUserLike, BaseItem baseItem) {
        // Copies the state meta with the item's current user like value.
        return StateMeta.copy$default($this$withUserLike, null, null, baseItem.getUserLike(), false, 11, null);
    }

    public static final List<ItemResult> removeFromResults(List<ItemResult> $this$remove, BaseItem baseItem) {
        Intrinsics.checkNotNullParameter($this$remove, "$this$remove");
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        // Filters a mutable copy, keeping every entry whose model id differs from baseItem's; all
        // matching entries are dropped, and an empty input gives an empty list.
        Iterable copied = CollectionsKt.toMutableList($this$remove);
        Collection kept = new ArrayList<>();

        for (Object element : copied) {
            ItemResult itemResult = (ItemResult) element;
            if (!Intrinsics.areEqual(itemResult.getModel().getId(), baseItem.getId())) {
                kept.add(element);
            }
        }

        return CollectionsKt.toList(kept);
    }

    public static final List<ItemResult> addItem(List<ItemResult> $this$addItem, ItemResult item) {
        Intrinsics.checkNotNullParameter($this$addItem, "$this$addItem");
        Intrinsics.checkNotNullParameter(item, "item");
        List list = CollectionsKt.toMutableList($this$addItem);
        // Inserting at index 0 puts the new item ahead of existing ones; duplicates are not
        // checked.
        list.add(0, item);
        return CollectionsKt.toList(list);
    }

    public static final List<SectionResult> addItemToSection(List<SectionResult> $this$addItem, ItemResult item, String sectionId) {
        Intrinsics.checkNotNullParameter($this$addItem, "$this$addItem");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        ArrayList<SectionResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$addItem, 10));

        for (SectionResult sectionResult : $this$addItem) {
            // Only sections whose model id equals sectionId get the item, via
            // SectionItemsKt.addItem; if no id matches, the list comes back holding the same
            // sections unchanged.
            if (Intrinsics.areEqual(sectionResult.getModel().getId(), sectionId)) {
                sectionResult = SectionItemsKt.addItem(sectionResult, item);
            }

            results.add(sectionResult);
        }

        return results;
    }

    /**
     * Returns a copied list of the passed item results, each carrying the given section id
     * in its tracking meta.
     *
     * @param sectionId The sectionid we set on this list
     * @return A list of copied item results with the given section id
     */
    public static final List<ItemResult> withSectionId(List<ItemResult> $this$withSectionId, String sectionId) {
        Intrinsics.checkNotNullParameter($this$withSectionId, "$this$withSectionId");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        ArrayList<ItemResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$withSectionId, 10));
        Iterator<ItemResult> iterator = $this$withSectionId.iterator();

        while (iterator.hasNext()) {
            // Each entry goes through the single-item withSectionId, which replaces only the
            // tracking meta.
            results.add(ItemResultKt.withSectionId(iterator.next(), sectionId));
        }

        return results;
    }
}
