/*
 * Turns events passed to dispatch into a stream of list states built from paged sections, the user
 * and item add or remove results. dispatch writes into one shared state flow. Six branches read
 * it, each picking one event type: load and refresh read it directly, while the find-music,
 * menu-click, go-to-item and show-all branches read a copy debounced by 300 ms. The merged result
 * has the user attached, then matching action updates applied, then list updates passed through
 * the state provider, and any remaining error becomes a final error state. Router calls happen as
 * side effects inside the branches, and both action paths share reduceAction.
 */
package com.telvedex.app.android.feature.me.domain

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.ui.UpdateListener
import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.share.action.ShareAction
import com.telvedex.app.android.auth.AuthException
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.core.menu.executeMenuItem
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.addItemToSection
import com.telvedex.app.android.results.mapping.removeItemFromSections
import com.telvedex.app.android.results.mapping.toItemResult
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.core.state.StateRetrievals
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository
import com.telvedex.app.android.di.section.SectionEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

/**
 * itemClickBehavior defaults to a SectionEventHandler built on the same router, so feed-item
 * clicks reach that router unless a different listener is passed.
 */
class DefaultMeInteractor(
    private val stateMerger: StateProvider,
    private val actionManagerWrapper: ActionExecutor,
    private val cachedShareRepository: MeRepository,
    private val libraryRepository: LibraryFlowRepository,
    private val cachedUserRepository: UserRepository,
    private val router: MeCallbacks,
    private val itemClickBehavior: UpdateListener = SectionEventHandler(router),
    private val menuActionHandler: ItemActionHandler
) : MeStore {

    /**
     * Holds only the latest event. No branch filters for Init, so nothing is emitted until another
     * event arrives. Because this is a StateFlow, setting a value equal to the current one emits
     * nothing, and collectors may skip values set in quick succession.
     */
    private val eventState = MutableStateFlow<MeEvent>(MeEvent.Init.instance)
    /**
     * Must stay below eventState, since property initializers run in order and createMeStateFlow
     * reads eventState during construction. The flow is cold, so each collector of getState runs
     * its own copy of the pipeline, router side effects included.
     */
    private val state: Flow<MeListState> = createMeStateFlow()
    override fun getState() = state

    override fun dispatch(event: MeEvent) {
        eventState.value = event
    }

    fun createMeStateFlow(): Flow<MeListState> {
        // Debouncing drops an event that is replaced within 300 ms. For example, a menu click at 0
        // ms followed by a go-to-item event at 100 ms reaches these branches only as the
        // go-to-item event, at 400 ms.
        val debouncedEvents = eventState.debounce(300)

        // Load and refresh are not debounced, so they start as soon as they are dispatched.
        val loadItemFlow = createLoadFlow(eventState)
        val refreshedFlow = createRefreshFlow(eventState)

        val findMusicFlow = createFindMusicFlow(debouncedEvents)
        val chooseMenuItemFlow = createMenuItemClickFlow(debouncedEvents)
        val goToItemFlow = createGoToItemFlow(debouncedEvents)
        val showAllFlow = createShowAllFlow(debouncedEvents)

        return merge(
            loadItemFlow,
            refreshedFlow,
            chooseMenuItemFlow,
            goToItemFlow,
            findMusicFlow,
            showAllFlow
        ).let { stateFlow ->
            val stateWithUser =
                combineWithUserFlow(stateFlow, cachedUserRepository.observeUser())
            // The user is attached before actions are applied, so each state that scan starts from
            // already carries the user.
            mergeWithActionFlow(stateWithUser)
        }.let { stateFlow ->
            mergeWithStateFlow(stateFlow)
        }.catch {
            // A failed load is caught where it loads, so later dispatches still work. Any other
            // upstream exception ends the whole merged flow with this error state. AuthException
            // errors are flagged silent.
            emit(
                MeListState.ListError(
                    throwable = it,
                    silent = it is AuthException
                )
            )
        }
    }

    /**
     * Only ShareAction events may change the list. Every other action passes through without
     * changing the state.
     */
    private fun isLoadAction(it: ActionCheck): Boolean {
        return when (it) {
            is ShareAction -> true
            else -> false
        }
    }

    private fun mergeWithActionFlow(stateFlow: Flow<MeListState>): Flow<MeListState> {
        // Each new ListUpdate cancels the previous action subscription. scan first emits the new
        // state, then folds in later action events on top of it.
        return stateFlow.flatMapLatest {
            when (it) {
                // Matching action events are applied to the state accumulated so far.
                is MeListState.ListUpdate -> actionManagerWrapper.getActionManager().updates
                    .scan(it) { accumulatedState, actionEvent ->
                        if (isLoadAction(actionEvent.action)) {
                            // The event from the action stream is passed as the event, and its
                            // action is used for error reporting.
                            reduceAction(accumulatedState, actionEvent.action, actionEvent.event)
                        } else {
                            accumulatedState
                        }
                    }

                else -> flowOf(it)
            }
        }
    }

    private fun mergeWithStateFlow(stateFlow: Flow<MeListState>): Flow<MeListState> {
        // Only list updates go through the state provider. Loading and error states are emitted
        // unchanged.
        return stateFlow.flatMapLatest {
            when (it) {
                is MeListState.ListUpdate -> stateMerger.passThroughItems(
                    flowOf(it),
                    StateRetrievals(false, false, true, false)
                )

                else -> flowOf(it)
            }
        }
    }

    private fun combineWithUserFlow(
        stateFlow: Flow<MeListState>,
        userFlow: Flow<User>
    ): Flow<MeListState> {
        // combine emits nothing until both the state flow and the user flow have produced a value.
        // After that, a change of user re-emits the latest state with the new user.
        return combine(stateFlow, userFlow) { update, user ->
            when (update) {
                is MeListState.ListUpdate -> update.copy(user = user)
                else -> update
            }
        }
    }

    private fun createFindMusicFlow(eventState: Flow<MeEvent>): Flow<MeListState> {
        // Every emission of the one-item first page triggers navigation again. The state emitted
        // is the event's current state, unchanged.
        return eventState
            .filterIsInstance<MeEvent.FindMusic>()
            .flatMapLatest { event ->
                libraryRepository.observeSectionsPage(0, 1).map {
                    event to it
                }
            }
            .onEach {
                // An empty first page opens the player; otherwise the home screen opens.
                if (it.second.isEmpty()) router.openMainPlayer() else router.openMainHome()
            }
            .map { it.first.currentState }
    }

    private fun createGoToItemFlow(
        eventState: Flow<MeEvent>
    ) = eventState
        .filterIsInstance<MeEvent.GoToFeedItem>()
        .flatMapLatest {
            flow {
                // The listener runs before the unchanged current state is emitted.
                itemClickBehavior.onUpdate(it)
                emit(it.currentState)
            }
        }

    private fun createLoadFlow(eventState: Flow<MeEvent>): Flow<MeListState> = eventState
        .filterIsInstance<MeEvent.Load>()
        .flatMapLatest {
            // A new Load cancels any load still running and attaches the current user to each
            // loaded list.
            createLoadItemsFlow(refresh = false)
                .combine(cachedUserRepository.observeCurrentUser()) { itemsState, user ->
                    when (itemsState) {
                        is MeListState.ListUpdate -> itemsState.copy(user = user)
                        else -> itemsState
                    }
                }
        }

    private fun createRefreshFlow(eventState: Flow<MeEvent>) = eventState
        .filterIsInstance<MeEvent.Refresh>()
        .flatMapLatest {
            createLoadItemsFlow(refresh = true)
                .combine(cachedUserRepository.observeCurrentUser()) { itemsState, user ->
                    when (itemsState) {
                        is MeListState.ListUpdate -> itemsState.copy(user = user)
                        else -> itemsState
                    }
                }
        }

    private fun createLoadItemsFlow(refresh: Boolean): Flow<MeListState> {
        val sectionsFlow = when {
            // refresh runs first. Each value it emits starts a new load of the first 20 sections,
            // and these loads are run one after another.
            refresh -> cachedShareRepository
                .refresh()
                .flatMapConcat { cachedShareRepository.loadSections(0, 20) }

            else -> cachedShareRepository.loadSections(0, 20)
        }

        return sectionsFlow
            .map { sections ->
                MeListState.ListUpdate(
                    sectionResults = sections.body.toSectionResults(sections.trackingMeta)
                )
            }
            .onStart<MeListState> { emit(MeListState.ListLoading(refresh)) }
            .catch {
                // This catch covers only the refresh and section loading above it. Errors from the
                // user flow combined afterwards still reach the outer catch.
                emit(
                    MeListState.ListError(
                        throwable = it,
                        silent = it is AuthException
                    )
                )
            }
    }

    private fun createShowAllFlow(eventState: Flow<MeEvent>) = eventState
        .filterIsInstance<MeEvent.ShowAll>()
        .flatMapLatest { event ->
            when (val update = event.currentState) {
                is MeListState.ListUpdate -> {
                    // Navigation happens only when a list is already shown. In either case the
                    // current state is emitted as it is.
                    router.showSectionList(event.sectionResult)
                    flowOf(update)
                }
                else -> flowOf(event.currentState)
            }
        }

    private fun createMenuItemClickFlow(eventState: Flow<MeEvent>): Flow<MeListState> {
        return eventState
            .filterIsInstance<MeEvent.ClickMenuItem>()
            .flatMapLatest {
                // Unlike action updates from the action manager, menu results are reduced without
                // the ShareAction check.
                when (val currentState = it.currentState) {
                    is MeListState.ListUpdate -> menuActionHandler.executeMenuItem(
                        it
                    ) { actionEvent ->
                            reduceAction(currentState, actionEvent.action, actionEvent)
                    }
                    else -> flowOf(it.currentState)
                }
            }
    }

    // Picks the first section whose items all share the item's type, else the first section.
    private fun findItemSection(
        sections: List<SectionResult>,
        item: BaseItem
    ): SectionResult {
        // A section with no items matches, because all on an empty list is true. sections[0] is
        // only reached after reduceItemClick has checked that the list is not empty.
        return sections.firstOrNull { it.items.all { itw -> itw.model.typeString == item.typeString } }
            ?: sections[0]
    }

    private fun reduceItemClick(state: MeListState.ListUpdate, item: BaseItem): MeListState.ListUpdate {
        // With no sections there is nowhere to add the item, so the state is returned unchanged.
        if (state.sectionResults.isEmpty()) return state
        val section = findItemSection(state.sectionResults, item)
        // The new item gets the chosen section's tracking meta and is placed by that section's
        // model id.
        return state.copy(
            sectionResults = state.sectionResults.addItemToSection(
                item.toItemResult(section.trackingMeta),
                section.model.id
            )
        )
    }

    private fun reduceItemSelect(state: MeListState.ListUpdate, item: BaseItem): MeListState.ListUpdate {
        // Removes the item from every section that holds it. The state is copied, never changed in
        // place.
        return state.copy(
            sectionResults = state.sectionResults.removeItemFromSections(item)
        )
    }

    private fun reduceAction(
        state: MeListState.ListUpdate,
        action: ActionCheck,
        event: ActionEvent
    ): MeListState.ListUpdate {
        return when (event) {
            is ActionEvent.ItemAdded -> reduceItemClick(state, event.item)
            is ActionEvent.ItemRemoved -> reduceItemSelect(state, event.item)
            is ActionEvent.ActionError -> {
                // An error does not change the list. It only asks the router to show the failed
                // action.
                router.showActionError(action)
                state
            }
            else -> state
        }
    }
}
