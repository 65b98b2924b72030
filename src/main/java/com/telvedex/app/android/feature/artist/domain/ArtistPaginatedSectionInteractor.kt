/*
 * Loads pages of an artist's sections for a paginated list and turns each repository response into
 * a pagination update. The constructor passes its base class the state provider and the menu
 * action handler, an event handler built from the router, and the router again as the dialog
 * provider. loadPage reads the response body as an ArtistResponse and maps its sections to section
 * results with the response's tracking metadata. It then wraps the first result, together with the
 * requested offset, in an update.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.response.ArtistResponse
import com.telvedex.app.android.artist.cache.CacheApi
import com.telvedex.app.android.di.section.SectionEventHandler
import com.telvedex.app.android.di.section.SectionRouter
import com.telvedex.app.android.core.state.StateProvider
import com.telvedex.app.android.feature.lists.pagination.PaginatedListInteractor
import com.telvedex.app.android.feature.lists.pagination.PaginationState2
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.results.mapping.toSectionResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ArtistPaginatedSectionInteractor(
    private val repository: CacheApi,
    router: SectionRouter,
    stateMerger: StateProvider,
    menuActionHandler: ItemActionHandler
) : PaginatedListInteractor<ArtistPaginatedListParameters>(
    stateMerger = stateMerger,
    menuActionHandler = menuActionHandler,
    itemClickBehavior = SectionEventHandler(router),
    dialogProvider = router
) {

    private fun createResult(
        it: List<SectionResult>,
        params: ArtistPaginatedListParameters,
        offset: Int
    ): PaginationState2.Update {
        // Only the first section result is used. An empty list gives an update with
        // SectionResult.EMPTY and offset 0, not the requested offset.
        return it.firstOrNull()?.let { result ->
            PaginationState2.Update(params, result, offset)
        } ?: PaginationState2.Update(params, SectionResult.EMPTY, 0)
    }

    override fun loadPage(
        params: ArtistPaginatedListParameters,
        offset: Int,
        limit: Int,
        isCaching: Boolean
    ): Flow<PaginationState2.Update> {
        val flow = if (isCaching) {
            // When caching, each emission of the artist flow (offset 0, limit 10) starts the
            // section request again through flatMapLatest, so only the newest request's results
            // are passed on.
            repository.getArtistFlow(params.id, 0, 10)
                .flatMapLatest { repository.getArtistSections(params.id, params.title, offset, limit) }
        } else {
            repository.getArtistSections(params.id, params.title, offset, limit)
        }
        return flow
            .map { result ->
                val artistResponse = result.body as ArtistResponse
                artistResponse.sectionsResponse
                    .toSectionResults(result.trackingMeta)
            }
            .map { createResult(it, params, offset) }
    }
}
