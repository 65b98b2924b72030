/*
 * Immutable update helpers for SectionResult, each returning a changed copy. withSectionId tags
 * both the tracking meta and every item with the section id. addItem and removeItem change only
 * the items list. merge, replace and remove change the items list and the model's items together.
 */
@file:JvmName("SectionItemsKt")

package com.telvedex.app.android.results.mapping

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.extensions.replaceItem
import com.telvedex.app.android.extensions.withoutItem
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.result.copy
import com.telvedex.app.android.statemeta.copy

fun SectionResult.withSectionId(sectionId: String): SectionResult =
    copy(
        trackingMeta = trackingMeta.copy(sectionId = sectionId),
        items = items.withSectionId(sectionId),
    )

fun SectionResult.addItem(item: ItemResult): SectionResult =
    copy(items = items.addItem(item))

/**
 * Appends the other section's items and model items after this section's own. Tracking meta and
 * all other fields are kept from the receiver.
 */
fun SectionResult.merge(other: SectionResult): SectionResult =
    copy(
        items = items + other.items,
        model = model.copy(items = model.items + other.model.items)
    )

fun SectionResult.removeItem(baseItem: BaseItem): SectionResult =
    copy(items = items.removeFromResults(baseItem))

fun SectionResult.replace(baseItem: BaseItem): SectionResult =
    copy(
        items = items.replaceInResults(baseItem),
        model = model.replaceItem(baseItem)
    )

fun SectionResult.remove(baseItem: BaseItem): SectionResult =
    copy(
        items = items.removeFromResults(baseItem),
        model = model.withoutItem(baseItem)
    )

/**
 * Matches on model id only, so an item whose other fields differ still counts as contained.
 */
fun SectionResult.containsItem(baseItem: BaseItem) =
    items.any { it.model.id == baseItem.id }
