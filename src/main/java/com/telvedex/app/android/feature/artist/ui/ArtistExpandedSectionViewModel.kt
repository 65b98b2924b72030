/*
 * Bridges the artist page's arguments to the paginated list base class: bindArguments sets the
 * bound title and calls start with parameters rebuilt from those arguments. The items and the
 * error flag come from the base class; getItems and shouldShowError expose them to the layout.
 */
package com.telvedex.app.android.feature.artist.ui

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListParameters
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor
import com.telvedex.app.android.menu.action.MenuProvider

/**
 * One artist section shown on its own: the section title above its items, paged in as the list
 * scrolls. The numbers are the data-binding field ids the layout observes.
 */
class ArtistExpandedSectionViewModel(
    interactor: PaginationProcessor,
    trackers: TrackingModule,
    menuFactory: MenuProvider<BaseItem>,
    baseApplication: BaseApplication
) : PaginatedListViewModel(interactor, trackers, menuFactory, baseApplication) {

    /**
     * Starts empty and can only change through bindArguments, because the setter is private.
     */
    var title2: String by bindProperty("", 40)
        private set

    fun getItems(): List<BindableItem> = itemViewModels

    fun shouldShowError(): Boolean = error

    /**
     * Shows the section title and starts the list with the items the artist page already holds.
     */
    fun bindArguments(arguments: ArtistExpandedSectionArguments) {
        title2 = arguments.sectionResult.model.title
        val id = arguments.id
        // Keeps the id, title and subtitle of the passed parameters but swaps in realTotal and the
        // section's already loaded items. The list therefore opens with those items and knows the
        // full count.
        start(ArtistPaginatedListParameters(id.id, id.title, id.subtitle, arguments.realTotal, arguments.sectionResult.items))
    }
}
