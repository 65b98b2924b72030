/*
 * Implements the suspend artist operations on a service that is created once per instance from the
 * factory and the base URL. getArtists combines the response body with tracking meta read from the
 * same response into an ApiResult. saveArtists ignores whatever the service call returns.
 */
package com.telvedex.app.android.feature.onboard.common.network

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse
import com.telvedex.app.android.paging.network.ApiEndpoints
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.statemeta.toTrackingMeta
import com.telvedex.app.android.core.tracking.network.ServiceFactory

class DefaultOnboardingApi(serviceFactory: ServiceFactory) : ArtistSuspendRepository {

    private val service: OnboardingArtistApi =
        serviceFactory.createService(OnboardingArtistApi::class.java, ApiEndpoints.getBaseUrl())

    override suspend fun saveArtists(selectedArtists: Set<Artist>) {
        service.saveArtists(selectedArtists)
    }

    override suspend fun getArtists(): ApiResult<OnboardingArtistResponse> {
        val response = service.getArtists()
        // Meta is derived before the body check, so it is computed even when the call then fails.
        val meta = response.toTrackingMeta()
        // A missing body is not passed on as a result: error() throws IllegalStateException to the
        // caller.
        val body = response.body() ?: error("Body was null")
        return ApiResult(body, meta)
    }
}
