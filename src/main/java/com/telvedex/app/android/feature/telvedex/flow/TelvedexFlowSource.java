package com.telvedex.app.android.feature.telvedex.flow;

import com.telvedex.app.android.api.v1.model.Telvedex;

import k.Unit;

import kotlinx.coroutines.m3.d;

/**
 * Counterpart to TelvedexDataSource that returns a d per operation instead of taking a
 * continuation.
 */
public interface TelvedexFlowSource {

    d<Unit> delete(Telvedex telvedex);

    d<Telvedex> create(Telvedex telvedex);

    d<Unit> update(Telvedex telvedex);
}
