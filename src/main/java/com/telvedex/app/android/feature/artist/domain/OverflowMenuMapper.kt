/*
 * Adapts a flow of artists into ItemsUpdate states. Collecting it collects the upstream through an
 * OverflowMenuEmitter, which copies the open-menu state and replaces its model with each artist.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OverflowMenuMapper(
    private val upstream: Flow<Artist>,
    internal val overflowMenuInner: OverflowMenuInner
) : Flow<ArtistItemsState.ItemsUpdate> {

    override suspend fun collect(collector: FlowCollector<ArtistItemsState.ItemsUpdate>) {
        upstream.collect(OverflowMenuEmitter(collector, this))
    }
}
