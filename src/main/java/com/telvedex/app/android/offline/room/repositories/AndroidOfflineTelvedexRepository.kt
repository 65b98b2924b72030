/*
 * Saves, updates, reads and removes Telvedex entries offline, keeping three stores in step: the
 * telvedex table, a download-time record per id and type, and an optional generated playlist.
 * Listing returns only entries flagged as available offline, ordered by their download time.
 */
package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.dao.TelvedexDao
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.relations.combined.TelvedexMapperKt
import com.telvedex.app.android.offline.room.models.base.TelvedexMappersKt.toOfflineTelvedex
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation

/**
 * Both DAOs come from lambdas invoked at each use, so a null result skips just that step rather
 * than failing the whole call.
 */
class AndroidOfflineTelvedexRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val telvedexDao: () -> TelvedexDao?,
    private val offlinePlaylistRepository: PlaylistDao
) : com.telvedex.app.android.offline.room.repositories.TelvedexDao {
    override suspend fun delete(telvedex: Telvedex) {
        // When the helper refuses deletion, the telvedex is only flagged as not offline and
        // saved, and none of the steps below run.
        if (!OfflineDeletionHelper.canDeleteTelvedex(telvedex)) {
            telvedex.isAvailableOffline = false
            update(telvedex)
            return
        }
        telvedexDao()?.deleteTelvedex(toOfflineTelvedex(telvedex))

        // The download-time record is removed only if one exists for this id and type. Deletion
        // then moves on to the playlist either way.
        offlineDao()?.let { dao ->
            dao.getDownloadedItem(telvedex.id, telvedex.typeString)?.let { downloadedItem ->
                offlineDao()?.deleteDownloadedItem(downloadedItem)
            }
        }

        telvedex.generatedPlaylist?.let { playlist ->
            offlinePlaylistRepository.delete(playlist)
        }
    }
    override suspend fun insert(telvedex: Telvedex) {
        telvedexDao()?.upsertTelvedex(toOfflineTelvedex(telvedex), true)
        // The millisecond timestamp recorded here is what the listing later sorts by.
        offlineDao()?.insertDownloadedItem(
            ItemDownloadedAtRelation(telvedex.id, telvedex.typeString, System.currentTimeMillis())
        )

        telvedex.generatedPlaylist?.let { playlist ->
            offlinePlaylistRepository.insert(playlist)
        }
    }
    override suspend fun update(telvedex: Telvedex?) {
        telvedex?.let {
            telvedexDao()?.updateTelvedex(toOfflineTelvedex(telvedex))
        }
    }
    override suspend fun getById(id: String): Telvedex? {
        return telvedexDao()?.getTelvedexById(id)?.let { TelvedexMapperKt.toTelvedex(it) }
    }
    override suspend fun getAll(): List<Telvedex>? {
        // Yields null when the DAO is unavailable.
        val rooms = telvedexDao()?.getAllMoodagents()?.let { TelvedexMapperKt.toMoodagents(it) }
            ?.filter { it.isAvailableOffline }
        return rooms.moodagentsSorted()
    }

    // Orders the moodagents by download time, most recent first.
    private suspend fun List<Telvedex>?.moodagentsSorted(): List<Telvedex>? {
        val itemsTimes = mutableListOf<ItemDownloadedAtRelation>()
        this?.forEach { item ->
            offlineDao()?.getDownloadedItem(item.id, item.typeString)?.let {
                itemsTimes.add(it)
            }
        }
        // Builds a rank map from id to position, newest first: A downloaded at 100 and B at 300
        // give B→0 and A→1, so B is listed before A.
        val times = itemsTimes
            .sortedByDescending { it.downloadedAt }
            .withIndex()
            .associate { indexedValue -> indexedValue.value.itemId to indexedValue.index }
        // An item with no download record gets a null key, which sortedBy places ahead of every
        // ranked item.
        return this@moodagentsSorted?.sortedBy { times[it.id] }
    }
}
