/*
 * Exposes the search state as a Flow of SearchState2 snapshots and accepts SearchState actions
 * through dispatch.
 */
package com.telvedex.app.android.feature.search.state;

public interface SearchStore {
    kotlinx.coroutines.flow.Flow<SearchState2> getState();

    void dispatch(SearchState searchState);
}
