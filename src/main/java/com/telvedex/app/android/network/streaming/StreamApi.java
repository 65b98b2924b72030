/*
 * Retrofit declaration of the offline stream lookup, written as a suspend call that takes a
 * Continuation.
 */
package com.telvedex.app.android.network.streaming;

import com.telvedex.app.android.offline.streaming.OfflineStreamingResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StreamApi {
    /**
     * A trackId of "abc" and a deviceId of "d1" produce GET /v1/streams/offline/abc?deviceId=d1.
     */
    @GET("/v1/streams/offline/{id}")
    Object getOfflineStream(@Path("id") String trackId, @Query("deviceId") String deviceId, kotlin.coroutines.Continuation<? super OfflineStreamingResponse> continuation);
}
