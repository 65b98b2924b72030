/*
 * Maps a flow of Play events to item states by sending each event through a PlayMapperEmitter.
 * Nothing runs until the mapper is collected.
 */
package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapper(
    private val upstream: Flow<ArtistEvent.Play>,
    internal val lastItem: DefaultArtistInteractor
) : Flow<ArtistItemsState> {

    override suspend fun collect(collector: FlowCollector<ArtistItemsState>) {
        upstream.collect(PlayMapperEmitter(collector, this))
    }
}
