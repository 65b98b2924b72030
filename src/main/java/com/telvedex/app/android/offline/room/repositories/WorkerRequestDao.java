/*
 * Declares lookup by id, insert and delete for PlayableCollectionWorkerRequest records, each in
 * the Continuation-taking form of a Kotlin suspend function.
 */
package com.telvedex.app.android.offline.room.repositories;

import com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for the WorkerRequest database model representation
 */
public interface WorkerRequestDao {

    /**
     * The only read here; no method lists all stored requests.
     */
    Object getById( String id, Continuation<? super PlayableCollectionWorkerRequest> continuation);

    Object insert( PlayableCollectionWorkerRequest request, Continuation<? super Unit> continuation);

    Object delete( PlayableCollectionWorkerRequest request, Continuation<? super Unit> continuation);
}
