/*
 * Merges three live streams of per-item state (download or offline state, playing state and user
 * likes) into the items carried by callers' flows. Each source is mapped to a partial ItemStates,
 * and the three are merged and shared once as stateFlow, which emits EMPTY first for every
 * collector. For each new upstream value, passThroughStates and passThroughItems start a pipeline
 * that filters the shared updates by the caller's StateRetrievals and folds them into that value
 * with scan. Each fold reads the current states of every listed item from the offline and player
 * sources, then picks each item's final state.
 */
package com.telvedex.app.android.core.state

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.BaseItemId
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.action.love.LoveStore
import com.telvedex.app.android.dispatchers.CoroutineScopeFactory
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.extensions.trackingId
import com.telvedex.app.android.extensions.updateUserLike
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.copy
import com.telvedex.app.android.statemeta.copy
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.getWrappedItem
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.listen.ItemStateSource
import com.telvedex.app.android.offline.ItemSource
import com.telvedex.app.android.download.ui.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class DefaultStateMerger(
    private val offlineManager: ItemSource,
    private val playerInteractor: ItemStateSource,
    private val loveActionHandler: LoveStore,
    coroutineScopeProvider: CoroutineScopeFactory = DefaultCoroutineScopeFactory(),
) : StateProvider {

    /**
     * Must stay declared above stateFlow: property initializers run in order, and
     * createGlobalStateFlow passes this scope to shareIn.
     */
    private val coroutineScope = coroutineScopeProvider.createScope(Dispatchers.Main)

    private val stateFlow = createGlobalStateFlow()

    /**
     * transformLatest cancels the pipeline for the previous upstream value, so updates are folded
     * only into the newest item.
     */
    override fun <T : ItemState> passThroughStates(
        originStateFlow: Flow<T>,
        stateRetrievals: StateRetrievals,
    ): Flow<T> = originStateFlow.transformLatest { item -> emitAll(mergeWithItemAndStateFlow(item, stateRetrievals)) }

    override fun <T : ItemStateProvider> passThroughItems(
        originStateFlow: Flow<T>,
        stateRetrievals: StateRetrievals,
    ): Flow<T> = originStateFlow.transformLatest { item -> emitAll(mergeWithStateFlow(item, stateRetrievals)) }

    /**
     * Each merged emission fills exactly one of the three maps and leaves the others empty.
     * shareIn runs the sources only while someone collects and replays nothing, so onStart gives
     * every collector an EMPTY value at once.
     */
    private fun createGlobalStateFlow() =
        merge(createOfflineStateFlow(), createPlayingStateFlow(), createUserLikeFlow())
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed())
            .onStart { emit(ItemStates.EMPTY) }

    private fun createOfflineStateFlow() =
        offlineManager.observeItemStates().map { offlineStates ->
            ItemStates(offlineStates = offlineStates)
        }

    private fun createPlayingStateFlow() =
        playerInteractor.observeStates().map { playingStates ->
            ItemStates(playingStates = playingStates)
        }

    private fun createUserLikeFlow() =
        loveActionHandler.observeLikes().map { userLikes ->
            ItemStates(userLikes = userLikes)
        }

    /**
     * Offline updates pass if any entry is not Downloading and offlineStates is requested, or if
     * any entry is Downloading and downloadProgress is requested. For example, a map holding only
     * Downloading entries is dropped unless downloadProgress is true.
     */
    private fun filterByRequest(flow: Flow<ItemStates>, stateRetrievals: StateRetrievals) = flow.filter { states ->
        val isValidPlaying = states.playingStates.isNotEmpty() && stateRetrievals.playingStates
        val isValidOffline = states.offlineStates.isNotEmpty() && (states.offlineStates.values.any { it !is DownloadState.Downloading } && stateRetrievals.offlineStates ||
            states.offlineStates.values.any { it is DownloadState.Downloading } && stateRetrievals.downloadProgress)
        val isValidLike = states.userLikes.isNotEmpty() && stateRetrievals.likeStates

        // ItemStates is a data class, so any value whose three maps are all empty equals EMPTY and
        // passes. This lets the first onStart value through, so the first emitted item already
        // carries the cached states.
        isValidPlaying || isValidOffline || isValidLike || states == ItemStates.EMPTY
    }

    /**
     * Each emission folds the filtered updates into the last merged state, not the original one,
     * so earlier updates are kept.
     */
    private fun <T : ItemState> mergeWithItemAndStateFlow(
        state: T,
        stateRetrievals: StateRetrievals,
    ): Flow<T> = filterByRequest(stateFlow, stateRetrievals)
        .scan(state) { currentState, updates ->
            mergeWithItemStates(currentState, updates)
        }
        // The first initial value passed to the scan operator is the state that will be emitted first
        // and we don't want that, we want all the state updates that come after
        .drop(1)

    private fun <T : ItemStateProvider> mergeWithStateFlow(
        itemProvider: T,
        stateRetrievals: StateRetrievals,
    ): Flow<T> = filterByRequest(stateFlow, stateRetrievals)
        .scan(itemProvider) { currentProvider, updates ->
            mergeWithStateSections(currentProvider, updates)
        }
        // The first initial value passed to the scan operator is the state that will be emitted first
        // and we don't want that, we want all the state updates that come after
        .drop(1)

    private suspend fun <T : ItemState> mergeWithItemStates(
        currentState: T,
        updates: ItemStates,
    ): T = mergeStates(
        sections = currentState.tracks,
        stateUpdates = updates,
    ) { mergedSections ->
        currentState.copyWith(
            currentState.item,
            mergedSections,
        )
    }

    private suspend fun <T : ItemStateProvider> mergeWithStateSections(
        currentProvider: T,
        updates: ItemStates,
    ): T = mergeStates(
        sections = currentProvider.tracks,
        stateUpdates = updates,
    ) { mergedSections ->
        currentProvider.withTracks(mergedSections)
    }

    private suspend fun <T> mergeStates(
        sections: List<SectionResult>,
        stateUpdates: ItemStates,
        transform: (List<SectionResult>) -> T,
    ): T {
        // Read again on every fold, so the cached values show the sources as they are now, not as
        // they were when the pipeline started.
        val cachedState = getCurrentStates(sections)

        val mergedSections = sections.map { section ->
            val mergedItems = section.items.map { item ->
                if (stateUpdates.hasStateFor(item, cachedState)) {
                    mergeItemStates(
                        item,
                        cachedState,
                        stateUpdates,
                    )
                } else {
                    item
                }
            }
            section.copy(
                items = mergedItems,
            )
        }

        return transform(mergedSections)
    }

    private suspend fun getCurrentStates(sections: List<SectionResult>): ItemStates {
        // associate keeps the last entry when items share a trackingId, so duplicates share one
        // cached state.
        val items = sections.flatMap { it.items }.map { it.getWrappedItem() }

        val offlineStates = items.associate { item ->
            item.trackingId() to offlineManager.getItemState(item)
        }
        val playingStates = items.associate { item ->
            item.trackingId() to playerInteractor.getItemState(item)
        }
        // Likes are read from the item itself, not from loveActionHandler, so the cached like is
        // whatever the item last carried.
        val likeStates = items.associate { item ->
            item.trackingId() to item.userLike
        }
        return ItemStates(offlineStates, playingStates, likeStates)
    }

    private fun mergeItemStates(
        itemResult: ItemResult,
        currentStates: ItemStates,
        stateUpdates: ItemStates,
    ): ItemResult {
        val model = itemResult.getWrappedItem()
        val trackingId = model.trackingId()

        // Each state is resolved on its own, so an update to one kind never resets the other two.
        val offlineState = getItemState(
            trackingId = trackingId,
            cachedStateMap = currentStates.offlineStates,
            updatedStateMap = stateUpdates.offlineStates,
            resultStateItem = itemResult.stateMeta.offlineState,
        )

        val playingState = getItemState(
            trackingId = trackingId,
            cachedStateMap = currentStates.playingStates,
            updatedStateMap = stateUpdates.playingStates,
            resultStateItem = itemResult.stateMeta.playingState,
        )

        val itemLikeState = getItemState(
            trackingId = trackingId,
            cachedStateMap = currentStates.userLikes,
            updatedStateMap = stateUpdates.userLikes,
            resultStateItem = model.userLike,
        )

        // The like state is written both into the model, through updateUserLike, and into
        // stateMeta, so the two stay in step.
        return itemResult.copy(
            model = itemResult.replaceFeedItem(model.updateUserLike(itemLikeState)),
            stateMeta = itemResult.stateMeta.copy(
                offlineState = offlineState,
                playingState = playingState,
                likeState = itemLikeState,
            ),
        )
    }

    /**
     * An update wins over a cached value, and both win over the value already on the result.
     * Example: cached {A: X} with updates {A: Y} gives Y. The same cache with updates {} gives X.
     * A null value found in the chosen map falls back to resultStateItem rather than to the other
     * map.
     */
    private fun <T> getItemState(
        trackingId: BaseItemId,
        cachedStateMap: Map<BaseItemId, T>,
        updatedStateMap: Map<BaseItemId, T>,
        resultStateItem: T,
    ) = if (cachedStateMap.containsKey(trackingId)) {
        (if (updatedStateMap.containsKey(trackingId)) updatedStateMap[trackingId] else cachedStateMap[trackingId]) ?: resultStateItem
    } else if (updatedStateMap.containsKey(trackingId)) {
        updatedStateMap[trackingId] ?: resultStateItem
    } else {
        resultStateItem
    }

    /**
     * Checks only the offline and playing maps, not likes. getCurrentStates puts every listed
     * item's id into cachedItemStates.offlineStates, so this returns true for every item passed in
     * from mergeStates.
     */
    private fun ItemStates.hasStateFor(
        item: ItemResult,
        cachedItemStates: ItemStates,
    ): Boolean {
        val trackingId = item.getWrappedItem().trackingId()
        return cachedItemStates.offlineStates.containsKey(trackingId) ||
            cachedItemStates.playingStates.containsKey(trackingId) ||
            offlineStates.containsKey(trackingId) ||
            playingStates.containsKey(trackingId)
    }

    /**
     * Keeps a FeedItem wrapper around the updated item; any other model is replaced by the updated item
     */
    private fun ItemResult.replaceFeedItem(baseItem: BaseItem) =
        if (model is FeedItem) {
            (model as FeedItem).copy(baseItem = baseItem)
        } else {
            // The wrapper type is not kept here, so the result's model becomes a plain BaseItem.
            baseItem
        }

    /**
     * Keyed by trackingId. Every map defaults to empty, so a source can fill just its own map.
     */
    private data class ItemStates(
        val offlineStates: Map<BaseItemId, DownloadState> = emptyMap(),
        val playingStates: Map<BaseItemId, PlayingState> = emptyMap(),
        val userLikes: Map<BaseItemId, UserLike> = emptyMap(),
    ) {
        companion object {
            /**
             * Both a sentinel and an initial value: filterByRequest always lets it through.
             */
            val EMPTY = ItemStates()
        }
    }
}
