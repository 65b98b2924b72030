package com.telvedex.app.android.core.state;

import k.j0.d.Intrinsics;

/**
 * Returns its input unchanged and does not look at the stateRetrievals flags.
 */
public final class PassthroughStateProvider implements StateProvider {
    @Override
    public <T extends ItemState> kotlinx.coroutines.m3.d<T> passThroughStates(kotlinx.coroutines.m3.d<? extends T> originStateFlow, StateRetrievals stateRetrievals) {
        Intrinsics.f(originStateFlow, "originStateFlow");
        Intrinsics.f(stateRetrievals, "stateRetrievals");
        // The double cast only changes the static element type from ? extends T to T; the same
        // object is returned.
        return (kotlinx.coroutines.m3.d<T>) (kotlinx.coroutines.m3.d) originStateFlow;
    }

    @Override
    public <T extends ItemStateProvider> kotlinx.coroutines.m3.d<T> passThroughItems(kotlinx.coroutines.m3.d<? extends T> originStateFlow, StateRetrievals stateRetrievals) {
        Intrinsics.f(originStateFlow, "originStateFlow");
        Intrinsics.f(stateRetrievals, "stateRetrievals");
        return (kotlinx.coroutines.m3.d<T>) (kotlinx.coroutines.m3.d) originStateFlow;
    }
}
