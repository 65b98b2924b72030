package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import kotlinx.coroutines.flow.FlowCollector

// Puts each updated artist into the state of the menu event and emits it downstream.
internal class OverflowMenuEmitter(
    private val downstream: FlowCollector<ArtistItemsState.ItemsUpdate>,
    private val overflowMenuMapper: OverflowMenuMapper
) : FlowCollector<Artist> {

    override suspend fun emit(value: Artist) {
        // The cast holds because OverflowMenuFlatMap builds this chain only for ItemsUpdate
        // states. Each emission copies the original state, not the previous emission.
        val old = overflowMenuMapper.overflowMenuInner.openMenu.state as ArtistItemsState.ItemsUpdate
        downstream.emit(old.copy(model = value))
    }
}
