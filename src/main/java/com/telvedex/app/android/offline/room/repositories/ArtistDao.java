package com.telvedex.app.android.offline.room.repositories;

import com.telvedex.app.android.api.v1.model.Artist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for the Artist database model representation
 */
public interface ArtistDao {
    /**
     * Only insert is offered; artists cannot be read, updated or deleted through this DAO.
     */
    Object insert(Artist artist, Continuation<? super Unit> continuation);
}
