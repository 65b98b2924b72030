package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.response.ArtistResponse
import com.telvedex.app.android.common.menu.menuActionFlow
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.artist.cache.CacheApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class DefaultArtistInteractor(
    private val artistDataProvider: ArtistDataProvider,
    private val cacheApi: CacheApi,
    private val menuActionHandler: MenuActionHandler,
    private val seeAllBloodhoundMapper: SeeAllBloodhoundMapper
) : ArtistInteractor {

    override fun flow(eventFlow: Flow<ArtistEvent>, artistId: String): Flow<ArtistState> =
        eventFlow.run { branchingFlow(artistId) }

    /**
     * Each branch filters its own event type, so an event drives exactly one branch and the three
     * outputs interleave in one state stream.
     */
    private fun Flow<ArtistEvent>.branchingFlow(artistId: String) = merge(
        createLoadFlow(artistId),
        createLoveUnloveFlow(),
        createClickMenuItemFlow(),
    )

    /**
     * flatMapLatest cancels an unfinished load when a newer Load event arrives, so only the latest
     * request emits.
     */
    private fun Flow<ArtistEvent>.createLoadFlow(artistId: String) = loadFlowTypeFilter()
        .flatMapLatest { loadFlowFlatMap(artistId, it) }

    // Emits the loading state, then the artist page fetched from the cache mapped to an items update.
    private fun createLoadItemsFlow(
        artistId: String,
        albumView: Boolean,
        refresh: Boolean
    ): Flow<ArtistItemsState> {
        // Wrapping in flowOf(Unit) defers the cache call until this flow is collected.
        val loadFlow = flowOf(Unit).flatMapConcat { loadItemsPageFetch(artistId, refresh) }
        return merge(loadItemsFlowBuilder(artistId, refresh), loadFlow.loadItemsMappedFlow())
    }

    private fun loadItemsFlowBuilder(artistId: String, refresh: Boolean) = flow<ArtistItemsState> {
        // The loading state always reports isAlbumView as false here.
        val loadingState = ArtistItemsState.Loading(artistId, isAlbumView = false, refresh)
        emit(loadingState)
    }

    private fun loadItemsPageFetch(artistId: String, refresh: Boolean) =
        cacheApi.getArtistFlow(artistId, 0, 10)

    private fun Flow<ApiResult<*>>.loadItemsMappedFlow() = loadItemsMappedFlow(this)

    private fun loadItemsMappedFlow(input: Flow<ApiResult<*>>) =
        input.map { it.toItemsUpdate() }

    private fun ApiResult<*>.toItemsUpdate(): ArtistItemsState.ItemsUpdate {
        // The body must be an ArtistResponse; any other body throws ClassCastException.
        val response = body as ArtistResponse
        val sections =
            response.sectionsResponse.toSectionResults(trackingMeta = trackingMeta)
        return ArtistItemsState.ItemsUpdate(response.artist, sections)
    }

    private fun Flow<ArtistEvent>.loadFlowTypeFilter() =
        filterIsInstance<ArtistEvent.Load>()

    private fun loadFlowFlatMap(artistId: String, state: ArtistEvent.Load) =
        createLoadItemsFlow(
            artistId = artistId,
            albumView = false,
            refresh = state.isRefresh()
        )

    private fun Flow<ArtistEvent>.createLoveUnloveFlow() = loveUnloveTypeFilter()
        .flatMapLatest { loveUnloveFlatMap(it, it.artist, it.newLoved) }

    private fun loveUnloveFlatMap(
        event: ArtistEvent.LoveUnlove,
        artist: Artist,
        newLoved: Boolean
    ) = when {
        // Only loving dispatches an action and needs the state to be an ItemsUpdate; unloving
        // re-emits the current state unchanged.
        newLoved -> dispatchArtistActionFlow(
            state = event.state as ArtistItemsState.ItemsUpdate,
            artist = artist
        )
        else -> flowOf(event.state)
    }

    private fun Flow<ArtistEvent>.loveUnloveTypeFilter() = filterIsInstance<ArtistEvent.LoveUnlove>()

    private fun Flow<ArtistEvent>.createClickMenuItemFlow() = clickMenuItemTypeFilter()
        .clickMenuItemFlatMap()

    private fun Flow<ArtistEvent.ClickMenuItem>.clickMenuItemFlatMap() =
        flatMapLatest { clickMenuItemFlatMap(it) }

    /**
     * Menu clicks act only on a loaded ItemsUpdate state; any other state is passed through as-is.
     */
    private fun clickMenuItemFlatMap(input: ArtistEvent.ClickMenuItem) =
        when (val state = input.state) {
            is ArtistItemsState.ItemsUpdate ->
                menuActionHandler.menuActionFlow(
                    event = input,
                    doOnActionTaken = { event, actionTaken ->
                        when (actionTaken) {
                            is SEE_ALL_ACTION -> state.copy(
                                openBloodhound = seeAllBloodhoundMapper
                                    .toSeeAllBloodhound(event.clickedItem as Artist)
                            )

                            else -> flowOf(event.state)
                        }
                    }
                )

            else -> flowOf(input.state)
        }

    private fun Flow<ArtistEvent>.clickMenuItemTypeFilter() =
        filterIsInstance<ArtistEvent.ClickMenuItem>()

}
