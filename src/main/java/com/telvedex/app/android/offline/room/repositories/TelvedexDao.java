package com.telvedex.app.android.offline.room.repositories;

import com.telvedex.app.android.api.v1.model.Telvedex;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for the Telvedex database model representation
 */
public interface TelvedexDao {

    /**
     * Completion of each call is signalled through the continuation argument. The returned Object
     * is not typed to the result.
     */
    Object insert( Telvedex telvedex, Continuation<? super Unit> continuation);

    Object update( Telvedex telvedex, Continuation<? super Unit> continuation);

    Object delete( Telvedex telvedex, Continuation<? super Unit> continuation);

    /**
     * Looks up a single telvedex by its id string.
     */
    Object getById( String id, Continuation<? super Telvedex> continuation);

    /**
     * Returns every stored telvedex in one list, with no paging or filter.
     */
    Object getAll(Continuation<? super List<Telvedex>> continuation);
}
