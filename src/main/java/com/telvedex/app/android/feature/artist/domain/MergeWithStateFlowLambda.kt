package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.core.state.StateRetrievals
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/**
 * Item updates are merged with the state flow; any other value is passed on unchanged.
 */
internal suspend fun FlowCollector<ArtistItemsState?>.mergeWithStateFlowLambda(
    interactor: DefaultArtistInteractor,
    value: ArtistItemsState?
) {
    // Only item updates go through the state merger, with all three retrieval flags set. Any other
    // value, including null, is emitted once as is, and both branches are collected into this
    // collector.
    when (value) {
        is ArtistItemsState.ItemsUpdate -> interactor.stateMerger.passThroughStates(
            flowOf(value),
            StateRetrievals(
                true, false,
                true,
                true
            )
        )
        else -> flowOf(value)
    }.collect(this)
}
