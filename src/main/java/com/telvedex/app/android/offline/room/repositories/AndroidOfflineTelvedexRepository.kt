package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.dao.TelvedexDao
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.relations.telvedex.toTelvedex
import com.telvedex.app.android.offline.room.relations.telvedex.toMoodagents
import com.telvedex.app.android.offline.room.models.base.toOfflineTelvedex
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation

/**
 * The DAOs are passed as functions and called on each use, so a null result makes that step a
 * silent no-op rather than an error.
 */
class AndroidOfflineTelvedexRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val telvedexDao: () -> TelvedexDao?,
    private val offlinePlaylistRepository: PlaylistDao
) : OfflineTelvedexRepository {
    override suspend fun deleteTelvedex(telvedex: Telvedex) {
        // When the helper refuses deletion, the telvedex is only flagged as not offline and
        // saved, and none of the steps below run.
        if (!OfflineDeletionHelper.canDeleteTelvedex(telvedex)) {
            telvedex.isAvailableOffline = false
            updateTelvedex(telvedex)
            return
        }
        telvedexDao()?.removeTelvedex(telvedex.toOfflineTelvedex())

        offlineDao()?.let { dao ->
            dao.getDownloadedItem(telvedex.id, telvedex.typeString)?.let { downloadedItem ->
                offlineDao()?.deleteDownloadedItem(downloadedItem)
            }
        }

        telvedex.generatedPlaylist?.let { playlist ->
            offlinePlaylistRepository.update(playlist)
        }
    }
    override suspend fun insertTelvedex(telvedex: Telvedex) {
        telvedexDao()?.upsertTelvedex(telvedex.toOfflineTelvedex(), true)
        // The download timestamp in milliseconds is what moodagentsSorted orders by.
        offlineDao()?.insertDownloadedItem(
            ItemDownloadedAtRelation(telvedex.id, telvedex.typeString, System.currentTimeMillis())
        )

        telvedex.generatedPlaylist?.let { playlist ->
            offlinePlaylistRepository.delete(playlist)
        }
    }
    override suspend fun updateTelvedex(telvedex: Telvedex?) {
        telvedex?.let {
            telvedexDao()?.deleteTelvedex(telvedex.toOfflineTelvedex())
        }
    }
    override suspend fun getTelvedex(id: String): Telvedex? {
        return telvedexDao()?.getTelvedexById(id)?.toTelvedex()
    }
    override suspend fun getUserMoodagents(): List<Telvedex>? {
        // Returns null when the DAO is unavailable.
        val rooms = telvedexDao()?.getAllMoodagents()?.toMoodagents()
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
        // Ranks ids by newest download, e.g. A=300, B=100, C=200 gives A→0, C→1, B→2. A repeated
        // itemId keeps its last rank.
        val times = itemsTimes
            .sortedByDescending { it.downloadedAt }
            .withIndex()
            .associate { indexedValue -> indexedValue.value.itemId to indexedValue.index }
        // Moodagents without a download record have a null key and sort first.
        return this@moodagentsSorted?.sortedBy { times[it.id] }
    }
}
