/*
 * Contract for turning a flow of ItemState or ItemStateProvider values, guided by a
 * StateRetrievals flag set, into a flow of the same element type; PassthroughStateProvider returns
 * its input unchanged.
 */
package com.telvedex.app.android.core.state;

public abstract interface StateProvider {
    public abstract <T extends ItemState> kotlinx.coroutines.flow.Flow<T> passThroughStates(kotlinx.coroutines.flow.Flow<? extends T> originStateFlow, StateRetrievals stateRetrievals);

    public abstract <T extends ItemStateProvider> kotlinx.coroutines.flow.Flow<T> passThroughItems(kotlinx.coroutines.flow.Flow<? extends T> originStateFlow, StateRetrievals stateRetrievals);
}
