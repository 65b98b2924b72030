/*
 * Immutable card data. As a data class, equals and hashCode compare every constructor field,
 * itemResult included. @JvmOverloads lets Java callers leave out the two trailing sizes.
 */
package com.telvedex.app.android.core.framework.view.list.cards

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.view.list.item.ItemHost
import com.telvedex.app.android.result.ItemResult

/**
 * What a card shows: the item result it stands for, its title, the cover (URL, placeholder, round
 * for artists), an optional subtitle, the explicit mark and the cover size (0 keeps the layout's).
 */
data class CardItemViewModel @JvmOverloads constructor(
    private val itemResult: ItemResult,
    val title: String,
    val iconUrl: String,
    val iconPlaceholder: Int,
    val isCircleCrop: Boolean,
    val subTitle: String?,
    val showExplicit: Boolean,
    val cardWidth: Int = 0,
    val cardHeight: Int = 0
) : ItemHost<BaseItem> {

    /**
     * False for both a null subtitle and an empty one.
     */
    fun hasSubTitle(): Boolean = !subTitle.isNullOrEmpty()

    /**
     * The only way to read itemResult, which is private.
     */
    override fun getItemMeta(): ItemResult = itemResult
}
