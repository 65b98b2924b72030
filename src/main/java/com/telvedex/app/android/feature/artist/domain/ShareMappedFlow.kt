/*
 * Exposes the share action's event flow as a flow of items states. Collecting it collects the
 * source and wraps the caller's collector in a ShareMappedCollector for that run.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.feature.artist.domain.ArtistItemsState.ItemsUpdate as ArtistSharePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareMappedFlow(
    private val source: Flow<ActionEvent>,
    private val payload: ArtistSharePayload,
    private val interactor: DefaultArtistInteractor,
) : Flow<ArtistSharePayload> {

    override suspend fun collect(collector: FlowCollector<ArtistSharePayload>) {
        // A fresh collector is built for each collection, and nothing is emitted until the source
        // emits.
        source.collect(ShareMappedCollector(collector, payload, interactor))
    }
}
