/*
 * Contract for a suspending call that yields a Flow of releases for one id, rather than a single
 * value.
 */
package com.telvedex.app.android.feature.release.data;

import com.telvedex.app.android.api.v1.model.Release;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ReleaseFlowDataSource {
    Object fetchReleaseFlow(String id, Continuation<? super Flow<Release>> continuation);
}
