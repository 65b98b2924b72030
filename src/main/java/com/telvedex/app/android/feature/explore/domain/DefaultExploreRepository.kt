/*
 * Serves explore sections as single-value flows, fronting the network API with an in-memory cache
 * keyed by section set, offset and limit. getExplore takes a cached result or fetches one, passes
 * it to writeToCache and emits it once.
 */
package com.telvedex.app.android.feature.explore.domain

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.core.framework.cache.MemoryCache
import com.telvedex.app.android.feature.explore.network.ExploreApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultExploreRepository(private val exploreApi: ExploreApi) : ExploreRepository,
    MemoryCache<DefaultExploreRepository.CacheKey, ApiResult<SectionsResponse>> {

    override val cache = mutableMapOf<CacheKey, MemoryCache.Value<ApiResult<SectionsResponse>>>()

    /**
     * The cache's time to live: 60 * 3 * 1000 evaluates to 180000.
     */
    override val timeToLive = 60L * 3L * 1000L

    override fun observeExplore(): Flow<Unit> =
        clearCacheAndEmitUnit()

    override fun getExplore(
        sectionIds: Set<String>,
        offset: Int,
        limit: Int
    ): Flow<ApiResult<SectionsResponse>> = flow {
        val cacheKey = CacheKey(sectionIds, offset, limit)
        // Serve the cached result when present, otherwise fetch it from the network
        val response = get(cacheKey) ?: fetchSections(sectionIds, offset, limit)
        // This runs on hits as well as misses, so a cached result is passed to writeToCache each
        // time it is served.
        writeToCache(cacheKey, response)
        emit(response)
    }

    private suspend fun fetchSections(
        sectionIds: Set<String>,
        offset: Int,
        limit: Int
    ): ApiResult<SectionsResponse> =
        exploreApi.getExplore(sectionIds, offset, limit)

    /**
     * Data class equality covers all three fields and Set equality ignores order, so {"a","b"} and
     * {"b","a"} share an entry while offset 0 and offset 20 do not.
     */
    data class CacheKey(val sectionIds: Set<String>, val offset: Int, val limit: Int)
}
