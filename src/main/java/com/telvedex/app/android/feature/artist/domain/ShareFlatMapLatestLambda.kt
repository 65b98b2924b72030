package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.share.action.ShareAction
import com.telvedex.app.android.feature.artist.domain.ArtistItemsState.ItemsUpdate as ArtistSharePayload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Dispatches a share action for a loaded artist and emits the updated state per action event;
// any other state is passed through unchanged.
class ShareFlatMapLatestLambda(
    private val interactor: DefaultArtistInteractor,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, event: ArtistEvent.Share) {
        // The share is dispatched only for an ArtistSharePayload; any other state is emitted once,
        // unchanged, with no action.
        val flow = when (val snapshot = event.state) {
            is ArtistSharePayload -> ShareMappedFlow(
                interactor.actionManagerWrapper
                    .executeWithContext(ShareAction.ShareToFeed(snapshot.item)),
                snapshot,
                interactor,
            )

            else -> flowOf(snapshot)
        }
        // Suspends until the chosen flow completes, emitting one state per action event.
        flow.collect(collector)
    }
}
