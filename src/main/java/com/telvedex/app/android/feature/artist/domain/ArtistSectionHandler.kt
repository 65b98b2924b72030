package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialog
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialogFlowKt.showAsFlow
import com.telvedex.app.android.di.section.ItemActions
import com.telvedex.app.android.feature.artist.ui.ArtistContainerFragment
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionArguments
import com.telvedex.app.android.feature.artist.ui.ArtistFragment
import com.telvedex.app.android.feature.artist.ui.ArtistMenuFactory
import com.telvedex.app.android.feature.listen.PlayableSectionListener
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.result.SectionResult
import kotlinx.coroutines.flow.Flow

class ArtistSectionHandler(
    private val fragment: ArtistFragment,
    sectionPlaybackHandler: PlayableSectionListener
) : ItemActions(fragment, sectionPlaybackHandler), ArtistView {

    override fun showSection(artist: Artist, sectionResult: SectionResult) {
        val section = sectionResult.model
        val parent = fragment.parentFragment
        // This only acts when the fragment is hosted in an ArtistContainerFragment; under any
        // other parent nothing is shown.
        if (parent is ArtistContainerFragment) {
            // The list is keyed by the section id, which is passed as title here; the section's
            // display title is handed to the factory separately.
            val paginatedListParameters = ArtistPaginatedListParameters(
                id = artist.id,
                title = section.id,
                correlationId = sectionResult.trackingMeta.correlationId,
                total = section.total
            )
            // Expandable sections open the expanded view only after revealContent runs, which
            // passes along its views and loaded image; every other style opens a paginated list
            // directly.
            if (section.presentStyle == PresentStyle.EXPANDABLELIST) {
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
                    ArtistPaginatedListFragment.factory.create(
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

    /**
     * The returned flow comes from showing the menu dialog, so collecting it is what leads to the
     * menu items chosen there.
     */
    override fun menuItems(artist: Artist): Flow<MenuItem> {
        val menu = ArtistMenuFactory().createMenuForArtist(artist)
        return MenuDialog(
            menu,
            fragment.context2,
            fragment.appData.menuViewModel()
        ).showAsFlow()
    }
}
