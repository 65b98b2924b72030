/*
 * Turns search UI events into a stream of search states. dispatch stores each event in one
 * MutableStateFlow. createStateFlow debounces that flow and splits it into one sub-flow per event
 * type, then merges the results and drops repeated states. Query, silent-refresh and load-more
 * events fetch pages from the repository and pass Update states through the state provider. Click,
 * show-all and cancel events run router or handler side effects and re-emit the state the event
 * carries.
 */
package com.telvedex.app.android.feature.search.domain.sections

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.ui.UpdateListener as ItemClickBehavior
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.results.mapping.merge
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.results.mapping.replaceInSections
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.core.state.StateRetrievals
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents
import com.telvedex.app.android.search.repository.SearchRepository
import com.telvedex.app.android.search.model.ItemType
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract as SearchRouter
import com.telvedex.app.android.feature.search.state.SearchStore
import com.telvedex.app.android.feature.search.state.SearchState as SearchEvent
import com.telvedex.app.android.feature.search.state.SearchState2 as SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Callers push events through dispatch and read the results from getState; the two meet only
 * through initialState.
 */
class DefaultSearchSectionsInteractor(
    private val itemTypes: Set<ItemType>,
    private val repository: SearchRepository,
    private val router: SearchRouter,
    private val stateMerger: StateProvider,
    private val searchTracker: SearchEvents,
    private val menuActionHandler: ItemActionHandler,
    private val itemClickBehavior: ItemClickBehavior
) : SearchStore {

    // Latest dispatched event
    private val initialState: MutableStateFlow<SearchEvent> = createInitialState()

    /**
     * Must stay declared after initialState, because Kotlin runs property initializers in order
     * and createStateFlow reads initialState.
     */
    private val searchState: Flow<SearchState> = createStateFlow()

    private fun createInitialState(): MutableStateFlow<SearchEvent> = MutableStateFlow(SearchEvent.IdleState.INSTANCE)

    /**
     * An empty query gives Empty without any request. A non-empty query loads the first page
     * (offset 0), and a response with no sections becomes Idle rather than Update.
     */
    private fun toSearchFlow(query: String, silent: Boolean): Flow<SearchState> =
        if (query.isNotEmpty()) createQueryFlow(
            query,
            0,
            loadMore = false,
            silent = silent
        ) { result ->
            if (result.body.sections.isNotEmpty()) {
                SearchState.Update(
                    result.body.toSectionResults(result.trackingMeta),
                    query
                )
            } else {
                SearchState.Idle
            }
        } else flowOf(SearchState.Empty)

    /**
     * Loads one page of results, tracks it and maps it to a state which is then merged with the
     * item states. A loading state is emitted first unless the request is silent.
     */
    private fun createQueryFlow(
        query: String,
        offset: Int,
        loadMore: Boolean,
        silent: Boolean = false,
        stateMapper: (ApiResult<SectionsResponse>) -> SearchState
    ): Flow<SearchState> {
        // Requests a page of 10 items starting at offset and reports each result's correlation id
        // with the query to the tracker.
        val searchFlow = repository.search(query, itemTypes, offset, 10, emptySet())
            .onEach { searchTracker.trackUpdate(it.trackingMeta.correlationId, query) }

        // The catch sits after the mapping and merging, so failures in the repository, the mapper
        // or the state provider all become an Error state.
        return mergeWithStateFlow(searchFlow.map { stateMapper(it) })
            .catch { emit(SearchState.Error(it)) }
            .onStart {
                // Silent refreshes skip Loading, so the screen keeps its current results until the
                // new ones arrive.
                if (!silent) {
                    emit(SearchState.Loading(loadMore))
                }
            }
    }

    override fun getState(): Flow<SearchState> {
        return searchState
    }

    override fun dispatch(event: SearchEvent) {
        // A StateFlow keeps only the latest value and skips a value equal to the current one, so
        // dispatching the same event twice in a row has no effect the second time.
        initialState.value = event
    }

    private fun createStateFlow(): Flow<SearchState> {
        // An event passes only if no newer event replaces it within 300 ms.
        val debouncedEvents = initialState.debounce(300)
        // distinctUntilChanged works across all sub-flows, so two consecutive equal states from
        // different event types reach the collector once.
        return merge(
            createQueryFlow(debouncedEvents),
            createEmptyFlow(debouncedEvents),
            createClickItemFlow(debouncedEvents),
            // Menu actions are handled without the debounce
            createClickMenuItemFlow(initialState),
            createShowAllFlow(debouncedEvents),
            createLoadMoreFlow(debouncedEvents),
            createCancelFlow(debouncedEvents),
            createSilentRefreshFlow(debouncedEvents)
        ).distinctUntilChanged()
            .catch { emit(SearchState.Error(it)) }
    }

    /**
     * Query events are debounced again after the shared 300 ms, so a search starts at least 700 ms
     * after the last event. flatMapLatest cancels a running search when a newer query passes.
     */
    private fun createQueryFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.QueryState>()
            .debounce(400)
            .filter { hasItemChanged(it) }
            .flatMapLatest { toSearchFlow(it.query, false) }

    private fun createEmptyFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.IdleState>()
            .map { SearchState.Empty }

    private fun createClickItemFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.ClickItemState>()
            .map {
                itemClickBehavior.onUpdate(it)
                it.state
            }

    private fun createClickMenuItemFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.ClickMenuItemState>()
            .flatMapLatest { queryState ->
                val state = queryState.state
                // Only Update carries sections to change; any other state is re-emitted unchanged.
                if (state is SearchState.Update) {
                    // Each item the handler emits replaces its match in the sections, producing a
                    // new Update per emission.
                    menuActionHandler.executeForItem(queryState.menuItem, queryState.baseItem).map { updatedItem ->
                        val sectionResults = state.sectionResults.replaceInSections(updatedItem)
                        state.copy(sectionResults = sectionResults)
                    }
                } else {
                    flowOf(state)
                }
            }

    private fun createShowAllFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.ShowAllState>()
            .flatMapLatest {
                val state = it.state
                if (state is SearchState.Update) {
                    // Navigation happens only for Update states; in every case the carried state
                    // is re-emitted.
                    router.showSectionResults(state.query, it.sectionResult)
                }
                flowOf(state)
            }

    private fun createLoadMoreFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.LoadMoreState>()
            .flatMapLatest {
                val state = it.state
                if (state is SearchState.Update) {
                    // The offset is the number of items already in the last section. For example,
                    // 10 loaded items request the page starting at offset 10.
                    val sectionItems = state.sectionResults.last()
                    createQueryFlow(
                        state.query,
                        sectionItems.items.size,
                        loadMore = true
                    ) { result ->
                        updateSectionsState(state, result)
                    }
                } else {
                    flowOf(state)
                }
            }

    private fun createCancelFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.InitialState>()
            .map {
                // Calls router.showLoading and then hands back the state carried by the event.
                router.showLoading()
                it.state
            }

    private fun createSilentRefreshFlow(events: Flow<SearchEvent>): Flow<SearchState> =
        events.filterIsInstance<SearchEvent.SilentRefreshState>()
            .flatMapLatest { toSearchFlow(it.query, true) }

    /**
     * Returns true unless the current state is an Update for the same query. With an Update for
     * "cat", the event "cat" is dropped and "cats" passes.
     */
    private fun hasItemChanged(event: SearchEvent.QueryState): Boolean {
        val state = event.state
        return if (state is SearchState.Update) {
            state.query != event.query
        } else {
            true
        }
    }

    private fun mergeWithStateFlow(states: Flow<SearchState>): Flow<SearchState> {
        return states.flatMapLatest {
            if (it is SearchState.Update) {
                // The Update is wrapped in a one-element flow for the state provider.
                // flatMapLatest drops the provider's flow for an older state once a newer state
                // arrives.
                stateMerger.passThroughItems(flowOf(it), StateRetrievals(
                    true, false,
                    true,
                    true
                ))
            } else {
                flowOf(it)
            }
        }
    }

    private fun updateSectionsState(
        lastState: SearchState.Update,
        result: ApiResult<SectionsResponse>
    ): SearchState.Update {
        // Only the last loaded section is merged into the last existing section. With three
        // sections before, the first two stay as they are and the third is the merged section.
        val loadedSection = result.body.toSectionResults(result.trackingMeta).last()
        // last() throws on an empty list. Because this mapper runs before the catch in
        // createQueryFlow, that error ends up as an Error state.
        return lastState.copy(
            sectionResults = lastState.sectionResults.dropLast(1) +
                lastState.sectionResults.last().merge(loadedSection)
        )
    }

}
