/*
 * Passes on only ShowAll events from the artist event stream, in source order, and ignores every
 * other event.
 */
package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowAllEventFilterLambda(
    private val sourceFlow: Flow<ArtistEvent>,
) : Flow<ArtistEvent.ShowAll> {

    override suspend fun collect(collector: FlowCollector<ArtistEvent.ShowAll>) {
        sourceFlow.collect { value ->
            if (value is ArtistEvent.ShowAll) {
                // Suspends until the downstream collector accepts the event, so a slow collector
                // holds back the source.
                collector.emit(value)
            }
        }
    }
}
