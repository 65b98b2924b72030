/*
 * Declares a processor that maps a flow of ExploreEvents to a flow of ExploreStates, plus a
 * release call.
 */
package com.telvedex.app.android.feature.explore.domain;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ExploreInteractor2 {
    @NotNull
    Flow<ExploreState> process(@NotNull Flow<? extends ExploreEvent> events);

    void release();
}
