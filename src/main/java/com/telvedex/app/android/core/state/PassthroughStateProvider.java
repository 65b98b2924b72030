/*
 * A StateProvider that adds nothing: both methods check their two arguments for null and return
 * the origin flow itself, so collectors see exactly the upstream emissions whatever the
 * StateRetrievals flags request.
 */
package com.telvedex.app.android.core.state;

import kotlin.jvm.internal.Intrinsics;

public final class PassthroughStateProvider implements StateProvider {
    @Override
    public <T extends ItemState> kotlinx.coroutines.flow.Flow<T> passThroughStates(kotlinx.coroutines.flow.Flow<? extends T> originStateFlow, StateRetrievals stateRetrievals) {
        Intrinsics.checkNotNullParameter(originStateFlow, "originStateFlow");
        Intrinsics.checkNotNullParameter(stateRetrievals, "stateRetrievals");
        // The double cast only widens Flow<? extends T> to Flow<T>; no element is touched, and a
        // flow of a subtype is only read from.
        return (kotlinx.coroutines.flow.Flow<T>) (kotlinx.coroutines.flow.Flow) originStateFlow;
    }

    @Override
    public <T extends ItemStateProvider> kotlinx.coroutines.flow.Flow<T> passThroughItems(kotlinx.coroutines.flow.Flow<? extends T> originStateFlow, StateRetrievals stateRetrievals) {
        Intrinsics.checkNotNullParameter(originStateFlow, "originStateFlow");
        Intrinsics.checkNotNullParameter(stateRetrievals, "stateRetrievals");
        return (kotlinx.coroutines.flow.Flow<T>) (kotlinx.coroutines.flow.Flow) originStateFlow;
    }
}
