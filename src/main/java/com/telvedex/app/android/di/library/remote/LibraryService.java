/*
 * Retrofit GET to /v1/me/library taking offset, limit and a sectionIds query; a null sectionIds
 * leaves that parameter out of the request.
 */
package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import retrofit2.http.Query;

public interface LibraryService {
   @retrofit2.http.GET("/v1/me/library")
   Object fetchLibrary(@Query("offset") int offset, @Query("limit") int limit, @Query("sectionIds") String sectionIds, kotlin.coroutines.Continuation<? super SectionsResponse> continuation);
}
