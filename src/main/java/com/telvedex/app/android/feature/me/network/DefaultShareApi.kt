/*
 * Implements the sharing repository on top of a service interface that the factory builds against
 * the shared base URL. Unsharing just forwards the id. Fetching shared items requests one page,
 * derives tracking metadata from the raw response and wraps that metadata together with the body.
 */
package com.telvedex.app.android.feature.me.network

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.statemeta.toTrackingMeta
import com.telvedex.app.android.core.tracking.network.ServiceFactory
import com.telvedex.app.android.paging.network.ApiEndpoints

class DefaultShareApi(serviceFactory: ServiceFactory) : SharingRepository {

    private val service: SharingApi = serviceFactory.createService(
        SharingApi::class.java,
        ApiEndpoints.getBaseUrl()
    )

    override suspend fun unshareItem(itemId: String) {
        service.unshareItem(itemId)
    }

    override suspend fun getSharedItems(page: Int, pageSize: Int): ApiResult<SectionsResponse> {
        val response = service.getSharedItems(page, pageSize, "default")
        val metaData = response.toTrackingMeta()
        // A missing body throws IllegalStateException with the message "Body was null" instead of
        // producing a result. The metadata is read before this check.
        val body = checkNotNull(response.body()) { "Body was null" }
        return ApiResult(body, metaData)
    }
}
