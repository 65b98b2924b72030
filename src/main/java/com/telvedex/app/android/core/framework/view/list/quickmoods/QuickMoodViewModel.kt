/*
 * Holds one quick-mood entry for a list: an ItemResult plus the title and icon URL to show,
 * exposed to the list through ItemHost.
 */
package com.telvedex.app.android.core.framework.view.list.quickmoods

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.view.list.item.ItemHost
import com.telvedex.app.android.result.ItemResult

data class QuickMoodViewModel(
    private val trackableModel: ItemResult,
    val title: String,
    val iconUrl: String
) : ItemHost<BaseItem> {
    /**
     * Always true, since no constructor argument sets it.
     */
    val enabled: Boolean = true

    override fun getItemMeta(): ItemResult = trackableModel

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuickMoodViewModel
        return itemMeta == other.itemMeta && title == other.title && iconUrl == other.iconUrl
    }

    /**
     * Hashes only title and iconUrl, both of which equals also compares, so equal instances get
     * equal hashes: the result is 31 * (31 * 7 + title hash) + iconUrl hash.
     */
    override fun hashCode(): Int {
        var result = 7
        result = 31 * result + title.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }
}
