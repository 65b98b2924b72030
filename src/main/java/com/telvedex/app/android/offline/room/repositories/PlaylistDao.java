package com.telvedex.app.android.offline.room.repositories;

import com.telvedex.app.android.api.v1.model.Playlist;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for the Playlist database model representation
 */
public interface PlaylistDao {
    /**
     * The insert, delete and read set of TelvedexDao, applied to playlists. deleteRow deletes the
     * playlist row alone.
     */
    Object deleteRow(Playlist playlist, Continuation<? super Unit> continuation);

    Object delete(Playlist playlist, Continuation<? super Unit> continuation);

    Object insert(Playlist playlist, Continuation<? super Unit> continuation);

    /**
     * Looks up a single playlist by its id string.
     */
    Object getById(String id, Continuation<? super Playlist> continuation);

    /**
     * Returns every stored playlist in one list, with no paging or filter.
     */
    Object getAll(Continuation<? super List<Playlist>> continuation);
}
