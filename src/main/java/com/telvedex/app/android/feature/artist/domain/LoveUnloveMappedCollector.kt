/*
 * Maps each action event to an updated items state: every incoming ActionEvent is combined by the
 * interactor's applyItemEvent with the payload fixed at construction, and the result is emitted to
 * the downstream collector.
 */
package com.telvedex.app.android.feature.artist.domain

import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.feature.artist.domain.ArtistItemsState.ItemsUpdate as ArtistSharePayload
import kotlinx.coroutines.flow.FlowCollector

class LoveUnloveMappedCollector(
    private val downstream: FlowCollector<ArtistSharePayload>,
    private val payload: ArtistSharePayload,
    private val interactor: DefaultArtistInteractor,
) : FlowCollector<ActionEvent> {

    override suspend fun emit(value: ActionEvent) {
        // Each call gets the payload captured at construction, not the state emitted for the
        // previous event.
        downstream.emit(interactor.applyItemEvent(payload, value))
    }
}
