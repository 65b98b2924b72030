/*
 * Serves pages of shared-item sections from an in-memory cache keyed by offset and limit, calling
 * the sharing API only on a miss. Each write also records, per item id, which cache key and
 * section hold that item. This lets a delete, once the unshare call returns, edit just those
 * cached responses, dropping sections and whole pages that become empty. Refresh clears the cache
 * and this index together.
 */
package com.telvedex.app.android.feature.me.domain

import com.telvedex.app.android.api.v1.model.response.SectionsResponse
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.extensions.replaceWhere
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.core.framework.cache.MemoryCache
import com.telvedex.app.android.feature.me.network.SharingRepository
import com.telvedex.app.android.feature.feed.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultShareRepository(
    private val shareApi: SharingRepository,
) : MeRepository, MemoryCache<DefaultShareRepository.CacheKey, ApiResult<SectionsResponse>> {

    override val cache: MutableMap<CacheKey, MemoryCache.Value<ApiResult<SectionsResponse>>> = mutableMapOf()

    // Item id -> cache keys and section ids of the cached responses that contain the item
    private val sectionKeysByItemId = mutableMapOf<String, Set<Pair<CacheKey, String>>>()

    override fun refresh(): Flow<Unit> = clearCacheAndEmitUnit()

    internal data class CacheKey(val offset: Int, val limit: Int)

    override fun loadSections(offset: Int, limit: Int): Flow<ApiResult<SectionsResponse>> = flow {
        val cacheKey = CacheKey(offset, limit)
        // The result is written back even on a cache hit, which re-adds its item pairs to the
        // index; the index stores sets, so nothing is duplicated.
        val result = get(cacheKey) ?: fetchSharedItems(offset, limit)
        writeToCache(cacheKey, result)
        emit(result)
    }

    override fun deleteItem(item: FeedItem): Flow<Unit> = flow {
        // Cached pages are edited only after unshareItem returns; if it throws, the flow fails and
        // both maps stay unchanged.
        shareApi.unshareItem(item.id)
        removeItemFromCaches(item.id)
        emitUnit()
    }

    override fun writeToCache(cacheKey: CacheKey, value: ApiResult<SectionsResponse>, emit: Boolean) {
        super.writeToCache(cacheKey, value, emit)
        // For example, a page at CacheKey(0, 20) whose section "a" holds items x and y adds the
        // pair (CacheKey(0, 20), "a") to the sets of both x and y.
        value.body.sections.forEach { section ->
            section.items.forEach { item ->
                sectionKeysByItemId[item.id] = sectionKeysByItemId[item.id].orEmpty() + (cacheKey to section.id)
            }
        }
    }

    override fun clearCacheAndEmitUnit(): Flow<Unit> = flow {
        cache.clear()
        // The index is cleared with the cache so that no item points at a key whose entry is gone.
        sectionKeysByItemId.clear()
        emitUnit()
    }

    private fun removeItemFromCaches(itemId: String) {
        sectionKeysByItemId[itemId]?.forEach { (cacheKey, sectionId) ->
            cache[cacheKey]?.let { cacheEntry ->
                val updatedResult = cacheEntry.value.body
                    .removeItemFromSection(sectionId, itemId)
                val updatedApiResult = cacheEntry.value.copy(updatedResult, cacheEntry.value.trackingMeta)

                // If removing the item emptied the page's last section, the whole entry is
                // evicted, so the next loadSections call for that key fetches the page again.
                if (updatedResult.sections.isNotEmpty()) {
                    cache[cacheKey] = cacheEntry.copy(value = updatedApiResult)
                } else {
                    cache.remove(cacheKey)
                }
            }
        }

        // The item's index entry is dropped once every page that held it has been edited.
        sectionKeysByItemId.remove(itemId)
    }

    private fun SectionsResponse.removeItemFromSection(
        sectionId: String,
        itemIdToDelete: String
    ): SectionsResponse {
        // first throws NoSuchElementException if no section in this response has the recorded id.
        val section = sections.first { it.id == sectionId }
        val updatedSection = section.copy(
            items = section.items.filterNot { it.id == itemIdToDelete }
        )
        // A section left with no items is removed from the list instead of being kept empty;
        // otherwise the edited copy replaces the section that has the same id.
        val updatedSections = if (updatedSection.items.isEmpty()) {
            sections.filterNot { it.id == updatedSection.id }
        } else {
            sections.replaceWhere(updatedSection) { it.id == section.id }
        }
        return copy(sections = updatedSections)
    }

    suspend fun fetchSharedItems(offset: Int, limit: Int): ApiResult<SectionsResponse> =
        shareApi.getSharedItems(offset, limit)
}
