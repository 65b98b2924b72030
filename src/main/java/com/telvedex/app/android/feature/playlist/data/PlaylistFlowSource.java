/*
 * Declares Flow-returning forms of the playlist create, delete, fetch and update calls; create and
 * fetch emit a Playlist, delete and update emit Unit.
 */
package com.telvedex.app.android.feature.playlist.data;

import com.telvedex.app.android.api.v1.model.Playlist;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface PlaylistFlowSource {

    Flow<Playlist> createPlaylistStream(Playlist playlist);

    Flow<Unit> deletePlaylistStream(Playlist playlist);

    Flow<Playlist> fetchPlaylistStream(String id);

    Flow<Unit> updatePlaylistStream(Playlist playlist);
}
