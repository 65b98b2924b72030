/*
 * Turns a stream of artist screen events into a stream of artist page states. process splits the
 * events into branches by event type, merges what the branches emit, and hands each state to
 * mergeWithStateFlowLambda inside a flow builder, keeping only non-null results. Load events emit
 * a loading state and the first cached page mapped to an items update. Love/unlove and menu-item
 * events run actions and fold the item changes they report into the current ItemsUpdate. Most
 * branches use flatMapLatest, so a new event of the same type cancels the work still running for
 * the previous one.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.response.ArtistResponse
import com.telvedex.app.android.core.menu.executeMenuItem
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.di.section.SectionEventHandler
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.love.action.LoveAction
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.artist.cache.CacheApi
import com.telvedex.app.android.ui.UpdateListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * itemClickBehavior defaults to a SectionEventHandler built from the same router, so clicks reach
 * that router unless another listener is passed in.
 */
class DefaultArtistInteractor(
    val stateMerger: StateProvider,
    val actionManagerWrapper: ActionExecutor,
    private val cacheApi: CacheApi,
    val menuActionHandler: ItemActionHandler,
    val router: ArtistView,
    private val offlineManager: PlaylistRepository,
    private val itemClickBehavior: UpdateListener = SectionEventHandler(router)
) : ArtistProcessor {

    /**
     * The cast only changes the variance so that the Flow<ArtistEvent> extensions apply.
     * flatMapLatest cancels the work for a state as soon as the next state arrives.
     */
    override fun process(id: String, events: Flow<out ArtistEvent>): Flow<ArtistItemsState> =
        (events as Flow<ArtistEvent>).branchingFlow(id)
            .flatMapLatest { value -> flow<ArtistItemsState?> { mergeWithStateFlowLambda(this@DefaultArtistInteractor, value) } }
            .filterNotNull()

    /**
     * Each branch filters its own event type, so an event drives exactly one branch and the
     * outputs interleave in one state stream.
     */
    private fun Flow<ArtistEvent>.branchingFlow(artistId: String): Flow<ArtistItemsState> = merge(
        createLoadFlow(artistId),
        filterIsInstance<ArtistEvent.ClickItem>().map { itemClickBehavior.onUpdate(it); it.state },
        createLoveUnloveFlow(),
        createClickMenuItemFlow(),
        flow(OverflowMenuFilter(this)).flatMapLatest { event -> flow { OverflowMenuFlatMap(this@DefaultArtistInteractor).invoke(this, event) } },
        PlayMapper(flow(PlayFilter(this)), this@DefaultArtistInteractor),
        ShareEventFilterLambda(this).flatMapLatest { event -> flow { ShareFlatMapLatestLambda(this@DefaultArtistInteractor).invoke(this, event) } }.map { it as ArtistItemsState },
        ShowAllEventFilterLambda(this).flatMapLatest { event -> flow { ShowAllFlatMapLatestLambda(this@DefaultArtistInteractor).invoke(this, event) } }.map { it as ArtistItemsState },
        StartNewEventFilterLambda(this).flatMapLatest { event -> flow { StartNewFlatMapLatestLambda(this@DefaultArtistInteractor).invoke(this, event) } }.map { it as ArtistItemsState },
    )

    /**
     * A new Load event cancels a fetch that has not finished, so a silent reload replaces an
     * earlier load instead of running beside it.
     */
    private fun Flow<ArtistEvent>.createLoadFlow(artistId: String) = loadFlowTypeFilter()
        .flatMapLatest { loadFlowFlatMap(artistId, it) }

    // Emits the loading state, then the artist page fetched from the cache mapped to an items update.
    private fun createLoadItemsFlow(
        artistId: String,
        albumView: Boolean,
        refresh: Boolean
    ): Flow<ArtistItemsState> {
        // Wrapping the fetch in flowOf(Unit).flatMapConcat defers the getArtistFlow call until the
        // merged flow is collected.
        val loadFlow = flowOf(Unit).flatMapConcat { loadItemsPageFetch(artistId, refresh) }
        // merge collects both flows concurrently, so the loading state and the cache results come
        // out in one stream.
        return merge(loadItemsFlowBuilder(artistId, refresh), loadFlow.loadItemsMappedFlow())
    }

    private fun loadItemsFlowBuilder(artistId: String, refresh: Boolean) = flow<ArtistItemsState> {
        // The refresh flag is carried into the loading state, so a silent reload produces a
        // loading state marked as a refresh.
        val loadingState = ArtistItemsState.Loading(artistId, false, refresh)
        emit(loadingState)
    }

    private fun loadItemsPageFetch(artistId: String, refresh: Boolean) =
        cacheApi.getArtistFlow(artistId, 0, 10)

    /**
     * The extension and the function below would both compile to loadItemsMappedFlow(Flow) on the
     * JVM, so this name keeps their signatures apart.
     */
    @JvmName("loadItemsMappedFlowOf")
    private fun Flow<ApiResult<*>>.loadItemsMappedFlow() = loadItemsMappedFlow(this)

    private fun loadItemsMappedFlow(input: Flow<ApiResult<*>>) =
        input.map { it.toItemsUpdate() }

    /**
     * The body is cast straight to ArtistResponse, so any other body throws ClassCastException,
     * which fails the load flow. The result's trackingMeta is passed on to the section mapping.
     */
    private fun ApiResult<*>.toItemsUpdate(): ArtistItemsState.ItemsUpdate {
        val response = body as ArtistResponse
        val sections =
            response.sectionsResponse.toSectionResults(trackingMeta = trackingMeta)
        return ArtistItemsState.ItemsUpdate(response.artist, sections)
    }

    private fun Flow<ArtistEvent>.loadFlowTypeFilter() =
        filterIsInstance<ArtistEvent.Load>()

    /**
     * isSilent becomes the refresh flag, and albumView is always false on this path.
     */
    private fun loadFlowFlatMap(artistId: String, state: ArtistEvent.Load) =
        createLoadItemsFlow(
            artistId = artistId,
            albumView = false,
            refresh = state.isSilent
        )

    /**
     * A new love/unlove event cancels the handling of the previous one.
     */
    private fun Flow<ArtistEvent>.createLoveUnloveFlow() = loveUnloveTypeFilter()
        .flatMapLatest { event -> flow { LoveUnloveFlatMap(this@DefaultArtistInteractor).invoke(this, event) } }

    /**
     * Loves or unloves the artist through the action manager; each action event yields the state
     * with the changed artist.
     */
    fun dispatchArtistActionFlow(
        state: ArtistItemsState.ItemsUpdate,
        artist: Artist
    ): Flow<ArtistItemsState> = LoveUnloveMappedFlow(actionManagerWrapper.executeWithContext(LoveAction.LoveUnlove(artist)), this, state)

    /**
     * Returns true only when the download state is Downloaded; any other state gives false.
     */
    suspend fun getIsAvailableOffline(artist: Artist) = offlineManager.getItemState(artist) is DownloadState.Downloaded

    /**
     * A changed artist replaces the one in the state; any other event keeps the state.
     */
    fun applyItemEvent(state: ArtistItemsState.ItemsUpdate, event: ActionEvent): ArtistItemsState.ItemsUpdate =
        (event as? ActionEvent.ItemChanged)?.item?.let { it as? Artist }
            ?.takeIf { it.id == state.model.id }
            ?.let { state.copy(model = it) } ?: state

    private fun Flow<ArtistEvent>.loveUnloveTypeFilter() = filterIsInstance<ArtistEvent.LoveUnlove>()

    private fun Flow<ArtistEvent>.createClickMenuItemFlow() = clickMenuItemTypeFilter()
        .clickMenuItemFlatMap()

    private fun Flow<ArtistEvent.ClickMenuItem>.clickMenuItemFlatMap() =
        flatMapLatest { clickMenuItemFlatMap(it) }

    /**
     * Menu actions run only when the current state is an ItemsUpdate. Otherwise the event's own
     * state is emitted again, so the stream still yields a state for that click.
     */
    private fun clickMenuItemFlatMap(input: ArtistEvent.ClickMenuItem) =
        when (val state = input.state) {
            is ArtistItemsState.ItemsUpdate ->
                menuActionHandler.executeMenuItem(input) { event -> applyItemEvent(state, event) }

            else -> flowOf(input.state)
        }

    private fun Flow<ArtistEvent>.clickMenuItemTypeFilter() =
        filterIsInstance<ArtistEvent.ClickMenuItem>()

}
