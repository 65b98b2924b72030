/*
 * Retrofit GET binding for an artist page. The id fills the path segment, offset and limit go as
 * query parameters, and the section ids travel as a single string value rather than a set.
 */
package com.telvedex.app.android.artist.api;

import com.telvedex.app.android.api.v1.model.response.ArtistResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArtistRetrofitService {
    @GET("/v1/browse/artist/{id}")
    Object getArtist(@retrofit2.http.Path("id") String id, @Query("offset") int offset, @Query("limit") int limit, @Query("sectionIds") String sectionIds, Continuation<? super Response<ArtistResponse>> continuation);
}
