/*
 * Exposes artist and artist-section fetches as cold flows, each of which calls ArtistApi once per
 * collection. It also clears entries from an in-memory map whose keys combine artist, offset,
 * limit and section. The fetch paths shown here never read or write that map; only clearCache
 * changes it. An empty artist id clears the whole map, and any other id removes just that artist's
 * entries.
 */
package com.telvedex.app.android.artist.cache

import com.telvedex.app.android.api.v1.model.response.ArtistResponse
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.core.framework.cache.MemoryCache
import com.telvedex.app.android.artist.api.ArtistApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultArtistRepository(
    private val artistApi: ArtistApi
) : CacheApi, MemoryCache<DefaultArtistRepository.CacheKey, ArtistResponse> {

    /**
     * This map is mutable and unsynchronized, and it is shared by every caller of this repository.
     */
    override val cache: MutableMap<CacheKey, MemoryCache.Value<ArtistResponse>> = mutableMapOf()

    override fun getArtistSections(
        artistId: String,
        sectionId: String,
        offset: Int,
        limit: Int
    ): Flow<ApiResult<ArtistResponse>> {
        // The request runs only when the flow is collected, and it runs again on each new
        // collection.
        return flow {
            emit(
                fetchSection(
                    artistId = artistId,
                    sectionId = sectionId,
                    offset = offset,
                    limit = limit
                )
            )
        }
    }

    override fun clearCache(artistId: String): Flow<Unit> {
        // An empty id means "everything" and takes the clearCacheAndEmitUnit path instead of the
        // per-artist filter.
        return if (artistId.isEmpty()) {
            clearCacheAndEmitUnit()
        } else {
            clearItemFromCache(artistId = artistId)
        }
    }

    override fun getArtistFlow(
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<ApiResult<ArtistResponse>> {
        return flow {
            emit(
                fetchArtist(
                    artistId = artistId,
                    offset = offset,
                    limit = limit
                )
            )
        }
    }

    private fun clearItemFromCache(artistId: String): Flow<Unit> {
        return flow {
            // Filter out just the keys that _don't_ match the
            // specified artistId
            val set = cache.filterKeys {
                // Keys with a null artistId never equal a non-empty id, so they are kept.
                !(it.artistId == artistId)
            }
            // filterKeys returned a separate map, so clearing and refilling the same instance
            // keeps only the survivors.
            cache.clear()
            cache.putAll(set)
            emitUnit()
        }
    }

    private suspend fun fetchArtist(
        artistId: String,
        offset: Int,
        limit: Int
    ): ApiResult<ArtistResponse> {
        // An empty section set asks for the artist without narrowing to any section.
        return artistApi.getArtist(
            artistId,
            offset,
            limit, emptySet()
        )
    }

    private suspend fun fetchSection(
        artistId: String,
        sectionId: String,
        offset: Int,
        limit: Int
    ): ApiResult<ArtistResponse> {
        return artistApi.getArtistSections(
            artistId,
            sectionId,
            offset,
            limit
        )
    }

    override val timeToLive: Long get() {
        return 36_000_000L
    }

    /**
     * Data-class equality uses all four fields, so artist "x" at offset 0 and artist "x" at offset
     * 20 are separate entries.
     */
    data class CacheKey(
        val artistId: String?,
        val offset: Int,
        val limit: Int,
        val sectionId: String?
    )
}
