/*
 * Contract for loading one release by id as a suspending call, with the result delivered through
 * the continuation.
 */
package com.telvedex.app.android.feature.release.data;

import com.telvedex.app.android.api.v1.model.Release;

import kotlin.coroutines.Continuation;

public interface ReleaseDataSource {
    Object fetchRelease(String id, Continuation<? super Release> continuation);
}
