/*
 * For each Play event, takes a section from the event's state and hands it to also. The block
 * checks the section's first item and asks the router to open playback for it, passing the
 * section's model.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.feature.artist.domain.FeaturedSectionKt.getFeaturedSection as playableSection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapperEmitter(
    private val downstream: FlowCollector<ArtistItemsState>,
    private val playMapper: PlayMapper
) : FlowCollector<ArtistEvent.Play> {

    override suspend fun emit(value: ArtistEvent.Play) {
        // Starts playback of the section's first item when it is playable, then passes the state on.
        also(playableSection(value.state)) { sectionToPlay: SectionResult ->
            val item: ItemResult = sectionToPlay.items.first()
            // The model is type-checked before the cast, so a first item that is not playable
            // simply skips playback.
            if (item.model is PlayableItem) {
                playMapper.lastItem.router.openPlaybackItem(item, item.model as PlayableItem, sectionToPlay.model)
            }
        }
        downstream.emit(value.state)
    }
}
