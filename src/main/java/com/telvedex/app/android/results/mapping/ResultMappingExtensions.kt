/*
 * Each function passes its receiver as the first argument to a static facade method and returns
 * that method's result unchanged. No logic is added here, so empty lists, absent items and unknown
 * section ids behave exactly as they do in the facades.
 */
package com.telvedex.app.android.results.mapping

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.statemeta.TrackingMeta

/*
 * Extension forms of the result mappings whose facades stand in Java (ItemResultKt, ResultListKt,
 * ResultMappingKt): Kotlin files call them on a receiver, and each hands on to its facade.
 */

fun ItemResult.getWrappedItem(): BaseItem = ItemResultKt.getWrappedItem(this)

fun ItemResult.toggleSelection(): ItemResult = ItemResultKt.toggleSelection(this)

fun ItemResult.withSectionId(sectionId: String): ItemResult = ItemResultKt.withSectionId(this, sectionId)

/**
 * Overloads are chosen by receiver type: a single result goes through ItemResultKt and a list
 * through ResultListKt.
 */
fun List<ItemResult>.withSectionId(sectionId: String): List<ItemResult> = ResultListKt.withSectionId(this, sectionId)

/**
 * These three work on lists of sections. The matching of items and section ids is done by
 * ResultListKt, not here.
 */
fun List<SectionResult>.removeItemFromSections(baseItem: BaseItem): List<SectionResult> =
    ResultListKt.removeItemFromSections(this, baseItem)

fun List<SectionResult>.replaceInSections(baseItem: BaseItem): List<SectionResult> =
    ResultListKt.replaceInSections(this, baseItem)

fun List<SectionResult>.addItemToSection(item: ItemResult, sectionId: String): List<SectionResult> =
    ResultListKt.addItemToSection(this, item, sectionId)

fun List<ItemResult>.replaceInResults(baseItem: BaseItem): List<ItemResult> = ResultListKt.replaceInResults(this, baseItem)

fun List<ItemResult>.removeFromResults(baseItem: BaseItem): List<ItemResult> = ResultListKt.removeFromResults(this, baseItem)

fun List<ItemResult>.addItem(item: ItemResult): List<ItemResult> = ResultListKt.addItem(this, item)

/**
 * The mappings attach the given TrackingMeta to the results they build. toSectionResults starts
 * from a whole response, and toSectionResultList from a plain list of sections.
 */
fun BaseItem.toItemResult(trackingMeta: TrackingMeta): ItemResult = ResultMappingKt.toItemResult(this, trackingMeta)

fun List<BaseItem>.toItemResults(trackingMeta: TrackingMeta): List<ItemResult> = ResultMappingKt.toItemResults(this, trackingMeta)

fun SectionsResponse.toSectionResults(trackingMeta: TrackingMeta): List<SectionResult> =
    ResultMappingKt.toSectionResults(this, trackingMeta)

fun List<Section>.toSectionResultList(trackingMeta: TrackingMeta): List<SectionResult> =
    ResultMappingKt.toSectionResultList(this, trackingMeta)
