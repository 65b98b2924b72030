package com.telvedex.app.android.feature.telvedex_list_view

import android.os.Handler
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.view.BindableViewHolder
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.framework.view.list.state.CompositeListState
import com.telvedex.app.android.core.framework.view.list.state.LoadingListState

/**
 * Wrapper for a RecyclerView in which a loading indicator for further pages can be shown.
 *
 * The adapter of the TelvedexListView delivers callbacks on which holders are being bound.
 *
 * The class finds out which position is meant by the caller ([IndicatorPosition]),
 * injects or removes CustomState on the recyclerView via TelvedexListView.setCustomState()
 * and is also able to find out when to trigger the next page.
 *
 * In order to trigger the update of the UI the function [updateIndicator] needs to be called.
 * The class retains the default items in the RecyclerView without modifying them.
 */
class PaginationController(
        contextHolder: FragmentContextHolder,
        liveDataLifecycleManager: LiveDataLifecycleManager,
        telvedexListView: TelvedexListView,
        var onShowingLoadingState: (telvedexListView: TelvedexListView,
                                    indicatorPosition: IndicatorPosition) -> Unit) :
        TelvedexListView.TrackingRecyclerSetup(contextHolder, telvedexListView) {

    /**
     * Indicate at which position the loading hint is displayed
     */
    enum class IndicatorPosition {
        Start, End
    }

    /**
     * Read on every index computation, so a change applies from the next bind.
     */
    var pageSize = 20

    init {
        // With showIndicator false the positions are ignored, so this clears any leftover
        // pagination listener and loading state at setup.
        updateIndicator(false, IndicatorPosition.End, IndicatorPosition.Start)
    }

    /**
     * @param indicatorPosition: Set list positions in [telvedexListView]
     * where a loading state should be displayed
     *
     * @param showIndicator: True – displays the indicator position on the recyclerView
     */
    fun updateIndicator(showIndicator: Boolean, vararg indicatorPosition: IndicatorPosition) {
        when (showIndicator) {
            false -> {
                // The listener is removed first, so later binds no longer trigger
                // onShowingLoadingState.
                removePaginationItem()
                with(telvedexListView) {
                    if (state is LoadingListState) {
                        // Replaces the loading state with the states from asList(). None clears
                        // customState, one is used directly, and more are combined into a
                        // CompositeListState.
                        customState = state.asList().let {
                            when (it.size) {
                                0 -> null
                                1 -> it.first()
                                else -> {
                                    CompositeListState(
                                            configuration,
                                            *it.toTypedArray()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                requestPage(*indicatorPosition)
            }
        }
    }

    /**
     * Get possible position of the necessary next page, put CustomState and
     * prepare an application-specific further page. The regular items in the RecyclerView
     * are *NOT* modified in the source list.
     *
     */
    private fun requestPage(vararg indicatorPositions: IndicatorPosition) {
        // Local to this call and shared only by the pre-filter and callback created below.
        var loadingPending: Boolean = false

        with(telvedexListView) {

            // let a callback trigger a further items request…

            val key = getPaginationKey()

            // pre-filter for callback to install

            val callbackPreFilter: (BindableViewHolder<*>) -> Boolean = {
                var matches = false
                if (!loadingPending && (it as? BaseItemViewHolder)?.state !is LoadingListState) {
                    // Once a holder matches, loadingPending stays true, so later binds are
                    // rejected until the posted callback clears it. Holders already in a
                    // LoadingListState never match.
                    matches = loadingPending
                            || (indicatorPositions.contains(IndicatorPosition.Start) && it.adapterPosition <= computeEndIndex())
                            || (indicatorPositions.contains(IndicatorPosition.End) && it.adapterPosition >= computeStartIndex())
                    loadingPending = matches
                }
                matches
            }

            // prepare callback

            val callback: (BindableViewHolder<*>) -> Unit = {
                Handler().postAtFrontOfQueue {

                    // trigger the callback for particular position

                    onShowingLoadingState.invoke(
                            telvedexListView,
                            if (indicatorPositions.contains(IndicatorPosition.Start) && it.adapterPosition <= computeEndIndex()) {
                                // Start is reported only if it was requested and the bound
                                // holder's q() is at or before computeEndIndex(). Every other case
                                // reports End.
                                IndicatorPosition.Start
                            } else {
                                IndicatorPosition.End
                            }
                    )

                    // prepare state

                    LoadingListState(
                            configuration,
                            indicatorPositions.contains(IndicatorPosition.Start),
                            indicatorPositions.contains(IndicatorPosition.End),
                            *state.asList().toTypedArray()
                    ).also { state ->
                        state.prepare()
                        // This runs from a Handler message posted at the front of the queue,
                        // outside the bind call. Handler() uses the calling thread's Looper.
                        // prepare() runs before the state is assigned.
                        customState = state
                    }

                    // let the pre-filter match again

                    loadingPending = false
                }
            }

            // Only one bind listener lives under the pagination key. When one exists, this call's
            // callback is not installed, and a rebind runs with this call's pre-filter instead.
            if (adapter?.findOnBindListener(key) == null) {
                // install the callback on binding
                adapter?.addOnBindListener(callback, callbackPreFilter, key)
            } else {
                // let the pre-filter match again
                loadingPending = false
                // trigger a binding
                adapter?.triggerRebind(callbackPreFilter)
            }
        }
    }

    /**
     * Removes the bind listener registered under the pagination key.
     */
    private fun removePaginationItem() {
        telvedexListView.adapter?.removeOnBindListener(getPaginationKey())
    }

    private fun computeStartIndex(): Int {
        // Example: pageSize 20 with itemCount 50 gives 49 - 20 = 29. itemCount 10 gives -11,
        // clamped to 0, and no adapter also gives 0. A negative pageSize counts as 0.
        return Math.max(0, pageSize)
                .let { pageSize ->
                    Math.max(0,
                            telvedexListView.adapter?.itemCount?.let {
                                it - 1
                            }?.let {
                                it - pageSize
                            } ?: 0)
                }
    }

    private fun computeEndIndex(): Int {
        // Example: pageSize 20 gives 19, so itemCount 50 gives 19 and itemCount 5 gives 5. No
        // adapter gives 0, and pageSize 0 yields -1, clamped to 0.
        return (Math.max(0, pageSize) - 1)
                .let { pageSize ->
                    Math.max(0,
                            Math.min(telvedexListView.adapter?.itemCount ?: 0, pageSize))
                }
    }

    /**
     * Simple abstraction purpose for holding the necessary key on which related
     * changes can be traced.
     */
    private fun getPaginationKey(): String {
        // A fixed key, so every call of this controller targets the same bind listener on the
        // adapter.
        return "pagination"
    }
}
