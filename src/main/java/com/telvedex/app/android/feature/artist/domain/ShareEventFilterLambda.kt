/*
 * Narrows a stream of artist events to Share events only, keeping source order and dropping all
 * other kinds.
 */
package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareEventFilterLambda(
    private val sourceFlow: Flow<ArtistEvent>,
) : Flow<ArtistEvent.Share> {

    override suspend fun collect(collector: FlowCollector<ArtistEvent.Share>) {
        sourceFlow.collect { value ->
            if (value is ArtistEvent.Share) {
                // The is check smart-casts the value, so it can be emitted as ArtistEvent.Share
                // without an explicit cast.
                collector.emit(value)
            }
        }
    }
}
