package com.telvedex.app.android.feature.telvedex.repository;

import com.telvedex.app.android.api.v1.model.Telvedex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Continuation-taking operations on one Telvedex. create yields a Telvedex; delete and update
 * yield Unit.
 */
public interface TelvedexDataSource {

    Object delete(Telvedex telvedex, Continuation<? super Unit> continuation);

    Object create(Telvedex telvedex, Continuation<? super Telvedex> continuation);

    Object update(Telvedex telvedex, Continuation<? super Unit> continuation);
}
