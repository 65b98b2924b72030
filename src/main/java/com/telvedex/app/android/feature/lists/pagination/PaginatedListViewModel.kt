/*
 * A base view model for a paginated list that turns user actions into events and renders the
 * states produced from them. Load, load-more, refresh, item clicks and menu clicks are sent into a
 * broadcast channel. The interactor combines that channel with the starting parameters and emits
 * pagination states. applyState records each state as currentState and copies it onto the bound
 * item, loading, refreshing and error properties. start must run first so the interactor is
 * subscribed before any event is sent.
 */
package com.telvedex.app.android.feature.lists.pagination

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.ViewModelPropertyFactory
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorView
import com.telvedex.app.android.core.framework.view.list.item.ItemHost as ItemViewModel
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getCorrelationId
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getSectionId
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemMapper
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.menu.action.MenuProvider
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.statemeta.TrackingMeta
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.me.ui.listitems.LoadingListItem
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Construction throws IllegalStateException when the tracking module has no ScreenEvents tracker.
 */
abstract class PaginatedListViewModel(
    private val interactor: PaginationProcessor,
    private val trackers: TrackingModule,
    menuFactory: MenuProvider<BaseItem>,
    baseApplication: BaseApplication,
) : BaseViewModel(baseApplication) {
    companion object {
        private val className = PaginatedListViewModel::class.java.name
    }

    /**
     * handleUpdate sets this when a new page brings nothing beyond what is already shown. It then
     * keeps canLoadMore false.
     */
    private var allItemsLoaded = false

    var itemViewModels: List<BindableItem> by ViewModelPropertyFactory.bindProperty(listOf<BindableItem>(), 19)
        private set

    /**
     * Unlike the neighbouring properties, this one can be set from outside the class.
     */
    var loading: Boolean by ViewModelPropertyFactory.bindProperty(false, 22)

    var refreshing: Boolean by ViewModelPropertyFactory.bindProperty(false, 33)
        private set

    var error: Boolean by ViewModelPropertyFactory.bindProperty(false, 15)
        private set

    val errorViewModel: ErrorView.ViewModel = createErrorViewModel(baseApplication)

    /**
     * The trySend calls below never suspend. If this 10-slot buffer is full, the event is not
     * delivered and the result is ignored.
     */
    private val events = BroadcastChannel<PaginationEvent>(10)

    /**
     * This starts as Idle, where hasMorePages is false, so canLoadMore stays false until the first
     * Update.
     */
    private var currentState: PaginationState2 = PaginationState2.Idle

    private val itemMapper =
        StandardItemMapper(
            baseApplication,
            menuFactory,
            { item ->
                onItemClick(item)
            },
            { item, type ->
                onMenuItemClick(item, type)
            },
        )

    init {
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
        setScreenTracker(tracker)
    }

    /**
     * For example, 20 loaded of 50 total gives true, and 50 of 50 gives false.
     */
    private fun hasMorePages(state: PaginationState2): Boolean =
        if (state is PaginationState2.Update) {
            state.sectionResult.model.items.size < state.sectionResult.model.total
        } else {
            false
        }

    /**
     * The retry button calls load() with inclusive false.
     */
    private fun createErrorViewModel(context: Context) =
        ErrorView.ViewModel(
            context.getString(R.string.error_general_title), 0,
            context.getString(R.string.general_retry),
            { load() },
        )

    /**
     * This clears the shown items so that only the error view remains.
     */
    private fun handleError(parameters: PaginationState, e: Throwable, isFirstEmission: Boolean = false) {
        loading = false
        refreshing = false
        error = true
        itemViewModels = emptyList()

        // The failed flow is finished, so a new subscription is needed for further events
        if (isFirstEmission) {
            subscribeToChannel(parameters)
        }

        Logging.tag(className)
        Logging.error(e.message, e)
    }

    private fun handleUpdate(state: PaginationState2.Update) {
        loading = false
        refreshing = false

        // The whole section is mapped again and replaces the list rather than being appended.
        val itemViewModels =
            state.sectionResult.items.map { item ->
                itemMapper.map(item)
            }

        // Nothing new compared to what is shown means no further items can be loaded
        allItemsLoaded = this.itemViewModels.containsAll(itemViewModels)
        // A trailing placeholder row shows that another page is in flight.
        this.itemViewModels = if (state.loadingMore) itemViewModels.plus(LoadingListItem()) else itemViewModels
    }

    private fun handleLoading(state: PaginationState2.Loading) {
        error = false

        // A refresh keeps the current items visible. A full load clears them and shows the loading
        // indicator.
        if (state.refreshing) {
            refreshing = true
        } else {
            itemViewModels = emptyList()
            loading = true
        }
    }

    private fun isLoadingState(state: PaginationState2): Boolean =
        state is PaginationState2.Loading ||
            (state is PaginationState2.Update && state.loadingMore)

    private fun onItemClick(item: ListItem) {
        // The cast throws ClassCastException when the item's meta is not an ItemResult. Tracking
        // runs before the event is sent.
        val itemMeta = item.itemHost.itemMeta as ItemResult
        val tracker = trackers.eventsByType[BaseItemSelectionTracker::class.java]

        check(tracker is BaseItemSelectionTracker) {
            "Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found"
        }

        tracker.trackSelect(itemMeta.model, getCorrelationId(item), getSectionId(item))
        events.trySend(PaginationEvent.ClickItem(itemMeta, currentState))
    }

    private fun onMenuItemClick(itemViewModel: ItemViewModel<BaseItem>, menuItem: MenuItem) {
        events.trySend(PaginationEvent.ClickMenuItem(menuItem, itemViewModel.itemMeta.model, currentState))
    }

    private fun subscribeToChannel(parameters: PaginationState) {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            // The interactor collects the events once per branch: each collection opens its own subscription
            interactor.process(parameters, flow { emitAll(events.openSubscription()) })
                .onEach { applyState(it) }
                .catch { e -> handleError(parameters, e, true) }
                .collect()
        }
    }

    protected fun applyState(state: PaginationState2) {
        // This is stored before handling so that events sent from inside the handlers carry this
        // state.
        currentState = state

        when (state) {
            is PaginationState2.Update -> handleUpdate(state)
            is PaginationState2.Error -> handleError(state.parameters, state.throwable)
            is PaginationState2.Loading -> handleLoading(state)
            is PaginationState2.Idle -> Unit
        }
    }

    /**
     * This builds a section from the caller's parameters, with pageNumber as the offset and the
     * models of the preset items.
     */
    private fun toSectionResult(parameters: PaginationState): SectionResult =
        SectionResult(
                Section.EMPTY.copy(
                    offset = parameters.pageNumber,
                    title = parameters.title,
                    items = parameters.items.map { item -> item.model },
                ),
                TrackingMeta(
                    parameters.subtitle,
                    parameters.title,
                ),
            parameters.items,
        )

    private fun applyInitialItems(parameters: PaginationState) {
        // With no preset items, nothing is applied and the state stays Idle until the interactor
        // emits.
        if (parameters.items.isNotEmpty()) {
            // This state is applied directly and does not pass through the interactor.
            applyState(
                PaginationState2.Update(
                    parameters = parameters,
                    sectionResult = toSectionResult(parameters),
                    currentPaginationItemOffset = parameters.items.size,
                ),
            )
        }
    }

    /**
     * All three conditions must hold: nothing loading, fewer items than the total, and the last
     * page added something.
     */
    fun canLoadMore(): Boolean =
        !isLoadingState(currentState) && hasMorePages(currentState) && !allItemsLoaded

    fun start(parameters: PaginationState) {
        // Subscribing comes first so the channel has a consumer before the channel is handed to
        // the base class and the initial items are shown.
        subscribeToChannel(parameters)
        addChannel(events)
        applyInitialItems(parameters)
    }

    fun load(inclusive: Boolean = false) {
        // inclusive is forwarded unchanged inside the event, together with the current state.
        events.trySend(PaginationEvent.Load(currentState, inclusive))
    }

    fun loadMore() {
        events.trySend(PaginationEvent.LoadMore(currentState))
    }

    fun refresh() {
        events.trySend(PaginationEvent.Refresh(currentState))
    }
}
