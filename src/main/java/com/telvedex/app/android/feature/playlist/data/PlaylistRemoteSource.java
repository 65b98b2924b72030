/*
 * Declares the remote playlist calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns either its result or the COROUTINE_SUSPENDED marker.
 */
package com.telvedex.app.android.feature.playlist.data;

import com.telvedex.app.android.api.v1.model.Playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PlaylistRemoteSource {
    Object createPlaylist(Playlist playlist, Continuation<? super Playlist> continuation);

    Object deletePlaylist(Playlist playlist, Continuation<? super Unit> continuation);

    Object fetchPlaylist(String id, Continuation<? super Playlist> continuation);

    Object updatePlaylist(Playlist playlist, Continuation<? super Unit> continuation);
}
