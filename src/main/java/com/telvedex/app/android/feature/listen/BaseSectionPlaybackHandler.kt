/*
 * Plays an item picked from a section with that section attached as a playlist, then keeps
 * enlarging the section in the background. onSectionSelected stores the section in currentSection
 * and plays the item. For a different section, or an item not yet in it, it also restarts one
 * coroutine. That coroutine pulls pages of 10 through the subclass's loadSectionItems, appends
 * them and re-enqueues the grown playlist while the player's current item is still in it.
 * currentSection and fetchJob are shared between selection and that loop; coroutine errors are
 * only logged.
 */
package com.telvedex.app.android.feature.listen

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.dispatchers.CoroutineScopeFactory
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.action.playable.PlayableActions
import com.telvedex.app.android.model.action.playable.PlayableItemAction
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseSectionPlaybackHandler(
    private val contextHolder: FragmentContextHolder,
    private val playerLiveDataHub: PlayerStore,
    private val authenticationManager: AuthRepository,
    coroutineScopeProvider: CoroutineScopeFactory = DefaultCoroutineScopeFactory()
) : PlayableSectionListener {
    /**
     * The SupervisorJob keeps one failed fetch from cancelling the scope, so later selections can
     * still launch new loops.
     */
    private val scope = coroutineScopeProvider.createScope(Dispatchers.Main + SupervisorJob())
    private var currentSection: Section? = null
    private var fetchJob: Job? = null

    private fun playItem(
        action: PlayableItemAction, playableItem: PlayableItem, section: Section?
    ) {
        // With a null section the item gets a ValueHolder holding null.
        playableItem.playableCollection = ValueHolder(section?.toPlaylist())
        action.call(
            null, playableItem, contextHolder, null, contextHolder.appComponent
        )
    }

    protected abstract suspend fun loadSectionItems(
        section: Section, skip: Int, limit: Int
    ): List<BaseItem>

    private class PlaybackExceptionLogger : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext, exception: Throwable
        ) {
            Logging.tag(TAG)
            Logging.error(exception.message, exception)
        }
    }

    /**
     * Appends the new page after the items already held rather than replacing them.
     */
    private fun Section.copyWithItems(items: List<BaseItem>): Section = copy(items = this.items + items)

    /**
     * Background loading stops at 100 items even when the section has more. For example, total 250
     * with 40 items gives 40 < min(250, 100), so loading continues; at 100 items it stops.
     */
    private fun isPartiallyLoaded(section: Section?): Boolean = section != null && section.items.size < minOf(section.total, 100)

    private fun containsItem(section: Section?, playableItem: PlayableItem): Boolean =
        section?.items?.any { it.id == playableItem.contentId } == true

    /**
     * Two null ids also count as the same section.
     */
    private fun isSameSection(actual: Section?, expected: Section): Boolean = actual?.id == expected.id

    // Loads further pages while the playing item still belongs to the section and re-enqueues the grown playlist.
    private fun startFetchingSectionPages() {
        // Cancelling first keeps at most one paging loop running, so an older section cannot
        // overwrite currentSection.
        fetchJob?.cancel()
        fetchJob = scope.launch(PlaybackExceptionLogger()) {
            while (isPartiallyLoaded(currentSection)) {
                val section = checkNotNull(currentSection) { "Playback section is null" }
                // skip is the current item count, so each request continues where the last page
                // ended.
                val pageItems = loadSectionItems(section, section.items.size, 10)
                currentSection = currentSection?.copyWithItems(pageItems)
                val playableItem = playerLiveDataHub.currentItem.value
                if (playableItem != null && containsItem(currentSection, playableItem)) {
                    playItem(PlayableActions.INSTANCE.getENQUEUE_PLAYABLE_ITEMS(), playableItem, currentSection)
                    // Waits 1000 ms between enqueues before the next page is requested.
                    delay(1000)
                } else {
                    // Once the playing item is no longer in the section, clearing it makes the
                    // while condition false and ends the loop.
                    currentSection = null
                }
                // A page shorter than 10 is treated as the last one.
                if (pageItems.size < 10) break
            }
        }
    }

    private fun Section.toPlaylist(): Playlist {
        val section = this
        return Playlist(
            trackCount = section.items.size,
            title = section.title,
            createdDate = 0L,
            tracks = section.items.filterIsInstance<Track>().toMutableList(),
            createdBy = authenticationManager.user
        ).also { playlist ->
            playlist.tracks?.forEach {
                // Each track points back to the playlist it was built into.
                it.playableCollection = ValueHolder(playlist)
            }
        }
    }

    override fun onSectionSelected(
        playableItem: PlayableItem, section: Section
    ) {
        // Picking another item already present in the loaded section just plays it and leaves any
        // running fetch loop alone.
        if (isSameSection(currentSection, section) && containsItem(currentSection, playableItem)) {
            playItem(PlayableActions.PLAY_ITEM, playableItem, currentSection)
        } else {
            currentSection = section
            playItem(PlayableActions.PLAY_ITEM, playableItem, currentSection)
            startFetchingSectionPages()
        }
    }

    private companion object {
        val TAG: String = BaseSectionPlaybackHandler::class.java.name
    }
}
