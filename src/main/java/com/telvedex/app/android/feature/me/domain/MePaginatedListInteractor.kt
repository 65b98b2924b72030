/*
 * Loads the sections shown on this screen in pages and keeps the resulting pagination state in
 * step with item actions. loadPage chooses a repository flow, refreshing first when asked, and
 * wraps it in LoadItemsFlow. Its collector turns each API response into section results, then into
 * a state through buildState. handleActionEvent edits an existing state as items are added,
 * changed or removed, and asks for a retry on errors. The constructor hands the state merger, menu
 * handler, click behavior and dialog provider to PaginatedListInteractor, and the click behavior
 * defaults to a SectionEventHandler built on the router.
 */
package com.telvedex.app.android.feature.me.domain

import com.telvedex.app.android.R
import com.telvedex.app.android.action.ItemActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.di.section.SectionEventHandler
import com.telvedex.app.android.feature.lists.pagination.PaginatedListInteractor
import com.telvedex.app.android.feature.lists.pagination.PaginationState2.Update as State
import com.telvedex.app.android.menu.action.ItemActionHandler as MenuItemActionHandler
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.ui.UpdateListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat

class MePaginatedListInteractor(
    private val cachedShareRepository: MeRepository,
    private val dialogProvider: ItemActionHandler,
    stateMerger: StateProvider,
    private val router: MeCallbacks,
    menuActionHandler: MenuItemActionHandler,
    itemClickBehavior: UpdateListener = SectionEventHandler(router)
) : PaginatedListInteractor<MePaginatedListParameter>(stateMerger, menuActionHandler, itemClickBehavior, dialogProvider) {

    override fun State.handleActionEvent(
        action: ActionCheck,
        actionEvent: ActionEvent
    ): State {
        return when (actionEvent) {
            is ActionEvent.ActionError -> {
                // An error leaves the list untouched and only asks the dialog provider to offer a
                // retry with the general error text.
                dialogProvider.retryItem(R.string.error_general)
                this
            }
            is ActionEvent.ItemAdded -> this.addItem(actionEvent.item)
            is ActionEvent.ItemChanged -> this.replaceItem(actionEvent.item)
            is ActionEvent.ItemRemoved -> this.removeItem(actionEvent.item)
            else -> this
        }
    }

    override fun loadPage(
        parameters: MePaginatedListParameter,
        itemCount: Int,
        batchSize: Int,
        shouldSkipTrackCheck: Boolean
    ): Flow<State> {
        // Sections are always requested in pages of 20, whatever batchSize is.
        return LoadItemsFlow(
            if (shouldSkipTrackCheck) {
                // The refresh comes first. flatMapConcat then collects a fresh loadSections flow
                // for each value refresh emits, one after another, so several refresh emissions
                // yield several page loads.
                cachedShareRepository.refresh().flatMapConcat {
                    cachedShareRepository.loadSections(itemCount, 20)
                }
            } else {
                // itemCount serves here as the starting position of the page and later as the page
                // value of the built state.
                cachedShareRepository.loadSections(itemCount, 20)
            },
            parameters,
            itemCount
        )
    }

    /**
     * Only the first section is kept. For example, with three sections and itemCount 40, the
     * result is State(parameter, firstSection, 40). An empty list gives SectionResult.EMPTY with
     * page 0, whatever itemCount was.
     */
    private fun buildState(list: List<SectionResult>, parameter: MePaginatedListParameter, page: Int): State {
        return list
            .firstOrNull()?.let { featuredPlaylist -> State(parameter, featuredPlaylist, page) }
            ?: State(parameter, SectionResult.EMPTY, 0)
    }

    /**
     * This is an inner class so that its collector can reach buildState of the enclosing
     * interactor.
     */
    private inner class LoadItemsFlow(
        private val upstreamFlow: Flow<ApiResult<SectionsResponse>>,
        private val requestParameter: MePaginatedListParameter,
        private val itemCount: Int
    ) : Flow<State> {

        override suspend fun collect(downstreamCollector: FlowCollector<State>) {
            upstreamFlow.collect(LoadItemsCollector(downstreamCollector))
        }

        private inner class LoadItemsCollector(private val flowCollector: FlowCollector<State>) :
            FlowCollector<ApiResult<SectionsResponse>> {

            override suspend fun emit(response: ApiResult<SectionsResponse>) {
                // The tracking metadata of the response goes into the mapping together with its
                // body.
                val items = response.body.toSectionResults(response.trackingMeta)

                flowCollector.emit(buildState(items, requestParameter, itemCount))
            }
        }
    }
}
