/*
 * Reports which list items are on screen to a SectionEvents tracker as a RecyclerView scrolls and
 * lays out. The constructor hooks reportPendingItems into the layout manager's layout-completed
 * callback. Scroll-state changes drive both kinds of report: a drag sends trackScrollBegin, while
 * an idle state or a finished layout sends trackVisibleItems. Both reports use
 * collectVisibleItems, which picks a grouping path by adapter type and returns a map from
 * correlation id to section id to the visible BaseItems. Nothing is sent when that map is empty or
 * the tracker is null.
 */
package com.telvedex.app.android.feature.telvedex_list_view

import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.binding.recyclerview.MultiTypeBindingAdapter
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.view.BindableViewHolder
import com.telvedex.app.android.core.framework.view.BindingAdapter
import com.telvedex.app.android.core.framework.view.helpers.getVisibleListItems
import com.telvedex.app.android.core.framework.view.helpers.getVisibleViewHolders
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getCorrelationId
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getSectionId
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.result.ModelResult as TrackableModel

class TrackBaseItemScrollListener(private val recyclerView: RecyclerView,
                                  private val tracker: SectionEvents?) : RecyclerView.OnScrollListener() {

    init {
        attachLayoutListener()
    }

    companion object {
        private val TAG = TrackBaseItemScrollListener::class.java.simpleName
    }

    /**
     * Lets a drag send the scroll-begin report only once. Only SETTLING sets it back to true, so a
     * drag that ends in idle without a fling leaves it false for the next drag.
     */
    private var canReport: Boolean = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> reportPendingItems()
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (canReport) {
                    reportVisibleItems()
                    canReport = false
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> canReport = true
        }
    }

    /**
     * Returns the item itself when it is a BaseItem. Otherwise it returns a ViewHolderModel's
     * wrapped model if that model is a BaseItem, and null in all other cases; holders that yield
     * null are left out of the report.
     */
    private fun extractItem(diffableItem: DiffableItem): BaseItem? {

        var item: BaseItem? = null

        when {
            diffableItem is BaseItem -> item = diffableItem
            diffableItem is BaseItemViewHolder.ViewHolderModel -> item = diffableItem.model as? BaseItem
        }

        return item
    }

    /**
     * Gives an empty string when the model is not a ViewHolderModel or its root is not a Section,
     * so all such items share the "" section key.
     */
    private fun extractSectionId(diffableItem: DiffableItem): String {
        return ((diffableItem as? BaseItemViewHolder.ViewHolderModel)
                ?.rootModel as? Section)?.id ?: ""
    }

    /**
     * Every holder lands under the one fixed key "correlationId not set", grouped by section in
     * visible order; e.g. holders showing A and B in section s1 and C with no Section give
     * {"correlationId not set": {s1: [A, B], "": [C]}}.
     */
    private fun groupItemsByCorrelation(list: List<BindableViewHolder<*>>): Map<String, Map<String, List<BaseItem>>> {
        return mutableMapOf<String, MutableMap<String, MutableList<BaseItem>>>()
                .apply {

                    list.map { viewHolder ->
                        Pair(viewHolder.model, extractItem(viewHolder.model))
                    }
                            .filter { pair -> pair.second != null }
                            .map {
                                Triple("correlationId not set", extractSectionId(it.first), it.second!!)
                            }
                            .forEach { (correlationId, sectionId, item) ->
                                getOrPut(correlationId) { mutableMapOf() }
                                        .getOrPut(sectionId) { mutableListOf() }
                                        .add(item)
                            }
                }
    }

    /**
     * Groups by each list item's own correlation and section ids; itemMeta is cast unchecked to a
     * ModelResult of BaseItem, so each visible list item is expected to carry one.
     */
    private fun groupTrackables(list: List<ListItem>): Map<String, Map<String, List<BaseItem>>> {
        return mutableMapOf<String, MutableMap<String, MutableList<BaseItem>>>()
                .apply {

                    list.map { listItem ->
                        @Suppress("UNCHECKED_CAST")
                        val item = (listItem.itemHost.itemMeta as TrackableModel<BaseItem>).model

                        Pair(getCorrelationId(listItem), Pair(getSectionId(listItem), item))
                    }.forEach { (correlationId, itemPair) ->

                        get(correlationId)
                                ?.getOrPut(itemPair.first) { mutableListOf() }
                                ?.add(itemPair.second)
                                ?: getOrPut(correlationId) { mutableMapOf() }
                                        .getOrPut(itemPair.first) { mutableListOf() }
                                        .add(itemPair.second)

                        // An empty correlation id is only logged, and the item is still grouped
                        // under the "" key.
                        if (correlationId.isEmpty()) {
                            Logging.apply {
                                tag(TAG)
                                warn("correlationId not set")
                            }
                        }
                    }
                }
    }

    private fun collectVisibleItems(): Map<String, Map<String, List<BaseItem>>> {
        // An adapter of neither type yields an empty map, so neither report method sends anything.
        return when (recyclerView.adapter) {
            is BindingAdapter -> {
                groupItemsByCorrelation(
                        recyclerView.getVisibleViewHolders()
                                .filterIsInstance<BindableViewHolder<*>>()
                )
            }
            is MultiTypeBindingAdapter -> {
                groupTrackables(recyclerView.getVisibleListItems())
            }
            else -> emptyMap()
        }
    }

    private fun attachLayoutListener() {

        // flush pending items asap after layouting took place

        val layoutManager = recyclerView.layoutManager
        if (null != layoutManager) {

            // Only this layout manager offers a layout-completed hook; with any other, reports
            // still follow scroll states but not layouts.
            if (layoutManager is NotifyingLinearLayoutManager) {
                layoutManager.setOnLayoutCompletedAction {
                    reportPendingItems()
                }
            } else {
                Logging.apply {
                    tag(TAG)
                    error("layoutManager is not of type NotifyingLinearLayoutManager")
                }
            }

        }

    }

    private fun reportVisibleItems() {
        val listOfVisibleItems = collectVisibleItems()

        if (listOfVisibleItems.isNotEmpty()) {
            tracker?.trackScrollBegin(listOfVisibleItems)
        }
    }

    /**
     * Runs on idle and after each completed layout, so items shown without any scroll are still
     * reported.
     */
    private fun reportPendingItems() {
        val listOfVisibleItems = collectVisibleItems()

        if (listOfVisibleItems.isNotEmpty()) {
            tracker?.trackVisibleItems(listOfVisibleItems)
        }
    }

}
