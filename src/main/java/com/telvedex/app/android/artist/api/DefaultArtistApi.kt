/*
 * Fetches artist data through a Retrofit service that is built once, when the object is
 * constructed, and wraps each reply in an ApiResult together with tracking metadata.
 * getArtistSections narrows a request to one section by delegating to getArtist. getArtist sends
 * the section ids as one comma-joined value, reads the metadata from the raw response, and then
 * requires a body.
 */
package com.telvedex.app.android.artist.api

import com.telvedex.app.android.api.v1.model.response.ArtistResponse
import com.telvedex.app.android.paging.network.ApiEndpoints
import com.telvedex.app.android.core.tracking.network.ServiceFactory
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.statemeta.toTrackingMeta

class DefaultArtistApi(
    serviceFactory: ServiceFactory
) : ArtistApi {

    private val service: ArtistRetrofitService = serviceFactory.createService(
        ArtistRetrofitService::class.java,
        ApiEndpoints.getBaseUrl()
    )

    override suspend fun getArtistSections(
        artistId: String,
        sectionId: String,
        offset: Int,
        limit: Int
    ): ApiResult<ArtistResponse> {
        // Same as getArtist, but with only
        // one section in the set.
        return getArtist(
            artistId = artistId,
            offset = offset,
            limit = limit,
            sectionIds = setOf(sectionId)
        )
    }

    override suspend fun getArtist(
        artistId: String,
        offset: Int,
        limit: Int,
        sectionIds: Set<String>
    ): ApiResult<ArtistResponse> {
        // The ids join in the set's iteration order, so {"a", "b"} is sent as "a,b".
        val tmp = sectionIds.joinToString(",")
        val response = service.getArtist(
            artistId,
            offset,
            limit,
            tmp
        )
        // The metadata is read from the response before the body check, so it does not depend on
        // the body.
        val meta = response.toTrackingMeta()
        // Retrofit gives a null body for unsuccessful replies, so those fail here with an
        // IllegalStateException instead of returning an ApiResult.
        val body = checkNotNull(response.body()) { "Body was null" }
        return ApiResult(body, meta)
    }
}
