/*
 * Handles one chosen menu item. The interactor's menuActionHandler runs it against the artist, and
 * every artist the action yields is wrapped as an ItemsUpdate by OverflowMenuMapper and sent to
 * the collector.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.menu.action.MenuItem
import kotlinx.coroutines.flow.FlowCollector

internal class OverflowMenuInner(
    private val model: Artist,
    internal val openMenu: ArtistEvent.OpenMenu,
    private val overflowMenuFlatMap: OverflowMenuFlatMap
) : suspend (FlowCollector<ArtistItemsState>, MenuItem) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArtistItemsState>, menuItem: MenuItem) {
        val artists = overflowMenuFlatMap.lastItem.menuActionHandler.executeForItem(menuItem, model)
        val mapped = OverflowMenuMapper(artists, this)
        mapped.collect(collector)
    }
}
