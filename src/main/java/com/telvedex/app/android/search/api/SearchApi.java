/*
 * Declares the search endpoint as a Retrofit suspend call; each argument becomes a query
 * parameter, and Retrofit leaves a null limit or sectionIds out of the URL.
 */
package com.telvedex.app.android.search.api;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("/v1/search")
    Object search(@Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") Integer limit, @Query("sectionIds") String sectionIds, Continuation<? super Response<SectionsResponse>> continuation);
}
