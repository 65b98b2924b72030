package com.telvedex.app.android.core.state;

/**
 * Both methods take a StateRetrievals; PassthroughStateProvider ignores it and returns its input
 * unchanged.
 */
public abstract interface StateProvider {
    public abstract <T extends ItemState> kotlinx.coroutines.m3.d<T> passThroughStates(kotlinx.coroutines.m3.d<? extends T> originStateFlow, StateRetrievals stateRetrievals);

    public abstract <T extends ItemStateProvider> kotlinx.coroutines.m3.d<T> passThroughItems(kotlinx.coroutines.m3.d<? extends T> originStateFlow, StateRetrievals stateRetrievals);
}
