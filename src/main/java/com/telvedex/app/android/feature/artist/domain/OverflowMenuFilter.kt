/*
 * Narrows an untyped event flow by collecting the upstream and forwarding each match to the given
 * collector, so nulls and all other event types are dropped.
 */
package com.telvedex.app.android.feature.artist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the OpenMenu events of the upstream flow.
internal class OverflowMenuFilter(private val upstream: Flow<*>) :
    suspend (FlowCollector<ArtistEvent.OpenMenu>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArtistEvent.OpenMenu>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The is check smart-casts the value, and matches go out in upstream order without
                // buffering.
                if (value is ArtistEvent.OpenMenu) {
                    collector.emit(value)
                }
            }
        })
    }
}
