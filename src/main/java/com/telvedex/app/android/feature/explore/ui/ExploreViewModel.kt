/*
 * Runs the Explore screen by turning user actions into events on a broadcast channel, passing that
 * event stream through the interactor, and mapping each resulting state onto bindable properties
 * the layout observes. Every outgoing event carries the last state received, so handleState stores
 * it before any other handler runs. Construction order matters: the collector subscribes first,
 * then the channel is registered with the base class, then the first Load event is sent. Loaded
 * sections become list items through the section factory, with an optional welcome guide at the
 * top and an optional button inserted among them.
 */
package com.telvedex.app.android.feature.explore.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorView
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.core.framework.view.list.item.SectionViewModelFactory
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getCorrelationId
import com.telvedex.app.android.core.framework.view.list.item.ListItemIdsKt.getSectionId
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.explore.domain.ExploreEvent
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2
import com.telvedex.app.android.feature.explore.domain.ExploreState
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExploreViewModel(
    private val interactor: ExploreInteractor2,
    private val trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    override fun getScreenName(): String = "Explore"

    // region ViewModels
    // second argument is the data-binding id of the property
    var itemViewModels by bindProperty(emptyList<BindableItem>(), 19)
        private set
    var loading by bindProperty(false, 22)
        private set
    var refreshing by bindProperty(false, 33)
        private set
    var error by bindProperty(false, 15)
        private set
    val errorView = createErrorView(baseApplication)
    // endregion

    // region Channels & State
    private val stateChannel = BroadcastChannel<ExploreEvent>(10)
    /**
     * Last state handed back by the interactor; it starts idle and is attached to every event sent
     * on the channel.
     */
    private var state: ExploreState = ExploreState.Idle.INSTANCE
    // endregion

    // region Adapters
    private val adapter = SectionViewModelFactory(
        baseApplication,
        SectionViewModelFactory.Arguments(
            { onItemClick(it as ListItem) }, null, null, false, null, 0, 62, null
        )
    )
    // endregion

    // region Initialization
    init {
        // If no tracker is registered for this class, check throws and construction fails;
        // otherwise check smart-casts it so it can be assigned below.
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
        screenTracker = tracker
        // The collector is started, and has subscribed, before load() offers its first event.
        subscribeToChannel()
        addChannel(stateChannel)
        load()
    }
    // endregion

    private fun createErrorView(context: Context): ErrorView.ViewModel {
        // The retry action calls load, which sends a Load event carrying whatever state is held at
        // the moment of the tap.
        return ErrorView.ViewModel(
            context.getString(R.string.error_general_title), 0,
            context.getString(R.string.general_retry),
            { load() }, 2, null
        )
    }

    // region State Handling
    private fun handleStateError(error: Throwable) {
        // Both progress flags and the list are cleared so only the error view shows. This is
        // reached from an ErrorState, from the collector's catch, and from handleLoaded when no
        // sections arrive.
        refreshing = false
        loading = false
        this.error = true
        itemViewModels = emptyList()
        Logging.tag(TAG)
        Logging.error(error.message, error)
    }

    private fun handleLoaded(contentState: ExploreState.ContentState) {
        refreshing = false
        loading = false
        val sections = contentState.sectionResults
        // An empty section list is not shown as empty content but is routed to the error path.
        if (sections.isNotEmpty()) {
            // The guide is prepended only when showGuide is set. The button position is computed
            // on the flattened section items before the guide is added. If the first QUICKMOOD
            // section has index 2, the button goes to index 3 of that list. With no QUICKMOOD
            // section, indexOfFirst returns -1 and the button goes first.
            itemViewModels = WelcomeGuideViewModel(
                { onGuideClicked() },
                { onGuideDismissed() }
            ).let<WelcomeGuideViewModel, List<BindableItem>> {
                if (!contentState.showGuide) emptyList()
                else listOf(it)
            } + sections.map { adapter.createItems(it) }.flatten().addNewTelvedexButton(
                sections.indexOfFirst { it.model.getPresentStyle() == PresentStyle.QUICKMOOD },
                contentState.showTelvedexButton
            )
        } else {
            handleStateError(Exception("List is empty"))
        }
    }

    private fun handleLoading(loadingState: ExploreState.LoadingState) {
        error = false
        // A refresh keeps the current items on screen and shows only the refresh indicator. A
        // first load empties the list and shows the full loading indicator.
        if (loadingState.isRefreshing) {
            refreshing = true
            loading = false
        } else {
            itemViewModels = emptyList()
            loading = true
        }
    }

    private fun handleState(newState: ExploreState) {
        // The state is stored before dispatch, so events sent from the handlers or from later
        // clicks carry it.
        state = newState
        when (newState) {
            is ExploreState.ContentState -> handleLoaded(newState)
            is ExploreState.ErrorState -> handleStateError(newState.throwable)
            is ExploreState.LoadingState -> handleLoading(newState)
        }
    }
    // endregion

    // region Event Handling
    private fun onGuideClicked() {
        // trySend does not suspend and its result is ignored, so an event that cannot be buffered
        // is dropped without notice.
        stateChannel.trySend(ExploreEvent.ClickGuideEvent(state))
    }

    private fun onGuideDismissed() {
        stateChannel.trySend(ExploreEvent.DismissGuideEvent(state))
    }

    private fun onItemClick(data: ListItem) {
        val item = data.itemHost.itemMeta.model as BaseItem
        val tracker = trackers.eventsByType[BaseItemSelectionTracker::class.java]
        check(tracker is BaseItemSelectionTracker) {
            "Tracker of type ${BaseItemSelectionTracker::class.java.simpleName} not found"
        }
        // Selection is tracked before the navigation event is sent. If the tracker is missing,
        // check throws and no event is sent.
        tracker.trackSelect(item, getCorrelationId(data), getSectionId(data))
        stateChannel.trySend(ExploreEvent.GoToItemEvent(state, item))
    }

    private fun onNewTelvedexButtonClicked() {
        stateChannel.trySend(ExploreEvent.NewTelvedexEvent(state))
    }

    /**
     * Each public entry point sends its event with the current state and leaves the decision to
     * the interactor.
     */
    fun load() {
        stateChannel.trySend(ExploreEvent.Load(state))
    }

    fun refresh() {
        stateChannel.trySend(ExploreEvent.Refresh(state))
    }

    fun emitRetryFromError() {
        stateChannel.trySend(ExploreEvent.Reload(state))
    }

    override fun onCleared() {
        super.onCleared()
        // The interactor is released only after the base class has done its own clearing.
        interactor.release()
    }

    private fun subscribeToChannel() {
        viewModelScope.launch {
            // The interactor collects the events once per branch: each collection opens its own subscription
            interactor.process(flow { emitAll(stateChannel.openSubscription()) })
                .onEach {
                    handleState(it)
                }.catch {
                    handleStateError(it)
                }.collect()
            // A failure, caught here or by the interactor (which then emits its ErrorState), has
            // ended this collection. Starting a new one keeps later events handled.
            subscribeToChannel()
        }
    }
    // endregion

    // region Helper Methods
    private fun List<BindableItem>.addNewTelvedexButton(newTelvedexPosition: Int, show: Boolean): List<BindableItem> {
        return if (show) {
            toMutableList().apply {
                // The button is added to a mutable copy, so the receiver list itself is not
                // changed.
                add(newTelvedexPosition + 1, NewTelvedexButtonViewModel { onNewTelvedexButtonClicked() })
            }
        } else this
    }
    // endregion

    companion object {
        /**
         * Passed to Logging.tag before each error is logged.
         */
        private val TAG: String = ExploreViewModel::class.java.name
    }
}
