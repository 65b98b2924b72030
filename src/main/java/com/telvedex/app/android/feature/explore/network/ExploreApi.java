/*
 * Declares the suspending explore fetch, which takes a set of section ids plus an offset and limit
 * page window and yields an ApiResult of the sections response.
 */
package com.telvedex.app.android.feature.explore.network;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;

import java.util.Set;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExploreApi {
    @NotNull
    Object getExplore(@NotNull Set<String> sectionIds, int offset, int limit, @NotNull Continuation<? super ApiResult<SectionsResponse>> continuation);
}
