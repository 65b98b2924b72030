/*
 * Connects the profile screen to MeStore: user actions are sent as MeEvent objects, and the
 * store's state stream is turned back into bindable flags and list rows. Each dispatched event
 * carries the last received MeListState, which handleState keeps current. Construction looks up
 * the screen tracker, launches collection of the store's state and then dispatches an initial
 * load. Loading, update and error states each set the empty, loadingAll, refreshing and error
 * flags together, so the view sees one combination at a time.
 */
package com.telvedex.app.android.feature.me.ui

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty as baseProperty
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.list.item.ItemHost as ItemViewModel
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.SectionViewModelFactory
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getCorrelationId
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getSectionId
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.me.domain.MeCallbacks
import com.telvedex.app.android.feature.me.domain.MeEvent
import com.telvedex.app.android.feature.me.domain.MeListState
import com.telvedex.app.android.feature.me.domain.MeListState.ListError
import com.telvedex.app.android.feature.me.domain.MeListState.ListIdle
import com.telvedex.app.android.feature.me.domain.MeListState.ListLoading
import com.telvedex.app.android.feature.me.domain.MeListState.ListUpdate
import com.telvedex.app.android.feature.me.domain.MeStore
import com.telvedex.app.android.feature.me.ui.listitems.EmptyMeHeaderItem
import com.telvedex.app.android.feature.me.ui.listitems.EmptyPlaceholderItem
import com.telvedex.app.android.feature.me.ui.listitems.LoadingListItem
import com.telvedex.app.android.feature.settings.common.ProfileHeaderViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeViewModel(
    private val interactor: MeStore,
    private val router: MeCallbacks,
    private val trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    override fun getScreenName() = "PROFILE"

    /**
     * Most recent state from the store; it starts as ListIdle and is passed back inside every
     * event this class dispatches.
     */
    private var state: MeListState = ListIdle

    /**
     * Only showError, handleLoadingState and showContent change these flags, so each state
     * transition sets them as a group.
     */
    var empty: Boolean by baseProperty(false, 14)
        private set
    var loadingAll: Boolean by baseProperty(false, 23)
        private set
    var refreshing: Boolean by baseProperty(false, 33)
        private set
    var error: Boolean by baseProperty(false, 15)
        private set

    var headerViewModel: ProfileHeaderViewModel? by baseProperty<ProfileHeaderViewModel?>(null, 18)
        private set
    var itemViewModels: List<BindableItem> by baseProperty<List<BindableItem>>(emptyList(), 19)
        private set

    /**
     * Rows built by createItems receive this class's click handlers, so item, menu and show-all
     * clicks on the list route back here.
     */
    private val adapter = SectionViewModelFactory(
        baseApplication,
        SectionViewModelFactory.Arguments(
            ::onItemClick,
            DeleteActionProvider(),
            ::onMenuItemClick,
            true,
            ::onShowAllClick,
            3
        )
    )

    init {
        val screenTracker = trackers.eventsByType[ScreenEvents::class.java]
        // check throws IllegalStateException when the map has no entry for ScreenEvents or the
        // entry is another type, so construction fails at this point.
        check(screenTracker is ScreenEvents) {
            "Tracker of type ${ScreenEvents::class.java.simpleName} not found"
        }
        setScreenTracker(screenTracker)
        collect()
        load()
    }

    fun load() {
        interactor.dispatch(MeEvent.Load(state))
    }

    fun findToShare() {
        interactor.dispatch(MeEvent.FindMusic(state, System.currentTimeMillis()))
    }

    fun loadProfile() {
        interactor.dispatch(MeEvent.Refresh(state))
    }

    fun navigateToSettings() {
        router.openSettings()
    }

    private fun handleState(newState: MeListState) {
        // State is stored before the casts so later dispatches carry it; at most one cast matches,
        // and ListIdle changes nothing else.
        state = newState
        (newState as? ListUpdate)?.let { showContent(it) }
        (newState as? ListLoading)?.let { handleLoadingState(it) }
        (newState as? ListError)?.let { showError(it.throwable, it.silent) }
    }

    private fun onShowAllClick(sectionResult: SectionResult) {
        interactor.dispatch(MeEvent.ShowAll(state, sectionResult, System.currentTimeMillis()))
    }

    private fun collect() {
        viewModelScope.launch {
            interactor.state
                .onEach { handleState(it) }
                .catch {
                    // showError clears the list and flags before collection is launched again in a
                    // new coroutine.
                    showError(it)
                    // The failed flow is not collected anymore, so start collecting again
                    this@MeViewModel.collect()
                }
                .collect()
        }
    }

    /**
     * Serves both ListError states and stream failures; with silent true the error flag stays
     * false, but content is still cleared and the exception is logged.
     */
    private fun showError(e: Throwable, silent: Boolean = false) {
        loadingAll = false
        refreshing = false
        empty = false
        error = silent.not()
        itemViewModels = emptyList()
        Logging.tag(TAG)
        Logging.error(e.message, e)
    }

    private fun handleLoadingState(loading: ListLoading) {
        error = false

        // A refresh keeps the current rows visible, while a full load clears them and shows the
        // loading state instead.
        if (loading.refreshing) {
            refreshing = true
        } else {
            itemViewModels = emptyList()
            loadingAll = true
        }
    }

    private fun showContent(update: ListUpdate) {
        loadingAll = false
        refreshing = false

        // Emptiness is judged from the first section, but rows are built from the last; with a
        // single section both refer to the same result.
        val items = extractItems(update)
        if (items.isEmpty()) {
            itemViewModels = placeholderItems()
            empty = true
        } else {
            empty = false
            val section = update.sectionResults.lastOrNull()
            val sectionItems = adapter.createItems(section)
            // When more data is loading, a LoadingListItem is appended, so 10 section rows become
            // 11 items.
            itemViewModels = if (update.loadingMore) sectionItems + LoadingListItem() else sectionItems
        }

        // A null user leaves the previously set header in place.
        loadUserHeader(update.user)
    }

    private fun loadUserHeader(user: User?) {
        user?.let {
            headerViewModel = ProfileHeaderViewModel(
                it,
                context.getString(
                    R.string.me_user_display_name_format,
                    it.firstName,
                    it.lastName
                ),
                context.getString(R.string.me_user_name_format, it.username),
                ::onOpenProfileClicked
            )
        }
    }

    private fun extractItems(update: ListUpdate): List<BaseItem> {
        // A missing section, model or item list all yield an empty list, which leads to the
        // placeholder rows.
        return update.sectionResults.firstOrNull()?.model?.items.orEmpty()
    }

    private fun placeholderItems(): List<BindableItem> {
        // One header plus 20 placeholders gives 21 items while the list is empty.
        return listOf(EmptyMeHeaderItem()) + generateSequence { EmptyPlaceholderItem() }.take(20)
    }

    private fun onItemClick(item: ListItem) {
        // The cast throws ClassCastException if itemMeta is not an ItemResult; inside the block,
        // model and this refer to that result.
        with(item.itemHost.itemMeta as ItemResult) {
            val selectionTracker = trackers.eventsByType[BaseItemSelectionTracker::class.java]
            check(selectionTracker is BaseItemSelectionTracker) {
                "Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found"
            }
            // Selection is tracked before the navigation event is dispatched, and a missing
            // tracker throws before either happens.
            selectionTracker.trackSelect(model, getCorrelationId(item), getSectionId(item))

            interactor.dispatch(MeEvent.GoToFeedItem(state, this))
        }
    }

    private fun onMenuItemClick(itemHost: ItemViewModel<BaseItem>, menuItem: MenuItem) {
        interactor.dispatch(
            MeEvent.ClickMenuItem(state, menuItem, itemHost.itemMeta.model as FeedItem, System.currentTimeMillis())
        )
    }

    private fun onOpenProfileClicked() {
        router.openProfile()
    }

    private companion object {
        /**
         * Tag applied by showError before each error is logged.
         */
        val TAG = MeViewModel::class.java.simpleName
    }
}
