/*
 * A suspend function object that runs with the flow collector and the user's yes or no. Only a
 * confirmed answer on an ItemsUpdate state collects the artist action flow of loveUnloveFlatMap's
 * lastItem into the same collector. A confirmed answer on any other kind of state still emits that
 * state unchanged.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the answer to the unlove confirmation of an artist stored offline. A confirmed answer
 * removes the like; any other answer emits the state of the event unchanged.
 */
internal class LoveUnloveInner(
    private val event: ArtistEvent.LoveUnlove,
    private val artist: Artist,
    private val loveUnloveFlatMap: LoveUnloveFlatMap
) : suspend (FlowCollector<ArtistItemsState>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArtistItemsState>, confirmed: Boolean) {
        val state = event.state
        if (confirmed && state is ArtistItemsState.ItemsUpdate) {
            loveUnloveFlatMap.lastItem.dispatchArtistActionFlow(state, artist).collect(collector)
        } else {
            collector.emit(state)
        }
    }
}
