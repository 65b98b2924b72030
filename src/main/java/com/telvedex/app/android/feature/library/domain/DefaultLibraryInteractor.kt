/*
 * Turns events dispatched to the library screen into a stream of SectionState values. Each event
 * goes into one MutableStateFlow and is split by type into load, refresh, list-click, menu-click
 * and show-all flows, which are then merged. Every SectionState.Update from that merge is folded
 * with the action manager's updates through reduceAction, then passed through the StateProvider.
 * The reducers can call dispatch with a Refresh, which feeds back into the same source and reloads
 * the sections. An exception anywhere in the chain ends the stream with a SectionState.Error.
 */
package com.telvedex.app.android.feature.library.domain

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.ui.UpdateListener
import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionEventUpdate as ActionResult
import com.telvedex.app.android.love.action.LoveAction
import com.telvedex.app.android.ui.action.model.telvedex.dialog.TelvedexAction
import com.telvedex.app.android.ui.action.model.playlist.action.PlaylistAction
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.core.menu.executeMenuItem
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.addItemToSection as addItemToSectionInResults
import com.telvedex.app.android.results.mapping.ResultListKt.addItemToSection as addItemToSectionInResults
import com.telvedex.app.android.results.mapping.containsItem
import com.telvedex.app.android.results.mapping.ResultListKt.removeItemFromSections
import com.telvedex.app.android.results.mapping.ResultListKt.replaceInSections
import com.telvedex.app.android.results.mapping.toItemResult
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.core.state.StateRetrievals
import com.telvedex.app.android.di.section.SectionEventHandler as DefaultItemClickBehavior
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

class DefaultLibraryInteractor(
    private val stateMerger: StateProvider,
    private val actionManagerWrapper: ActionExecutor,
    private val libraryRepository: LibraryFlowRepository,
    private val router: LibrarySectionCallback,
    private val menuActionHandler: ItemActionHandler,
    private val itemClickBehavior: UpdateListener = DefaultItemClickBehavior(router)
) : LibraryStateStore {

    /**
     * Must be declared before states, because the initializer of states builds flows that read it.
     * It starts at Initial, which no branch filters for, so nothing is emitted until the first
     * dispatch. A value equal to the current one is dropped.
     */
    private val stateFlowSource: MutableStateFlow<LibraryState> = MutableStateFlow(LibraryState.Initial.INSTANCE)
    /**
     * Built once per instance. The flow is cold, so each collector of getStates runs its own
     * pipeline, but all collectors share the one event source.
     */
    private val states: Flow<SectionState> = createLibraryStateFlow()
    override fun getStates() = states

    /**
     * Besides outside callers, handleLike and handleDislike call this from inside the pipeline to
     * trigger a Refresh.
     */
    override fun dispatch(event: LibraryState) {
        stateFlowSource.value = event
    }

    /**
     * Returns a copy built with removeItemFromSections. It is used only by handleDislike, after
     * containsItem has confirmed the item is in a section.
     */
    private fun SectionState.Update.addItemToState(updateItem: BaseItem): SectionState.Update = copy(
        sections = removeItemFromSections(
            sections,
            updateItem
        )
    )

    /**
     * Returns a copy built with replaceInSections. It is used for ItemChanged events whose action
     * is not LoveUnlove.
     */
    private fun SectionState.Update.removeItemFromState(updateItem: BaseItem): SectionState.Update = copy(
        sections = replaceInSections(
            sections,
            updateItem
        )
    )

    /**
     * Adds the item only if no entry in the section has the same id. Example: section ids [1, 2]
     * with item 2 returns this unchanged. Item 3 is added under the section's id, tagged with that
     * section's trackingMeta.
     */
    private fun SectionState.Update.addItemToSection(
        section: SectionResult,
        item: BaseItem
    ): SectionState.Update {
        val sectionId = section.model.id
        val sectionTrackingMeta = section.trackingMeta
        val itemInSection = section.items.find { it.model.id == item.id }
        return if (itemInSection == null) {
            copy(sections = addItemToSectionInResults(sections, item.toItemResult(sectionTrackingMeta), sectionId))
        } else {
            this
        }
    }

    private fun Flow<SectionState.Update>.combineWithLibraryState(
        libraryStateFlow: Flow<List<SectionResult>>
    ): Flow<SectionState.Update> {
        // combine emits only once both flows have emitted. After that, any emission from either
        // side yields the latest Update with its sections replaced wholesale by the latest full
        // list.
        return this.combine(libraryStateFlow) { state, library ->
            state.copy(sections = library)
        }
    }

    fun createLibraryStateFlow(): Flow<SectionState> {
        // Item clicks and "show all" react only to the settled event, not to rapid repeats.
        val throttledFlow = stateFlowSource.debounce(300L)
        // merge interleaves the five flows. Load and Refresh each restart only within their own
        // flow, so a Refresh does not cancel a running Load observation.
        val stateFlow = merge(
            createLoadFlow(stateFlowSource),
            createRefreshFlow(stateFlowSource),
            createClickListItemFlow(throttledFlow),
            createClickMenuItemFlow(stateFlowSource),
            createShowAllFlow(throttledFlow),
        )
        // Actions are folded in before the StateProvider pass. catch turns the failure into one
        // Error value, and the stream then completes.
        return mergeWithStateFlow(mergeWithActionFlow(stateFlow)).catch {
            emit(SectionState.Error(it))
        }
    }

    // First section with items, all of the same type as the given item; an empty section matches none.
    private fun List<SectionResult>.findSectionContaining(item: BaseItem): SectionResult? =
        firstOrNull { section ->
            section.items.isNotEmpty() && section.items.all { it.model.typeString == item.typeString }
        }

    /**
     * Example: ItemChanged carrying LoveUnlove for a liked item goes to handleLike. ItemChanged
     * carrying any other action replaces the item in place. Anything not listed returns the state
     * unchanged.
     */
    private fun SectionState.Update.reduceAction(action: ActionEvent): SectionState.Update =
        when (action) {
            is ActionEvent.ItemAdded -> {
                handleLike(action.item)
            }
            is ActionEvent.ItemChanged -> {
                when (action.action) {
                    is LoveAction.LoveUnlove -> {
                        if (action.item.isLiked) handleLike(action.item) else handleDislike(action.item)
                    }
                    else -> removeItemFromState(action.item)
                }
            }
            is ActionEvent.ItemRemoved -> {
                handleDislike(action.item)
            }
            is ActionEvent.ActionError -> {
                // The failure is shown through the router with the general error string, and the
                // state is kept unchanged.
                router.retryItem(R.string.error_general)
                this
            }
            else -> this
        }

    private fun SectionState.Update.handleLike(item: BaseItem): SectionState.Update {
        // A section with no items matches no item, so a type whose section is empty is reloaded
        // through the Refresh below.
        return sections.findSectionContaining(item)?.let { section ->
            addItemToSection(section, item)
        } ?: run {
            // The Refresh carries the current state and the current time. The reload then comes
            // through createRefreshFlow.
            dispatch(LibraryState.Refresh(this, System.currentTimeMillis()))
            this
        }
    }

    private fun SectionState.Update.handleDislike(item: BaseItem): SectionState.Update {
        return sections.findSectionContaining(item)?.let { section ->
            if (section.containsItem(item)) {
                // When the matching section holds the item and has exactly three items, the code
                // dispatches a Refresh and keeps the state. With four items, the item is removed
                // locally and three remain.
                if (section.items.size == 3) {
                    dispatch(LibraryState.Refresh(this, System.currentTimeMillis()))
                    this
                } else {
                    addItemToState(item)
                }
            } else {
                this
            }
        } ?: this
    }

    /**
     * Only these three action types reach reduceAction. Updates from any other action leave the
     * accumulated state untouched.
     */
    private fun ActionCheck.isSupportedAction() =
        this is PlaylistAction || this is TelvedexAction || this is LoveAction

    private fun createClickListItemFlow(stateFlow: Flow<LibraryState>): Flow<SectionState> {
        return stateFlow
            .filterIsInstance<LibraryState.ClickListItem>()
            .map {
                // The click is handled as a side effect, and the state the event carried is
                // emitted again unchanged.
                itemClickBehavior.onUpdate(it)
                it.currentState
            }
    }

    private fun createClickMenuItemFlow(stateFlow: Flow<LibraryState>): Flow<SectionState> {
        return stateFlow
            .filterIsInstance<LibraryState.ClickMenuItem>()
            .flatMapLatest { menuItemState ->
                if (menuItemState.currentState is SectionState.Update) {
                    // The cast repeats the check above, because the smart cast does not carry over
                    // to currentState. flatMapLatest cancels a menu execution still running when a
                    // newer ClickMenuItem arrives.
                    menuActionHandler.executeMenuItem(
                        menuItemState
                    ) { action -> (menuItemState.currentState as SectionState.Update).reduceAction(action) }
                } else {
                    flowOf(menuItemState.currentState)
                }
            }
    }

    private fun createLoadFlow(stateFlow: Flow<LibraryState>): Flow<SectionState> {
        // Each Load cancels the previous load's observation and starts again with Loading(false).
        return stateFlow.filterIsInstance<LibraryState.Load>().flatMapLatest {
            createLoadItemsFlow(isRefreshing = false)
        }
    }

    private fun createLoadItemsFlow(isRefreshing: Boolean): Flow<SectionState> {
        // Sections from this page are overwritten by observeAllSections in
        // combineWithLibraryState, so this page mainly determines when an Update is emitted.
        return libraryRepository.observeSectionsPage(0, 10)
            .map { SectionState.Update(it) }
            .combineWithLibraryState(
                libraryRepository.observeAllSections()
            )
            .catch<SectionState> {
                emit(SectionState.Error(it))
            }
            .onStart { emit(SectionState.Loading(isRefreshing)) }
    }

    private fun createRefreshFlow(stateFlow: Flow<LibraryState>): Flow<SectionState> {
        return stateFlow.filterIsInstance<LibraryState.Refresh>().flatMapLatest {
            createLoadItemsFlow(isRefreshing = true)
        }
    }

    private fun createShowAllFlow(stateFlow: Flow<LibraryState>): Flow<SectionState> {
        return stateFlow.filterIsInstance<LibraryState.ShowAll>().map {
            if (it.currentState is SectionState.Update) {
                // Navigation happens only from a loaded state. The event's currentState is emitted
                // again in every case.
                router.onSectionResult(it.sectionResult)
            }
            it.currentState
        }
    }

    private fun mergeWithActionFlow(libraryFlow: Flow<SectionState>): Flow<SectionState> {
        return libraryFlow.flatMapLatest {
            if (it is SectionState.Update) {
                // scan emits the incoming Update first, then one folded state per action update. A
                // newer upstream state cancels this fold and starts over from that state.
                actionManagerWrapper.actionManager.updates.scan(
                    it
                ) { accumulatedState: SectionState.Update, actionEvent: ActionResult ->
                    if (actionEvent.action.isSupportedAction()) {
                        accumulatedState.reduceAction(actionEvent.event)
                    } else {
                        accumulatedState
                    }
                }
            } else {
                flowOf(it)
            }
        }
    }

    private fun mergeWithStateFlow(stateFlow: Flow<SectionState>): Flow<SectionState> {
        return stateFlow.flatMapLatest {
            if (it is SectionState.Update) {
                // Only Update values go through the StateProvider, with the flags passed as given.
                // Loading and Error values are emitted unchanged.
                stateMerger.passThroughItems(
                    flowOf(it),
                    StateRetrievals(
                        true, false,
                        true,
                        true,
                    )
                )
            } else {
                flowOf(it)
            }
        }
    }
}
