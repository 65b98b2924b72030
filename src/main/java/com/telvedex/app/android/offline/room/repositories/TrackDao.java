package com.telvedex.app.android.offline.room.repositories;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for the Track database model representation
 */
public interface TrackDao {

    /**
     * Takes both the track and the stored playlist that it leaves.
     */
    Object removeFromPlaylist( Track track, Playlist playlist, Continuation<? super Unit> continuation);

    Object getById( String id, Continuation<? super Track> continuation);

    /**
     * Pairs with insert below. Both take the same track and release arguments.
     */
    Object update( Track track, Release release, Continuation<? super Unit> continuation);

    Object insert( Track track, Release release, Continuation<? super Unit> continuation);

    /**
     * Takes only the track, with no playlist or release argument.
     */
    Object delete( Track track, Continuation<? super Unit> continuation);
}
