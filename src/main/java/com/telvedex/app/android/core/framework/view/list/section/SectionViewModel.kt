/*
 * Describes one list section: its SectionResult, the child items already built for it, its
 * headings and a show-all callback, all offered to the list through ItemHost. The flags are
 * getters, so they are worked out again from the fixed field values on every read.
 */
package com.telvedex.app.android.core.framework.view.list.section

import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.view.list.item.ItemHost
import com.telvedex.app.android.result.SectionResult

data class SectionViewModel(
    private val trackableModel: SectionResult,
    val itemViewModels: List<BindableItem>,
    val title: String,
    val subTitle: String,
    private val showAllVisibleHint: Boolean,
    private val minimumVisibleItems: Int,
    val onShowAllClick: () -> Unit
) : ItemHost<Section> {
    /**
     * True only when the hint is on and there are more items than the minimum. With the hint on
     * and a minimum of 4, five items show the button and four do not.
     */
    val shouldShowAllButton: Boolean
        get() = showAllVisibleHint && itemViewModels.size > minimumVisibleItems

    val hasSubTitle: Boolean
        get() = !subTitle.isEmpty()

    val hasTitle: Boolean
        get() = !title.isEmpty()

    override fun getItemMeta(): SectionResult = trackableModel

    /**
     * A copy that shows other items; the Java form of copy(itemViewModels = ...).
     */
    fun copyWithItems(itemViewModels: List<BindableItem>) = copy(itemViewModels = itemViewModels)

    /**
     * Compares the result, the items and both headings. The hint flag, the minimum count and the
     * click callback are ignored, so sections that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SectionViewModel
        return itemMeta == other.itemMeta && itemViewModels == other.itemViewModels &&
                title == other.title && subTitle == other.subTitle
    }

    /**
     * Hashes just the two headings, which equals also compares, so equal sections hash alike.
     */
    override fun hashCode(): Int {
        var result = 7
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        return result
    }
}
