/*
 * Drives the library screen by collecting states from the interactor, turning each into bindable
 * list items and flags for loading, refreshing, error and the two kinds of empty screen. User
 * actions such as item, menu and show-all clicks, load and refresh go back to the interactor as
 * LibraryState events. Each event carries the last section state seen and the current time in
 * milliseconds. reloadState dispatches Load and then starts collecting, and collection restarts
 * itself after a failure.
 */
package com.telvedex.app.android.feature.library.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorView
import com.telvedex.app.android.core.framework.view.list.item.ItemHost as ItemViewModel
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.SectionViewModelFactory
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getCorrelationId
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getSectionId
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.library.domain.LibraryState
import com.telvedex.app.android.feature.library.domain.LibraryStateStore
import com.telvedex.app.android.feature.library.domain.SectionState
import com.telvedex.app.android.feature.lists.pagination.MenuFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LibraryViewModel(
    val interactor: LibraryStateStore,
    private val trackers: TrackingModule,
    authenticationManager: AuthRepository,
    application: BaseApplication,
) : BaseViewModel(application) {

    /**
     * True only when neither loading nor error is set; the two empty flags below depend on it.
     */
    val isIdle: Boolean
        get() = !loading && !error

    /**
     * Its retry action calls load, which only dispatches Load and does not restart state
     * collection.
     */
    val errorView = buildErrorView(application)

    // The numbers are the data-binding field ids of the properties
    var itemViewModels: List<BindableItem> by bindProperty(emptyList(), 19)
        private set

    /**
     * Starts true so the screen shows loading until the first state arrives; this property
     * notifies two field ids.
     */
    var loading: Boolean by bindProperty(true, 22, 11)
        private set

    var refreshing: Boolean by bindProperty(false, 33)
        private set

    var error: Boolean by bindProperty(false, 15)
        private set

    /**
     * Recomputed on every state change, so a value set from outside lasts only until the next
     * state.
     */
    var empty: Boolean by bindProperty(false, 14)

    var offlineEmpty: Boolean by bindProperty(false, 28)

    /**
     * Last state received, starting as Idle; every dispatched event carries it.
     */
    private var sectionState: SectionState = SectionState.Idle

    /**
     * Builds the list items for each section and sends item, menu and show-all clicks back to this
     * model's handlers.
     */
    private val listController = SectionViewModelFactory(application, SectionViewModelFactory.Arguments(
            ::onItemClick,
            MenuFactory(authenticationManager),
            ::onMenuItemClick,
            true,
            ::onShowAllClick,
            3
    ))

    init {
        // Require a ScreenEvents tracker
        val screenTracker = trackers.eventsByType[ScreenEvents::class.java]
        // Throws IllegalStateException during construction when the module has no ScreenEvents
        // tracker, so the model cannot exist without one.
        check(screenTracker is ScreenEvents) {
            "Tracker of type ${ScreenEvents::class.java.simpleName} not found"
        }
        setScreenTracker(screenTracker)
    }

    private fun buildErrorView(context: Context): ErrorView.ViewModel {
        return ErrorView.ViewModel(
                context.getString(R.string.error_general_title),
                0, context.getString(R.string.general_retry),
                ::load
        )
    }

    /**
     * Because error becomes true, isIdle turns false and both empty flags end up false, so the
     * error view shows instead of an empty screen.
     */
    private fun onError(throwable: Throwable) {
        refreshing = false
        loading = false
        error = true
        itemViewModels = emptyList()

        Logging.tag(TAG)
        Logging.error(throwable.message, throwable)
    }

    private fun onLoaded(state: SectionState.Update) {
        refreshing = false
        loading = false

        // Sections with no items are dropped before items are built. For example, sections A (2
        // items), B (0) and C (1) give A's and C's items in one flat list, in that order.
        itemViewModels = state.sections
                .filter { it.items.isNotEmpty() }
                .map { listController.createItems(it) }
                .flatten()
    }

    /**
     * A refresh keeps the current items visible and clears loading; a plain load clears the list
     * and shows loading.
     */
    private fun onEmpty(state: SectionState.Loading) {
        error = false
        if (state.refreshing) {
            refreshing = true
            loading = false
        } else {
            itemViewModels = emptyList()
            loading = true
        }
    }

    private fun onStateChanged(state: SectionState) {
        // Stored before handling, so events dispatched later carry this state.
        sectionState = state
        when (state) {
            is SectionState.Update -> onLoaded(state)
            is SectionState.Loading -> onEmpty(state)
            is SectionState.Error -> onError(state.throwable)
            SectionState.Idle -> {}
        }

        // Example: no items, idle, and no validated network gives offlineEmpty true and empty
        // false; with a network the two flags swap.
        val isOffline = !ConnectivityMonitor.hasValidatedNetwork()
        empty = itemViewModels.isEmpty() && !isOffline && isIdle
        offlineEmpty = itemViewModels.isEmpty() && isOffline && isIdle
    }

    private fun onItemClick(item: ListItem) {
        // Throws ClassCastException if the item's meta is not an ItemResult.
        val result = item.itemHost.itemMeta as ItemResult

        val tracker = trackers.eventsByType[BaseItemSelectionTracker::class.java]
        // The tracker is looked up on each click, so a missing one fails here rather than at
        // construction.
        check(tracker is BaseItemSelectionTracker) {
            "Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found"
        }
        tracker.trackSelect(result.model, getCorrelationId(item), getSectionId(item))

        interactor.dispatch(LibraryState.ClickListItem(result, sectionState, System.currentTimeMillis()))
    }

    private fun onMenuItemClick(itemHost: ItemViewModel<BaseItem>, menuItem: MenuItem) {
        val item = itemHost.itemMeta.model
        interactor.dispatch(LibraryState.ClickMenuItem(sectionState, item, menuItem, System.currentTimeMillis()))
    }

    private fun onShowAllClick(section: SectionResult) {
        interactor.dispatch(LibraryState.ShowAll(section, sectionState, System.currentTimeMillis()))
    }

    private fun collectState() {
        // Runs in viewModelScope, so collection stops when the model is cleared.
        viewModelScope.launch {
            interactor.states
                    .onEach { onStateChanged(it) }
                    .catch {
                        onError(it)
                        // A failure caught here ends this collection, so a new one is started to
                        // keep later states reaching the screen.
                        collectState()
                    }
                    .collect()
        }
    }

    /**
     * Dispatches Load first, then begins collecting the resulting states.
     */
    fun reloadState() {
        load()
        collectState()
    }

    fun load() {
        interactor.dispatch(LibraryState.Load(sectionState, System.currentTimeMillis()))
    }

    fun refresh() {
        // Unlike load, a refresh arrives as a refreshing Loading state, which keeps the current
        // list on screen.
        interactor.dispatch(LibraryState.Refresh(sectionState, System.currentTimeMillis()))
    }

    companion object {
        private val TAG = LibraryViewModel::class.java.name
    }
}
