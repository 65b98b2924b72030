/*
 * Turns the states emitted by a search store into bindable UI properties (list rows, loading,
 * clear button, error view), and sends user actions back to that store. After the trackers are
 * looked up, init starts collecting `interactor.state`, and each state is saved in `state` before
 * being routed to one show or reset method. Every action dispatched to the store carries that
 * saved `state`, and the query actions also carry the bound `query`. Row clicks, menu clicks and
 * show-all clicks reach the store from rows built by the section adapter, through the callbacks
 * passed into it.
 */
package com.telvedex.app.android.feature.search.ui

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorView
import com.telvedex.app.android.core.framework.view.list.item.ItemHost as ItemViewModel
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.SectionViewModelFactory
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.menu.action.MenuProvider
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.search.state.SearchState2
import com.telvedex.app.android.feature.search.state.SearchStore
import com.telvedex.app.android.feature.search.state.SearchState.ClickItemState
import com.telvedex.app.android.feature.search.state.SearchState.ClickMenuItemState
import com.telvedex.app.android.feature.search.state.SearchState.IdleState
import com.telvedex.app.android.feature.search.state.SearchState.InitialState
import com.telvedex.app.android.feature.search.state.SearchState.LoadMoreState
import com.telvedex.app.android.feature.search.state.SearchState.QueryState
import com.telvedex.app.android.feature.search.state.SearchState.ShowAllState
import com.telvedex.app.android.feature.search.state.SearchState.SilentRefreshState
import com.telvedex.app.android.feature.me.ui.listitems.LoadingListItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchSectionsViewModel(
    private val interactor: SearchStore,
    arguments: Arguments,
    trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    /**
     * Only `hasPagination` stays in this class, as `paginated`; the other options go unchanged
     * into the section adapter.
     */
    data class Arguments(
        val menuFactory: MenuProvider<BaseItem>,
        val hasPagination: Boolean = false,
        val showAllVisibleHint: Boolean = true,
        val maxSectionVisibleItems: Int = 3
    )

    override fun getScreenName(): String =
        ""

    /**
     * Has a public setter, so it holds the latest typed text; `submitQuery` and `silentRefresh`
     * send it, and `resetSearch` empties it.
     */
    var query by bindProperty("", 32)

    var loading by bindProperty(false, 22)
        private set

    var clearVisible by bindProperty(false, 7)
        private set

    /**
     * Replaced as a whole when results arrive, but when loading more, a loading row is appended to
     * what is already shown.
     */
    var itemViewModels by bindProperty<List<BindableItem>>(emptyList(), 19, 20)
        private set

    var error by bindProperty(false, 15, 20)
        private set

    /**
     * `check` throws an IllegalStateException while the object is being built if the tracker map
     * has no SearchEvents entry, so a missing tracker fails at once instead of later in
     * `endSearchTracking`.
     */
    private val searchEvents: SearchEvents = trackers.eventsByType[SearchEvents::class.java].let { tracker ->
        check(tracker is SearchEvents) {
            "Tracker of type ${SearchEvents::class.java.simpleName} not found"
        }
        tracker
    }

    /**
     * Starts as the value of `errorViewModel` and is put back by every `showError`, undoing any
     * earlier switch to the no-results view.
     */
    private val generalErrorViewModel = ErrorView.ViewModel(
        baseApplication.getString(R.string.error_general_title), 0, "", null, 14, null
    )
    private val noResultsViewModel = ErrorView.ViewModel(
        baseApplication.getString(R.string.search_no_results),
        R.drawable.ic_search_no_result, "", null, 12, null
    )

    var errorViewModel by bindProperty(generalErrorViewModel, 16)
        private set

    private val paginated = arguments.hasPagination
    /**
     * The last state received from the store; it stays Empty until the first emission and is read
     * by every dispatch and by `canLoadMore`.
     */
    private var state: SearchState2 = SearchState2.Empty

    /*
    ===================================
      SUBSCRIPTIONS
    ===================================
     */
    private val adapter = SectionViewModelFactory(
        baseApplication, SectionViewModelFactory.Arguments(
            ::onItemClick,
            arguments.menuFactory,
            ::onMenuItemClick,
            arguments.showAllVisibleHint,
            ::onShowAllClick,
            arguments.maxSectionVisibleItems
        )
    )

    /**
     * Property initializers run in declaration order before this block, so the trackers and
     * adapter are already assigned when `observeState` starts.
     */
    init {
        screenTracker = trackers.eventsByType[ScreenEvents::class.java].let { tracker ->
            check(tracker is ScreenEvents) {
                "Tracker of type ${ScreenEvents::class.java.simpleName} not found"
            }
            tracker
        }

        observeState()
    }

    private fun observeState() {
        // `catch` sits after `onEach`, so it catches exceptions from `updateState` as well as from
        // the store's flow; after it runs, collection ends and no later states are observed.
        viewModelScope.launch {
            interactor.state
                .onEach { updateState(it) }
                .catch { showError(it) }
                .collect()
        }
    }

    /*
    ===================================
      STATES
    ===================================
     */
    private fun resetSearch() {
        clearVisible = false
        itemViewModels = listOf()
        error = false
        query = ""
        endSearchTracking()
    }
    private fun showError(throwable: Throwable) {
        error = true
        loading = false
        clearVisible = true
        errorViewModel = generalErrorViewModel
        Logging.tag(TAG)
        Logging.error(throwable.message, throwable)
    }
    /**
     * A load-more appends a placeholder row and leaves `loading` false. The placeholder goes away
     * only when the next Update replaces the whole list.
     */
    private fun showLoading(isLoadingMore: Boolean) {
        error = false
        clearVisible = true
        when {
            isLoadingMore -> {
                itemViewModels += LoadingListItem()
            }
            else -> {
                itemViewModels = listOf()
                loading = true
            }
        }
    }
    /**
     * Handles the Idle state. It leaves `itemViewModels` and `clearVisible` as they are and only
     * switches the error view to the no-results one.
     */
    private fun showNoResults() {
        error = true
        loading = false
        errorViewModel = noResultsViewModel
    }
    private fun showResults(results: SearchState2.Update) {
        val sections = expandSingleSection(results.sectionResults)

        error = false
        loading = false
        clearVisible = true
        // Sections with no items are dropped before the adapter builds their rows, so an empty
        // section adds nothing, not even its header.
        itemViewModels = sections
            .filter { it.items.isNotEmpty() }
            .flatMap {
                adapter.createItems(it)
            }
            .toList()
    }
    /**
     * Saving `state` before branching means that callbacks fired during rendering already see the
     * new state; a subtype that none of the branches match changes only `state`.
     */
    private fun updateState(newState: SearchState2) {
        state = newState
        when {
            newState is SearchState2.Update -> {
                showResults(newState)
            }
            newState is SearchState2.Loading -> {
                showLoading(newState.loadingMore)
            }
            newState is SearchState2.Error -> {
                showError(newState.throwable)
            }
            newState is SearchState2.Idle -> {
                showNoResults()
            }
            newState == SearchState2.Empty -> {
                resetSearch()
            }
        }
    }

    /*
    ===================================
      DATA SYNC
    ===================================
     */
    private fun isLoadingState(state: SearchState2) : Boolean {
        return state is SearchState2.Loading
    }

    /*
    ===================================
      INTERACTIONS
    ===================================
     */
    private fun onItemClick(item: ListItem) {
        // The cast throws ClassCastException if the row's metadata is not an ItemResult.
        val metadata = item.itemHost.itemMeta as ItemResult
        interactor.dispatch(ClickItemState(
            state, metadata, 0L, 4, null
        ))
    }
    private fun onMenuItemClick(host: ItemViewModel<BaseItem>, item: MenuItem) {
        val itemModel = host.itemMeta.model
        interactor.dispatch(ClickMenuItemState(
            state, item, itemModel, 0L, 8, null
        ))
    }
    private fun onShowAllClick(section: SectionResult) {
        interactor.dispatch(ShowAllState(
            state, section, 0L, 4, null
        ))
    }

    // A lone section is shown without its title.
    private fun expandSingleSection(sections: List<SectionResult>): List<SectionResult> {
        val result: List<SectionResult>
        // For exactly one section, the result is a copy whose model title is the empty string,
        // with its tracking metadata and items kept. An empty list or two or more sections are
        // returned unchanged.
        if(sections.size == 1){
            val section = sections.last()
            result = listOf(
                section.copy(
                    section.model.copy(
                        title = ""
                    ), section.trackingMeta, section.items
                )
            )
        }else{
            result = sections
        }

        return result
    }
    /**
     * Runs on every Empty state through `resetSearch`, which both ends the search session and
     * resets the tracker.
     */
    private fun endSearchTracking() {
        searchEvents.endSearch()
        searchEvents.trackReset()
    }

    val isPaginated : Boolean get() = paginated

    private fun hasMoreResults(state: SearchState2) : Boolean {
        // True only for a single section that holds fewer items than its model total. For example,
        // with pagination on, 20 items of a total of 45 gives true, and 45 of 45 gives false. With
        // two sections or with pagination off, the result is false.
        return paginated && state is SearchState2.Update && (state.sectionResults.size == 1 && state.sectionResults.last().items.size < state.sectionResults.last().model.total)
    }
    /**
     * Reads the saved `state`, so it is false while a Loading state is current, even if the last
     * results had more to load.
     */
    val canLoadMore : Boolean get() = !isLoadingState(state) && hasMoreResults(state)
    fun hasVisibleItems() : Boolean {
        // Returns false while an error or no-results view is shown, even though the earlier rows
        // may still be in `itemViewModels`.
        return itemViewModels.isNotEmpty() && !error
    }

    companion object {
        private val TAG: String = SearchSectionsViewModel::class.java.simpleName
    }

    /*
    ===================================
      ACTIONS
    ===================================
     */
    fun loadMore() {
        // Dispatches without checking `canLoadMore` first.
        interactor.dispatch(LoadMoreState(state))
    }
    fun initialize() {
        interactor.dispatch(InitialState.INSTANCE)
    }
    fun goIdle() {
        interactor.dispatch(IdleState.INSTANCE)
    }
    fun submitQuery() {
        // Sends the query text bound at the moment of the call, together with the last saved
        // state.
        interactor.dispatch(QueryState(state, query))
    }
    fun silentRefresh() {
        interactor.dispatch(SilentRefreshState(state, query))
    }
}
