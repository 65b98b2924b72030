/*
 * Declares storage operations for Release records: insert, update, delete, lookup by id and fetch
 * all, each taking a Kotlin Continuation last and returning Object, as a Kotlin suspend function
 * does from Java.
 */
package com.telvedex.app.android.offline.room.repositories;

import com.telvedex.app.android.api.v1.model.Release;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for the Release database model representation
 */
public interface ReleaseDao {

    /**
     * The only method with an extra flag, updateUid, passed along with the release.
     */
    Object insert( Release release, boolean updateUid, Continuation<? super Unit> continuation);

    Object update( Release release, Continuation<? super Unit> continuation);

    Object delete( Release release, Continuation<? super Unit> continuation);

    Object getById( String id, Continuation<? super Release> continuation);

    Object getAll(Continuation<? super List<Release>> continuation);
}
