package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.feature.artist.domain.ArtistItemsState.ItemsUpdate as ArtistSharePayload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Starts a new Telvedex from a loaded artist, then re-emits the current state.
class StartNewFlatMapLatestLambda(
    private val interactor: DefaultArtistInteractor,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, event: ArtistEvent.StartTelvedex) {
        val snapshot = event.state
        if (snapshot is ArtistSharePayload) {
            // Navigation runs before the snapshot is re-emitted; states other than
            // ArtistSharePayload skip it.
            interactor.router.showArtist(snapshot.item)
        }
        // Always emits exactly one value, the unchanged snapshot.
        flowOf(snapshot).collect(collector)
    }
}
