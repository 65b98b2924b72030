/*
 * Models the artist screen's load states as a sealed hierarchy keyed by artist id: a loaded update
 * holding the artist and its sections, a loading state with paging and refresh flags, an error,
 * and an idle state.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.result.SectionResult
import com.telvedex.app.android.core.state.ItemState

sealed class ArtistItemsState(open val artistId: String) {

    /**
     * The artistId comes from model.id, so the id and the artist cannot disagree.
     */
    data class ItemsUpdate(
        val model: Artist,
        val sectionResults: List<SectionResult>
    ) : ArtistItemsState(model.id), ItemState {
        override fun getItem(): Artist = model
        override fun getTracks() = sectionResults
        fun getSections() = sectionResults

        /**
         * copyWith throws ClassCastException if model is not an Artist, and the unchecked cast to
         * T fails only where the caller uses the result as another type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ItemState> copyWith(model: BaseItem, sectionResults: List<SectionResult>): T =
            copy(model = model as Artist, sectionResults = sectionResults) as T
    }

    data class Loading(
        override val artistId: String,
        val loadingMore: Boolean,
        val refreshing: Boolean
    ) : ArtistItemsState(artistId)

    data class Error(
        override val artistId: String,
        val throwable: Throwable
    ) : ArtistItemsState(artistId)

    object Idle : ArtistItemsState("")

}
