/*
 * Collects the lastItem flow and forwards only ArtistEvent.Play values to the given collector,
 * keeping their upstream order. Nulls and other events are dropped.
 */
package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Play events of the upstream flow.
internal class PlayFilter(private val lastItem: Flow<*>) :
    suspend (FlowCollector<ArtistEvent.Play>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArtistEvent.Play>) {
        lastItem.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is ArtistEvent.Play) {
                    collector.emit(value)
                }
            }
        })
    }
}
