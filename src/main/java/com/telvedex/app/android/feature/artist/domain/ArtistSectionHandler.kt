/*
 * Carries out artist-screen actions for an ArtistFragment: opening a section, opening a new view
 * seeded with an artist, showing the artist menu and confirming an unlove. Section navigation goes
 * through the fragment's parent and happens only when that parent is an ArtistContainerFragment.
 * Expandable-list sections open the expanded view from inside fragment.revealContent, which passes
 * on its views and loaded image; every other style opens a paginated list fragment. The menu and
 * the confirmation come back as flows, so callers must collect them to get the picked item or the
 * user's answer.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialog
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialogFlowKt.showAsFlow
import com.telvedex.app.android.di.section.ItemActions
import com.telvedex.app.android.extensions.OfflineDialogs
import com.telvedex.app.android.feature.artist.ui.ArtistContainerFragment
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionArguments
import com.telvedex.app.android.feature.artist.ui.ArtistFragment
import com.telvedex.app.android.feature.artist.ui.ArtistMenuFactory
import com.telvedex.app.android.feature.listen.PlayableSectionListener
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.result.SectionResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ArtistSectionHandler(
    private val fragment: ArtistFragment,
    sectionPlaybackHandler: PlayableSectionListener
) : ItemActions(fragment, sectionPlaybackHandler), ArtistView {

    override fun showSection(artist: Artist, sectionResult: SectionResult) {
        val section = sectionResult.model
        val parent = fragment.parentFragment
        // With any other parent, or with no parent, nothing happens.
        if (parent is ArtistContainerFragment) {
            // The same parameters, built from the artist id, section id, correlation id and
            // section total, serve both the expanded view and the paginated list, so both show the
            // same section.
            val paginatedListParameters = ArtistPaginatedListParameters(
                artist.id,
                section.id,
                sectionResult.trackingMeta.correlationId,
                section.total, null, 16, null
            )
            if (section.getPresentStyle() == PresentStyle.EXPANDABLELIST) {
                fragment.revealContent { views, loadedImage ->
                    parent.showArtistExpanded(
                        ArtistExpandedSectionArguments(
                            id = paginatedListParameters,
                            artist = artist,
                            sectionResult = sectionResult,
                            realTotal = section.total
                        ),
                        views,
                        loadedImage
                    )
                }
            } else {
                parent.showPaginatedList(
                    ArtistPaginatedListFragment.factory.newInstance(
                        paginatedListParameters,
                        section.title
                    ),
                    paginatedListParameters
                )
            }
        }
    }

    override fun showArtist(artist: Artist) {
        // This opens a new Telvedex seeded with the artist, using the fragment's container view
        // and app component.
        GeneralActions.NEW_TELVEDEX.call(
            fragment.containerView,
            artist,
            fragment,
            null,
            fragment.appComponent
        )
    }

    override fun menuItems(artist: Artist): Flow<MenuItem> {
        // A new menu is built for the given artist on each call, and showAsFlow wraps the dialog
        // so the outcome is returned as a Flow of MenuItem.
        val menu = ArtistMenuFactory().createMenuForArtist(artist)
        return showAsFlow(MenuDialog(
            menu,
            fragment.requireContext(),
            fragment.appData.trackers, 0, 8, null
        ))
    }

    /**
     * Unloving an artist stored offline also removes it from the device, so the user confirms
     * first. Emits true when confirmed, false when cancelled.
     */
    override fun confirmUnlove(artist: Artist): Flow<Boolean> = callbackFlow {
        // Each of the three callbacks closes the channel. The first sends nothing, so the flow
        // then completes without a value; the other two send true or false first. trySend is used
        // because a plain callback cannot suspend.
        OfflineDialogs.INSTANCE.showOfflineDeleteDialog(fragment, { close() }, { trySend(true); close() }, { trySend(false); close() })
        // awaitClose keeps the callbackFlow open until a dialog callback closes it. Without it,
        // callbackFlow throws an IllegalStateException as soon as the block returns.
        awaitClose()
    }
}
