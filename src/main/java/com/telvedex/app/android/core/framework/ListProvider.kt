/*
 * Flattens a provider and the items it exposes by position into one list for the list views to
 * render. compileItemList builds and caches itemList, and puts the provider itself first when it
 * is Displayable and includeOwnModelInState is set. toListState and toPreviewListState both
 * rebuild that list first, then copy its entries into a ModelListState or a paged
 * SeeMoreListState. When asked, they splice in the compiled lists of nested providers one level
 * deep.
 */
package com.telvedex.app.android.core.framework

import android.view.View
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.holder.app.SeeMoreViewHolder.PreviewItem
import com.telvedex.app.android.core.framework.view.list.state.ConfigurableVh
import com.telvedex.app.android.core.framework.view.list.state.ModelListState
import com.telvedex.app.android.core.framework.view.list.state.seemore.SeeMoreListState
import com.telvedex.app.android.model.Displayable

interface ListProvider<T : DiffableItem> : DiffableItem {

    var itemList : List<DiffableItem>?
    val excludeOwnModelIfEmpty : Boolean
    val includeOwnModelInState : Boolean

    val stateItemCount : Int

    fun getStateItemAtPosition(position : Int): T

    /**
     * With force false an already built list is kept; the default true always rebuilds it.
     */
    fun compileItemList(force : Boolean = true) {
        if (itemList != null && !force) return
        // With no state items and excludeOwnModelIfEmpty set, the provider is left out, so the
        // list ends up empty.
        val includeOwnModel =
            if (stateItemCount == 0 && excludeOwnModelIfEmpty) false else {
                this is Displayable && includeOwnModelInState
            }
        val slotCount = stateItemCount + if (includeOwnModel) 1 else 0
        // Example: 2 state items with the own model included give 3 slots, [this, item 0, item 1],
        // so each state position is read one slot lower.
        val itemList = MutableList<DiffableItem>(slotCount) { itemPosition ->
            when {
                !includeOwnModel ->  getStateItemAtPosition(itemPosition)
                itemPosition == 0 -> this
                else -> getStateItemAtPosition(itemPosition -1)
            }
        }
        this.itemList = itemList
    }

    fun toListState(configuration: ConfigurableListView.Configuration, flattenNestedChildren : Boolean = false) : ModelListState {

        compileItemList()
        val itemList = mutableListOf<DiffableItem>()
        this.itemList?.forEach { item ->
            if (flattenNestedChildren && item is ListProvider<*>) {
                item.compileItemList()
                item.itemList?.forEach { nestedItem ->
                    itemList.add(nestedItem)
                }
            } else {
                itemList.add(item)
            }
        }

        return ModelListState(itemList, configuration, this)
    }

    fun toPreviewListState(
        configuration: ConfigurableListView.Configuration,
        flattenChildListItems: Boolean = false,
        pageSize: Int = 3,
        emptyAdapter: SeeMoreListState.ListItemAdapter? = null,
        onSeeMore: (View.(PreviewItem) -> Unit)? = null,
        seeMoreText: String? = null,
        emptyIfNoItems: Boolean = false) : ConfigurableVh {

        compileItemList()
        val itemList = mutableListOf<DiffableItem>()
        // Whenever this is true and the list is not empty, index 0 holds this provider, because
        // compileItemList only drops the own model when the list would be empty.
        val includeOwnModel = this is Displayable && includeOwnModelInState

        // A list holding only the own model counts as non-empty here, so it still becomes a
        // see-more state, with that model skipped below.
        if (this.itemList?.count() == 0 && emptyIfNoItems) {
            return ModelListState(listOf(), configuration, this)
        }
        this.itemList?.forEachIndexed { index, item ->

            //Skip if includes own model
            if (index != 0 || !includeOwnModel) {
                if (flattenChildListItems && item is ListProvider<*>) {
                    item.compileItemList()
                    item.itemList?.forEach { nestedItem ->
                        itemList.add(nestedItem)
                    }
                } else {
                    itemList.add(item)
                }
            }
        }

        return SeeMoreListState(itemList, configuration, this, pageSize, emptyAdapter, onSeeMore, seeMoreText)
    }
}
