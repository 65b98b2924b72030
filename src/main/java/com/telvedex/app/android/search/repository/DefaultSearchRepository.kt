/*
 * Wraps the search source in a cold flow: each collection builds a Query from the arguments and
 * emits the one ApiResult from a single suspending search call. Nothing is requested until the
 * flow is collected, and collecting it twice searches twice. Exceptions thrown by the source reach
 * the collector.
 */
package com.telvedex.app.android.search.repository

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.search.api.SearchSource
import com.telvedex.app.android.search.model.ItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultSearchRepository(
    private val searchApi: SearchSource
) : SearchRepository {

    override fun search(
        query: String,
        types: Set<ItemType>,
        offset: Int,
        limit: Int,
        sectionIds: Set<String>
    ): Flow<ApiResult<SectionsResponse>> {
        return flow {
            emit(
                searchApi.search(
                    SearchSource.Query(
                        query,
                        types,
                        offset,
                        limit,
                        sectionIds
                    )
                )
            )
        }
    }
}
