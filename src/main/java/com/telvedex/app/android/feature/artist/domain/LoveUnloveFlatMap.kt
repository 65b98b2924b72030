/*
 * Turns one love/unlove event into a flow of artist item states and collects it into the given
 * collector. A state that is not ItemsUpdate is sent on unchanged. Otherwise the artist's userLike
 * and offline availability choose between the interactor's action flow and a router confirmation
 * flow.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.enums.UserLike
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal class LoveUnloveFlatMap(internal val lastItem: DefaultArtistInteractor) :
    suspend (FlowCollector<ArtistItemsState>, ArtistEvent.LoveUnlove) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArtistItemsState>, artistEvent: ArtistEvent.LoveUnlove) {
        val flow: Flow<ArtistItemsState>
        val artistItemsState = artistEvent.state
        if (artistItemsState !is ArtistItemsState.ItemsUpdate) {
            flow = flowOf(artistEvent.state)
        } else {
            val artist: Artist = artistItemsState.item
            // Only a liked artist for which getIsAvailableOffline returns true gets the
            // confirmation. A not-liked artist and a liked artist that is not offline both go down
            // the same dispatch path.
            flow = if (artist.userLike != UserLike.LIKE) {
                lastItem.dispatchArtistActionFlow(artistItemsState, artist)
            } else if (lastItem.getIsAvailableOffline(artist)) {
                // A liked artist goes through the router before the like is removed.
                lastItem.router.confirmUnlove(artist).transformLatest(LoveUnloveInner(artistEvent, artist, this))
            } else {
                lastItem.dispatchArtistActionFlow(artistItemsState, artist)
            }
        }
        flow.collect(collector)
    }
}
