/*
 * Loads one page of search results for a fixed set of item types and turns it into a pagination
 * update for the inherited paginated-list logic. loadPage queries the repository with the query,
 * types, offset, limit and the parameters' title wrapped as a one-element set. It then maps every
 * emitted response into section results, and buildPage keeps only the first section. Apart from
 * types and repository, the constructor arguments go straight to the PaginatedListInteractor
 * superclass.
 */
package com.telvedex.app.android.feature.search.domain.paginated

import com.telvedex.app.android.ui.UpdateListener
import com.telvedex.app.android.action.ItemActionHandler as DialogProvider
import com.telvedex.app.android.feature.search.params.SearchPaginatedListParameters
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.toSectionResults
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.feature.lists.pagination.PaginatedListInteractor
import com.telvedex.app.android.feature.lists.pagination.PaginationState2
import com.telvedex.app.android.search.repository.SearchRepository
import com.telvedex.app.android.search.model.ItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class SearchPaginatedSectionInteractor(
  private val types: Set<ItemType>,
  private val repository: SearchRepository,
  // Super constructor.
  stateMerger: StateProvider,
  menuActionHandler: ItemActionHandler,
  itemClickBehavior: UpdateListener,
  dialogProvider: DialogProvider
) : PaginatedListInteractor<SearchPaginatedListParameters>(
  stateMerger = stateMerger,
  menuActionHandler = menuActionHandler,
  itemClickBehavior = itemClickBehavior,
  dialogProvider = dialogProvider
) {

  override fun loadPage(
    parameters: SearchPaginatedListParameters,
    offset: Int,
    limit: Int,
    isRefresh: Boolean
  ): Flow<PaginationState2.Update> {
    return repository.search(
      parameters.query,
      types,
      offset,
      limit,
      setOf(parameters.title)
    ).map {
      // Each response from the repository becomes exactly one Update, and its tracking metadata
      // travels into the section mapping.
      buildPage(it.body.toSectionResults(it.trackingMeta), parameters, offset)
    }
  }

  private fun buildPage(
    sections: List<SectionResult>,
    parameters: SearchPaginatedListParameters,
    offset: Int
  ): PaginationState2.Update {
    // An empty result yields SectionResult.EMPTY with the offset reset to 0. For example, a
    // response with no sections at offset 40 produces Update(parameters, EMPTY, 0), not offset 40.
    return sections.firstOrNull()?.let {
      PaginationState2.Update(parameters, it, offset)
    } ?: PaginationState2.Update(parameters, SectionResult.EMPTY, 0)
  }

}
