/*
 * Adapts a flow of action events into a flow of items states. Each collect call subscribes to the
 * source and sends every event through a new LoveUnloveMappedCollector that wraps the caller's
 * collector.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.feature.artist.domain.ArtistItemsState.ItemsUpdate as ArtistSharePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoveUnloveMappedFlow(
    private val source: Flow<ActionEvent>,
    private val interactor: DefaultArtistInteractor,
    private val payload: ArtistSharePayload,
) : Flow<ArtistSharePayload> {

    override suspend fun collect(collector: FlowCollector<ArtistSharePayload>) {
        // The constructor takes interactor before payload, but the collector takes payload first,
        // so the arguments are reordered here.
        source.collect(LoveUnloveMappedCollector(collector, payload, interactor))
    }
}
