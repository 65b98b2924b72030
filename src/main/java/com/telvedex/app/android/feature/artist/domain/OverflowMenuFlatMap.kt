/*
 * Turns an OpenMenu event into a flow of item states. For an ItemsUpdate state, each menu item the
 * router offers for that artist is handled by OverflowMenuInner. Any other state is sent on
 * unchanged.
 */
package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal class OverflowMenuFlatMap(internal val lastItem: DefaultArtistInteractor) :
    suspend (FlowCollector<ArtistItemsState>, ArtistEvent.OpenMenu) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArtistItemsState>, openMenu: ArtistEvent.OpenMenu) {
        val flow: Flow<ArtistItemsState> = if (openMenu.state is ArtistItemsState.ItemsUpdate) {
            val artist = (openMenu.state as ArtistItemsState.ItemsUpdate).item
            // transformLatest cancels work on a menu item when the router emits the next one.
            // Passing this lets OverflowMenuInner reach lastItem.
            lastItem.router.menuItems(artist).transformLatest(OverflowMenuInner(artist, openMenu, this))
        } else {
            flowOf(openMenu.state)
        }
        flow.collect(collector)
    }
}
