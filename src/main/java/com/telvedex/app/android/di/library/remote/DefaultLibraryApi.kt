/*
 * Fetches library sections through a service built from the injected factory against the base URL.
 * It pairs the decoded body with tracking metadata read from the same response.
 */
package com.telvedex.app.android.di.library.remote

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.paging.network.ApiEndpoints
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.statemeta.TrackingMeta
import com.telvedex.app.android.statemeta.toTrackingMeta
import com.telvedex.app.android.core.tracking.network.ServiceFactory

class DefaultLibraryApi(serviceFactory: ServiceFactory) : LibraryResultSource {

    private val libraryService: LibraryResponseService = serviceFactory.createService(LibraryResponseService::class.java, ApiEndpoints.getBaseUrl())

    override suspend fun fetchSectionsResult(offset: Int, limit: Int, sectionIds: Set<String>?): ApiResult<SectionsResponse> {
        // A null set sends no section filter, while a set such as {"a","b"} becomes the single
        // query value "a,b".
        val sectionIdsCommaQueryParam = sectionIds?.joinToString(",")
        val response = libraryService.fetchLibraryResponse(offset, limit, sectionIdsCommaQueryParam)
        // Tracking metadata is read before the body check, but a null body still throws, so a
        // result is never returned without a body.
        val trackingMeta: TrackingMeta = response.toTrackingMeta()
        val body: SectionsResponse = response.body() ?: throw IllegalStateException("Body was null")
        return ApiResult(body, trackingMeta)
    }
}
