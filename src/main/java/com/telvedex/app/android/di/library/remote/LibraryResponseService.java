package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import retrofit2.Response;
import retrofit2.http.Query;

/**
 * Uses the same endpoint and parameters as LibraryService, but the body comes back wrapped in
 * retrofit2.Response rather than bare.
 */
public interface LibraryResponseService {
   @retrofit2.http.GET("/v1/me/library")
   Object fetchLibraryResponse(@Query("offset") int offset, @Query("limit") int limit, @Query("sectionIds") String sectionIds, kotlin.coroutines.Continuation<? super Response<SectionsResponse>> continuation);
}
