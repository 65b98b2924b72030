package com.telvedex.app.android.feature.telvedex.flow;

import com.telvedex.app.android.api.v1.model.Telvedex;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Counterpart to TelvedexDataSource that returns a d per operation instead of taking a
 * continuation.
 */
public interface TelvedexFlowSource {

    Flow<Unit> delete(Telvedex telvedex);

    Flow<Telvedex> create(Telvedex telvedex);

    Flow<Unit> update(Telvedex telvedex);
}
