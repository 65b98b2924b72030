/*
 * Feeds library sections, fetched page by page from the repository, into the shared pagination
 * base class, and keeps the shown page in step with item actions. loadPage turns each repository
 * emission into a pagination Update holding one section. handleActionEvent edits the current
 * Update when items are added, changed or removed, and opens a retry dialog on action errors.
 */
package com.telvedex.app.android.feature.library.domain.paginated

import com.telvedex.app.android.R
import com.telvedex.app.android.ui.UpdateListener
import com.telvedex.app.android.action.ItemActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.love.action.LoveAction
import com.telvedex.app.android.menu.action.ItemActionHandler as MenuActionHandler
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository
import com.telvedex.app.android.feature.lists.pagination.PaginatedListInteractor
import com.telvedex.app.android.feature.lists.pagination.PaginationState2 as PaginationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PaginatedSectionInteractor(
    private val repository: LibraryFlowRepository,
    private val dialogProvider: ItemActionHandler,
    stateMerger: StateProvider,
    menuActionHandler: MenuActionHandler,
    itemClickBehavior: UpdateListener
) : PaginatedListInteractor<LibraryPaginatedListParameters>(stateMerger, menuActionHandler, itemClickBehavior, dialogProvider) {

    /**
     * Returns an edited Update, or this same one for events it does not handle.
     */
    override fun PaginationState.Update.handleActionEvent(action: ActionCheck, actionEvent: ActionEvent): PaginationState.Update {
        return when (actionEvent) {
            is ActionEvent.ItemAdded -> this.addItem(actionEvent.item)
            is ActionEvent.ItemChanged -> {
                // For a love toggle the new liked state decides membership: a liked item is added
                // and an unliked one removed. Any other change replaces the item in place.
                when (action) {
                    is LoveAction.LoveUnlove -> if (actionEvent.item.isLiked) {
                        this.addItem(actionEvent.item)
                    } else {
                        this.removeItem(actionEvent.item)
                    }
                    else -> this.replaceItem(actionEvent.item)
                }
            }
            is ActionEvent.ItemRemoved -> this.removeItem(actionEvent.item)
            is ActionEvent.ActionError -> {
                // Keeps the state unchanged and only shows the general error through the dialog
                // handler.
                this.also {
                    dialogProvider.retryItem(R.string.error_general)
                }
            }
            else -> this
        }
    }

    override fun loadPage(parameters: LibraryPaginatedListParameters, page: Int, limit: Int, clear: Boolean): Flow<PaginationState.Update> {
        // The title from the parameters is passed to the repository along with the page and limit.
        val pagedItems = repository.observeSections(page, limit, parameters.title)
        // Each emission of the repository flow becomes a new Update, so later repository changes
        // re-emit this page.
        return pagedItems.map { buildState(it, parameters, page) }
    }

    private fun buildState(items: List<SectionResult>, parameters: LibraryPaginatedListParameters, page: Int): PaginationState.Update {
        val pageItem = items.firstOrNull()

        // An empty result falls back to the empty section at page 0
        return if (pageItem != null) {
            // Only the first section is kept: for page 3 returning [A, B], the result is
            // Update(parameters, A, 3).
            PaginationState.Update(parameters, pageItem, page)
        } else {
            PaginationState.Update(parameters, SectionResult.EMPTY, 0)
        }
    }
}
