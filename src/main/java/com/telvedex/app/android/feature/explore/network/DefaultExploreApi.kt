/*
 * Calls the explore endpoint through a service built by ServiceFactory and wraps the response body
 * with tracking metadata derived from the same response.
 */
package com.telvedex.app.android.feature.explore.network

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.core.tracking.network.ServiceFactory
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.statemeta.toTrackingMeta
import com.telvedex.app.android.paging.network.ApiEndpoints

class DefaultExploreApi(serviceFactory: ServiceFactory) : ExploreApi {

    private val api = serviceFactory.createService(ExploreService::class.java, ApiEndpoints.getBaseUrl())

    override suspend fun getExplore(sectionIds: Set<String>, offset: Int, limit: Int): ApiResult<SectionsResponse> {
        // An empty set becomes null rather than an empty string, while {"a","b"} becomes "a,b".
        val sectionsString = sectionIds.takeIf { it.isNotEmpty() }?.joinToString(",")
        val response = api.getExplore(sectionsString, offset, limit)
        val trackingMeta = response.toTrackingMeta()
        // A null body throws IllegalStateException through error, after the tracking metadata has
        // already been read.
        return ApiResult(
            response.body() ?: error("Body was null"),
            trackingMeta
        )
    }
}
