package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.feature.artist.domain.ArtistItemsState.ItemsUpdate as ArtistSharePayload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Navigates to the full section for a loaded artist, then re-emits the current state.
class ShowAllFlatMapLatestLambda(
    private val interactor: DefaultArtistInteractor,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, event: ArtistEvent.ShowAll) {
        val snapshot = event.state
        if (snapshot is ArtistSharePayload) {
            // Navigation runs before the snapshot is re-emitted; states other than
            // ArtistSharePayload skip it.
            interactor.router.showSection(snapshot.item, event.sectionResult)
        }
        // Always emits exactly one value, the unchanged snapshot.
        flowOf(snapshot).collect(collector)
    }
}
