/*
 * Models a paged list screen as a closed set of states, each carrying PaginationState parameters:
 * idle with empty parameters, loading, an update holding one SectionResult, or an error with its
 * throwable. Update also implements ItemStateProvider by exposing its single result as a
 * one-element list and rebuilding itself from a new list.
 */
package com.telvedex.app.android.feature.lists.pagination

import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.state.ItemStateProvider

sealed class PaginationState2(open val parameters: PaginationState) {

    object Idle : PaginationState2(PaginationState.companion.empty)

    data class Loading(
        override val parameters: PaginationState,
        val refreshing: Boolean
    ) : PaginationState2(parameters)

    data class Update(
        override val parameters: PaginationState,
        val sectionResult: SectionResult,
        val currentPaginationItemOffset: Int = 0,
        val loadingMore: Boolean = false
    ) : PaginationState2(parameters), ItemStateProvider {
        private val sectionResults = listOf(sectionResult)

        override fun getTracks() = sectionResults

        override fun <T : ItemStateProvider> withTracks(sectionResults: List<SectionResult>): T {
            // Only the last entry of the list is kept, so earlier results are dropped, and an
            // empty list makes last() throw NoSuchElementException.
            return copy(sectionResult = sectionResults.last()) as T
        }
    }

    data class Error(
        override val parameters: PaginationState,
        val throwable: Throwable
    ) : PaginationState2(parameters)
}
