/*
 * Loads one page of a section's items for playback on the artist screen through the artist cache.
 * loadSectionItems gets the artist id from the section's first item, asks the cache for that page
 * of the section, takes the first emission and returns the items of the first section in the
 * response. An empty section, a first item that is not a Track, or an empty response ends in
 * IllegalStateException.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.artist.cache.CacheApi
import com.telvedex.app.android.feature.listen.BaseSectionPlaybackHandler
import com.telvedex.app.android.feature.listen.PlayerStore
import kotlinx.coroutines.flow.first

class ArtistSectionPlaybackHandler(
    private val artistRepository: CacheApi,
    contextHolder: FragmentContextHolder,
    playerLiveDataHub: PlayerStore,
    authenticationManager: AuthRepository
) : BaseSectionPlaybackHandler(contextHolder, playerLiveDataHub, authenticationManager) {

    // The artist id is taken from the first item of the section, which must be a track
    private fun resolveArtistId(section: Section): String {
        // Checked first so an empty section gives this message instead of NoSuchElementException
        // from first().
        if (section.items.isEmpty()) throw IllegalStateException("Can't get artist id to play section: no items")
        // A non-Track first item makes the safe cast null, which the elvis turns into an error.
        return (section.items.first() as? Track)?.artistId
            ?: throw IllegalStateException("Can't get artist id to play section: item not playable")
    }

    override suspend fun loadSectionItems(
        section: Section,
        page: Int,
        limit: Int
    ): List<BaseItem> {
        // first() suspends until the flow emits once, then stops collecting, so later cache
        // emissions are ignored.
        return artistRepository.getArtistSections(resolveArtistId(section), section.id, page, limit)
            .first().let { result ->
                if (result.body.sectionsResponse.sections.isEmpty()) {
                    throw IllegalStateException("No items available in section")
                }

                // Only the first returned section is used; any others in the response are dropped.
                result.body.sectionsResponse.sections.first().items
            }
    }

}
