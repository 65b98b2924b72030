/*
 * Retrofit interface for GET /v1/explore that returns the raw Response. Section ids travel as a
 * single nullable string, and Retrofit leaves a null query value out of the request.
 */
package com.telvedex.app.android.feature.explore.network;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExploreService {
    @GET("/v1/explore")
    @NotNull
    Object getExplore(@Query("sectionIds") @Nullable String sectionIds, @Query("offset") int offset, @Query("limit") int limit, @NotNull Continuation<? super Response<SectionsResponse>> continuation);
}
