/*
 * Implements WorkerRequestDao by calling the supplier again on each operation and forwarding to
 * the DAO it returns; when the supplier returns null, getById returns null and insert and delete
 * do nothing.
 */
package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest

public class AndroidOfflineRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
) : WorkerRequestDao {
    override suspend fun getById(id: String): PlayableCollectionWorkerRequest? =
        offlineDao()?.getRequestByCollectionId(id)

    override suspend fun insert(request: PlayableCollectionWorkerRequest) {
        offlineDao()?.insertRequest(request)
    }

    override suspend fun delete(request: PlayableCollectionWorkerRequest) {
        offlineDao()?.deleteRequest(request)
    }
}
