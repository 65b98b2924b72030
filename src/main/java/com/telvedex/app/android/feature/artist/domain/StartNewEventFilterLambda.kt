package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only StartTelvedex events, in source order; every other event is dropped.
 */
class StartNewEventFilterLambda(
    private val sourceFlow: Flow<ArtistEvent>,
) : Flow<ArtistEvent.StartTelvedex> {

    override suspend fun collect(
        collector: FlowCollector<ArtistEvent.StartTelvedex>,
    ) {
        sourceFlow.collect { value ->
            if (value is ArtistEvent.StartTelvedex) {
                collector.emit(value)
            }
        }
    }
}
