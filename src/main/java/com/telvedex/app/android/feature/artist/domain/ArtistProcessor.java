/*
 * Turns a flow of artist events for one id into a flow of states.
 */
package com.telvedex.app.android.feature.artist.domain;

import kotlinx.coroutines.flow.Flow;

public interface ArtistProcessor {
    Flow<ArtistItemsState> process(String id, Flow<? extends ArtistEvent> events);
}
