/*
 * Turns a stream of list events into a stream of paginated list states, with each subclass
 * supplying the page fetch through loadPage. process splits incoming events by type into load,
 * refresh, load-more, item-click and menu-click flows. It merges the states those flows produce,
 * passes every Update through the state merger, and turns an uncaught failure into an Error state.
 * Load and Refresh fetch the first page and reset the offset, while LoadMore fetches from the
 * offset stored in the current Update and appends. Events carry the current state, so LoadMore and
 * menu clicks only change an Update.
 */
package com.telvedex.app.android.feature.lists.pagination

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.ui.UpdateListener
import com.telvedex.app.android.action.ItemActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.menu.action.ItemActionHandler as MenuActionHandler
import com.telvedex.app.android.core.menu.executeMenuItem
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.addItem
import com.telvedex.app.android.results.mapping.ResultListKt.addItem
import com.telvedex.app.android.results.mapping.merge
import com.telvedex.app.android.results.mapping.removeItem
import com.telvedex.app.android.results.mapping.replace
import com.telvedex.app.android.results.mapping.toItemResult
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.core.state.StateRetrievals
import com.telvedex.app.android.feature.lists.pagination.PaginationState2.Error
import com.telvedex.app.android.feature.lists.pagination.PaginationState2.Loading
import com.telvedex.app.android.feature.lists.pagination.PaginationState2.Update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * T is the subclass's own parameter type, handed back unchanged to loadPage and put into every
 * Loading and Error state.
 */
abstract class PaginatedListInteractor<T : PaginationState>(
    private val stateMerger: StateProvider,
    private val menuActionHandler: MenuActionHandler,
    private val itemClickBehavior: UpdateListener,
    private val dialogProvider: ItemActionHandler
) : PaginationProcessor {

    companion object {
        /**
         * Applies to each event type on its own through debounceEvents.
         */
        private const val DEBOUNCE_DURATION_MS = 300L
        private const val DEFAULT_OFFSET = 0
        private const val DEFAULT_LIMIT = 20
    }

    /**
     * The new item is converted using the section's own trackingMeta, so the added row is tracked
     * like the rows already there.
     */
    protected fun Update.addItem(item: BaseItem) = copy(
        sectionResult = sectionResult.addItem(item.toItemResult(sectionResult.trackingMeta))
    )

    /**
     * Maps one menu action outcome onto the current list. An ActionError opens a retry dialog and
     * leaves the list as it was. Any other event type returns the same state.
     */
    open fun Update.handleActionEvent(
        action: ActionCheck,
        actionEvent: ActionEvent
    ): Update =
        when (actionEvent) {
            is ActionEvent.ItemAdded -> addItem(actionEvent.item)
            is ActionEvent.ItemChanged -> replaceItem(actionEvent.item)
            is ActionEvent.ItemRemoved -> removeItem(actionEvent.item)
            is ActionEvent.ActionError -> {
                dialogProvider.retryItem(
                    R.string.error_general
                )
                this
            }
            else -> this
        }

    protected fun Update.removeItem(item: BaseItem) =
        copy(sectionResult = sectionResult.removeItem(item))

    protected fun Update.replaceItem(item: BaseItem) =
        copy(sectionResult = sectionResult.replace(item))

    override fun process(
        parameters: PaginationState,
        eventsFlow: Flow<PaginationEvent>
    ): Flow<PaginationState2> {
        // Because T is erased, this cast checks nothing at runtime beyond PaginationState, so a
        // state of the wrong subtype is not stopped here. The cast only lets the later calls treat
        // parameters as T.
        @Suppress("UNCHECKED_CAST")
        parameters as T
        // Menu clicks take the raw flow so they act at once; every other event type waits on its own
        // for 300 ms of quiet, and only the last event of that type in a burst gets through, so
        // repeated LoadMore taps send one request.
        return merge(
            createLoadFlow(eventsFlow.debounceEvents<PaginationEvent.Load>(), parameters),
            createRefreshFlow(eventsFlow.debounceEvents<PaginationEvent.Refresh>(), parameters),
            createLoadMoreItemsFlow(eventsFlow.debounceEvents<PaginationEvent.LoadMore>(), parameters),
            createClickItemFlow(eventsFlow.debounceEvents<PaginationEvent.ClickItem>()),
            createClickMenuItemFlow(eventsFlow)
        )
            .mergeWithStateFlow()
            .catch {
                // A catch operator ends the upstream once it fires, so after this Error no more
                // events are processed.
                emit(Error(parameters, it))
            }
    }

    private inline fun <reified E : PaginationEvent> Flow<PaginationEvent>.debounceEvents(): Flow<PaginationEvent> =
        filterIsInstance<E>().debounce(DEBOUNCE_DURATION_MS)

    /**
     * Must emit Update states for the items starting at offset. LoadMore calls it without
     * refreshing, so refreshing is true only for Refresh events.
     */
    protected abstract fun loadPage(
        state: T,
        offset: Int,
        limit: Int,
        refreshing: Boolean = false
    ): Flow<Update>

    // Appends the loaded page and moves the offset on to the next page.
    private fun advancePage(
        initialState: Update,
        page: SectionResult
    ) =
        initialState.copy(
            sectionResult = initialState.sectionResult.merge(page),
            currentPaginationItemOffset = initialState.currentPaginationItemOffset + DEFAULT_LIMIT,
            loadingMore = false
        )

    private fun createClickItemFlow(
        events: Flow<PaginationEvent>
    ) =
        events.filterIsInstance<PaginationEvent.ClickItem>().map { event ->
            itemClickBehavior.onUpdate(event)
            // The click does not change the list. The current state is emitted again and still
            // goes through mergeWithStateFlow.
            event.currentState
        }

    private fun createClickMenuItemFlow(
        events: Flow<PaginationEvent>
    ) =
        events.filterIsInstance<PaginationEvent.ClickMenuItem>()
            .flatMapLatest { event ->
                val state = event.currentState
                // Menu actions need the item list, so a Loading or Error state is passed on
                // unchanged.
                if (state is Update) {
                    // Each action event given to the lambda becomes a new Update derived from the
                    // state at click time. flatMapLatest drops an unfinished earlier menu action
                    // when a new click arrives.
                    menuActionHandler.executeMenuItem(event) { actionEvent ->
                        state.handleActionEvent(
                            actionEvent.action,
                            actionEvent
                        )
                    }
                } else {
                    flowOf(state)
                }
            }

    private fun createLoadFlow(
        events: Flow<PaginationEvent>,
        parameters: T
    ) =
        events.filterIsInstance<PaginationEvent.Load>()
            .flatMapLatest {
                // flatMapLatest cancels a first-page load that is still running when a newer Load
                // arrives.
                createLoadItemsFlow(parameters, refreshing = false)
            }

    /**
     * Each emitted page gets offset 0 + 20 = 20, so the first LoadMore requests items 20 to 39.
     * Errors here are not caught locally and reach the catch in process.
     */
    private fun createLoadItemsFlow(
        parameters: T,
        refreshing: Boolean
    ): Flow<PaginationState2> =
        loadPage(parameters, offset = DEFAULT_OFFSET, limit = DEFAULT_LIMIT, refreshing)
            .map { it.copy(currentPaginationItemOffset = DEFAULT_OFFSET + DEFAULT_LIMIT) }
            .onStart<PaginationState2> {
                // Emitted before the request starts, so the UI can show a spinner at once.
                emit(Loading(parameters, refreshing = refreshing))
            }

    private fun createLoadMoreItemsFlow(
        events: Flow<PaginationEvent>,
        parameters: T
    ) =
        events.filterIsInstance<PaginationEvent.LoadMore>()
            .flatMapLatest { event ->
                val currentState = event.currentState
                // Without an Update there is no offset to continue from, so no request is made.
                if (currentState is Update) {
                    loadPage(
                        parameters,
                        offset = currentState.currentPaginationItemOffset,
                        limit = DEFAULT_LIMIT
                    )
                        .map { advancePage(currentState, it.sectionResult) }
                        .catch<PaginationState2> { emit(Error(parameters, it)) }
                        .onStart {
                            // The flag is set before the request, and advancePage clears it once
                            // the page arrives. For example, offset 20 becomes 40 after the merge.
                            emit(currentState.copy(loadingMore = true))
                        }
                } else {
                    flowOf(currentState)
                }
            }

    private fun createRefreshFlow(
        events: Flow<PaginationEvent>,
        parameters: T
    ) =
        events.filterIsInstance<PaginationEvent.Refresh>()
            .flatMapLatest {
                // Same first-page load as Load, but the Loading state is marked as refreshing.
                createLoadItemsFlow(parameters, refreshing = true)
            }

    // Only list updates are passed through the state merger; other states go on unchanged.
    private fun Flow<PaginationState2>.mergeWithStateFlow(): Flow<PaginationState2> =
        flatMapLatest { globalState ->
            if (globalState is Update) {
                // The Update is wrapped in a one-element flow. Because of flatMapLatest, a newer
                // state cancels the merger's work for an older one.
                stateMerger.passThroughItems(
                    flowOf(globalState),
                    StateRetrievals(
                        true, false,
                        true,
                        true
                    )
                )
            } else {
                flowOf(globalState)
            }
        }
}
