package com.telvedex.app.android.feature.playlist.data;

import com.telvedex.app.android.api.v1.model.Playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Bare body types make Retrofit throw on a non-2xx status, so a failed call reaches the caller as
 * an HttpException.
 */
public interface PlaylistService {
    @POST("/v1/playlists")
    Object createPlaylist(@Body Playlist playlist, Continuation<? super Playlist> continuation);

    @DELETE("/v1/playlists/{id}")
    Object deletePlaylist(@Path("id") String id, Continuation<? super Unit> continuation);

    @GET("/v1/playlists/{id}")
    Object fetchPlaylist(@Path("id") String id, Continuation<? super Playlist> continuation);

    @PUT("/v1/playlists/{id}")
    Object updatePlaylist(@Path("id") String id, @Body Playlist playlist, Continuation<? super Unit> continuation);
}
