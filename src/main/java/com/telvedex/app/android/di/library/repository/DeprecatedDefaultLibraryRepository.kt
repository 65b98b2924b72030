/*
 * Returns library Section lists as one-shot flows and keeps network results in an in-memory cache
 * keyed by offset, limit and section ids. With a validated network it takes either the cached list
 * or a fresh network list, then writes the result back under the same key. Offline it builds
 * sections from stored moods and does not touch the cache. The cache map is exposed through the
 * MemoryCache interface, whose get and writeToCache are used here.
 */
package com.telvedex.app.android.di.library.repository

import android.content.Context
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.core.framework.cache.MemoryCache
import com.telvedex.app.android.core.framework.cache.MemoryCache.Value as CacheEntry
import com.telvedex.app.android.di.library.remote.LibrarySource
import com.telvedex.app.android.offline.PlaylistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeprecatedDefaultLibraryRepository(
    private val context: Context,
    private val offlineManager: PlaylistRepository,
    private val deprecatedLibraryApi: LibrarySource
) : LibrarySectionsRepository, MemoryCache<DeprecatedDefaultLibraryRepository.CacheKey, List<Section>> {

    private fun defaultSectionIds() = setOf(BaseItem.Type.PLAYLIST.type, BaseItem.Type.RELEASE.type)

    /**
     * A null and an empty id set share one entry here, since both are keyed as emptySet().
     */
    override val cache = mutableMapOf<CacheKey, CacheEntry<List<Section>>>()

    override suspend fun fetchSections(
        offset: Int,
        limit: Int,
        sectionIds: Set<String>?,
        loadFromCache: Boolean
    ): Flow<List<Section>> = flow {
        val sections = if (ConnectivityMonitor.hasValidatedNetwork()) {
            // For example, offset 0, limit 20 and null ids give CacheKey(0, 20, emptySet()), and
            // the network call then also receives an empty set.
            val cacheKey = CacheKey(offset, limit, sectionIds ?: emptySet())
            // When set, the cache is skipped and the network result replaces the cached one
            val sections =
                if (loadFromCache) readFromNetwork(offset, limit, sectionIds ?: emptySet())
                else get(cacheKey) ?: readFromNetwork(offset, limit, sectionIds ?: emptySet())
            // The result is written back even when it was read from the cache, so the same key is
            // rewritten on every online call.
            writeToCache(cacheKey, sections)
            sections
        } else {
            // Offline, a null filter falls back to playlists and releases, whereas the online path
            // sends an empty set.
            getOfflineSections(sectionIds ?: defaultSectionIds())
        }
        emit(sections)
    }

    /**
     * One Section is built per id that has stored moods, and ids with null moods are skipped. The
     * result can therefore be shorter than the input or empty, and a null set gives an empty list.
     */
    internal suspend fun getOfflineSections(sectionIds: Set<String>?): List<Section> {
        val sections = mutableListOf<Section>()
        sectionIds?.forEach { sectionId ->
            val moods = offlineManager.loadMoods(sectionId)
            if (moods != null) {
                val section = Section(
                    -1,
                    -1,
                    -1,
                    sectionId,
                    true,
                    getTitleForSectionId(sectionId),
                    null,
                    null,
                    null,
                    null,
                    null,
                    moods
                )
                sections.add(section)
            }
        }
        return sections
    }

    private fun getTitleForSectionId(sectionId: String): String {
        return when (sectionId) {
            BaseItem.Type.RELEASE.type -> context.getString(R.string.general_releases)
            BaseItem.Type.PLAYLIST.type -> context.getString(R.string.general_playlist)
            else -> ""
        }
    }

    internal suspend fun readFromNetwork(offset: Int, limit: Int, sectionIds: Set<String>): List<Section> =
        deprecatedLibraryApi.fetchSections(offset, limit, sectionIds).sections

    /**
     * Data class equality makes two keys match when offset, limit and the id set are equal, and
     * the order of ids in the set does not matter.
     */
    data class CacheKey(val offset: Int, val limit: Int, val sectionIds: Set<String>)
}
