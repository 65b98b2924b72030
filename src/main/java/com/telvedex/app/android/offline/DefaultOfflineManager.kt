/*
 * Stores collections for offline use and drives their downloads through WorkManager. observeMood
 * saves the collection and a worker request row, queues unique work named by the collection id,
 * and waits for that work to end; removeItem and hideItem undo the rows and the work. Download
 * state comes from two places: getItemState and observeItemUpdates read the flags on stored rows,
 * while observeItemStates streams an in-memory map that only this class updates. The work name and
 * the request row key are both the collection id, which is how cancelWork, getWorkInfos and
 * removeItem reach what observeMood created.
 */
package com.telvedex.app.android.offline

import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.BaseItemId
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.download.ui.DownloadStatus
import com.telvedex.app.android.extensions.trackingId
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.offline.room.repositories.ArtistDao
import com.telvedex.app.android.offline.room.repositories.PlaylistDao
import com.telvedex.app.android.offline.room.repositories.ReleaseDao
import com.telvedex.app.android.offline.room.repositories.TelvedexDao
import com.telvedex.app.android.offline.room.repositories.TrackDao
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker
import com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Keeps releases, playlists and moodagents for offline use: stores them in the offline database,
 * queues one [PlayableCollectionOfflineWorker] per collection (unique work named by the collection
 * id) and answers the download state of stored items.
 */
class DefaultOfflineManager(
    private var appData: AppData,
    private val authenticationManager: AuthRepository,
    private val offlineRepository: WorkerRequestDao,
    private val offlineTrackRepository: TrackDao,
    private val offlineReleaseRepository: ReleaseDao,
    private val offlinePlaylistRepository: PlaylistDao,
    private val offlineTelvedexRepository: TelvedexDao,
    private val offlineArtistRepository: ArtistDao,
    private val trackers: TrackingModule
) : PlaylistRepository {

    /**
     * The map starts empty, so an item not queued or removed through this instance has no entry.
     * Keys are tracking ids, not plain item ids.
     */
    private val itemStates = MutableStateFlow<Map<BaseItemId, DownloadState>>(emptyMap())

    init {
        // Building this class registers the instance as the AppData's offline manager.
        appData.offlineManager = this
    }

    private val workManager: WorkManager
        get() = WorkManager.getInstance(appData.context)

    override fun getAppData(): AppData = appData

    override fun injectAppData(appData: AppData) {
        this.appData = appData
    }

    override fun observeItemStates(): Flow<Map<BaseItemId, DownloadState>> = itemStates

    private fun publishState(item: BaseItem, state: DownloadState) {
        // Builds a new map with one entry replaced. Publishing an unchanged state gives an equal
        // map, and a StateFlow does not emit an equal value again.
        itemStates.value = itemStates.value + (item.trackingId() to state)
    }

    /**
     * The stored copy of the collection of type [id] with id [qualifier], or null.
     */
    override suspend fun fetchMood(id: String, qualifier: String): PlayableCollection? = when (id) {
        // id is the type string and qualifier is the item id. Types without a DAO here give null.
        BaseItem.Type.RELEASE.type -> offlineReleaseRepository.getById(qualifier)
        BaseItem.Type.PLAYLIST.type -> offlinePlaylistRepository.getById(qualifier)
        BaseItem.Type.TELVEDEX.type -> offlineTelvedexRepository.getById(qualifier)
        else -> null
    }

    /**
     * The stored track with id [qualifier], or null.
     */
    override suspend fun fetchMoodDetails(id: String, qualifier: String): PlayableItem? =
        if (id == BaseItem.Type.TRACK.type) offlineTrackRepository.getById(qualifier) else null

    /**
     * Tracks come from the track DAO and everything else through fetchMood by type string. Other
     * types, such as artists, therefore yield null.
     */
    private suspend fun storedItem(item: BaseItem): BaseItem? =
        if (item is Track) offlineTrackRepository.getById(item.id)
        else fetchMood(item.typeString, item.id) as? BaseItem

    override suspend fun getItemState(item: BaseItem): DownloadState {
        val stored = storedItem(item)
        val downloading = (stored as? PlayableItem)?.isDownloading ?: (stored as? PlayableCollection)?.isDownloading ?: false
        val available = (stored as? PlayableItem)?.isAvailableOffline ?: (stored as? PlayableCollection)?.isAvailableOffline ?: false
        // Downloading wins over available and always reports progress 0. For example, a stored
        // release flagged both ways gives Downloading(item, 0), and an item with no stored copy
        // gives None.
        return when {
            downloading -> DownloadState.Downloading(item, 0)
            available -> DownloadState.Downloaded(item)
            else -> DownloadState.None(item)
        }
    }

    /**
     * Stores the collection, queues its download and emits it again each time the download ends.
     */
    override suspend fun observeMood(mood: PlayableCollection): Flow<PlayableCollection> = flow {
        // Every collection of this flow runs the body again, storing and queuing anew. A Telvedex
        // contributes its generated playlist's tracks; a missing playlist or an unknown collection
        // type leaves the track list empty.
        val tracks = when (mood) {
            is Release -> {
                offlineReleaseRepository.insert(mood, true)
                mood.tracks
            }
            is Playlist -> {
                offlinePlaylistRepository.insert(mood)
                mood.tracks
            }
            is Telvedex -> {
                offlineTelvedexRepository.insert(mood)
                mood.generatedPlaylist?.tracks
            }
            else -> null
        }.orEmpty()
        val userId = authenticationManager.user?.id ?: ""
        // The row is keyed by the same id that the work's input carries. For tracks t1 with
        // release r and t2 without one, releaseForItems holds only t1 to r, while the type and
        // image maps hold both; a repeated track id keeps its last entry. A collection that is not
        // a BaseItem throws ClassCastException here.
        offlineRepository.insert(
            PlayableCollectionWorkerRequest(
                mood.id, (mood as BaseItem).typeString, userId, tracks,
                tracks.associate { it.id to it.typeString },
                tracks.mapNotNull { track -> track.release?.let { track.id to it } }.toMap(),
                tracks.associate { it.id to it.contentImageUrl }
            )
        )
        val request = OneTimeWorkRequestBuilder<PlayableCollectionOfflineWorker>()
            .setInputData(PlayableCollectionOfflineWorker.buildInputData(mood.id))
            .build()
        // REPLACE cancels any unfinished work of this name before queuing the new request, so each
        // collection has at most one download queued.
        workManager.enqueueUniqueWork(mood.id, ExistingWorkPolicy.REPLACE, request)
        publishState(mood, DownloadState.Downloading(mood, 0))
        // The first emission comes right after queuing. The collector then stays suspended until
        // the work ends, and cancelling it stops only the wait, not the download.
        emit(mood)

        // Waits for the download to end, then tells the caller to read the new state
        val info = workManager.getWorkInfoByIdFlow(request.id).first { it == null || it.state.isFinished }
        // The flow gives null once WorkManager no longer knows the request. That case, FAILED and
        // CANCELLED all publish None; only SUCCEEDED publishes Downloaded.
        publishState(mood, if (info?.state == WorkInfo.State.SUCCEEDED) DownloadState.Downloaded(mood) else DownloadState.None(mood))
        emit(mood)
    }

    override suspend fun removeItem(item: BaseItem) {
        // Deletes the stored row when there is one, otherwise the given item. Other types, such as
        // artists, delete no entity, but the request row is still removed and None published
        // below, even when nothing was stored.
        when (item) {
            is Release -> offlineReleaseRepository.delete(offlineReleaseRepository.getById(item.id) ?: item)
            is Playlist -> offlinePlaylistRepository.delete(offlinePlaylistRepository.getById(item.id) ?: item)
            is Telvedex -> offlineTelvedexRepository.delete(offlineTelvedexRepository.getById(item.id) ?: item)
            is Track -> offlineTrackRepository.delete(offlineTrackRepository.getById(item.id) ?: item)
        }
        offlineRepository.getById(item.id)?.let { offlineRepository.delete(it) }
        publishState(item, DownloadState.None(item))
    }

    override suspend fun hideItem(item: BaseItem) {
        // Cancelling comes first, by the same id that names the work, so no download keeps running
        // for a collection that removeItem then deletes.
        cancelWork(item.id)
        removeItem(item)
    }

    /**
     * A track removed from a downloaded playlist leaves the stored playlist too.
     */
    override suspend fun removeTrackFromPlaylist(playlist: Playlist, track: Track) {
        offlineTrackRepository.removeFromPlaylist(track, playlist)
    }

    /**
     * Unknown types give null rather than an empty list, and loadSections uses that to skip them.
     */
    override suspend fun loadMoods(id: String): List<PlayableCollection>? = when (id) {
        BaseItem.Type.RELEASE.type -> offlineReleaseRepository.getAll()
        BaseItem.Type.PLAYLIST.type -> offlinePlaylistRepository.getAll()
        BaseItem.Type.TELVEDEX.type -> offlineTelvedexRepository.getAll()
        else -> null
    }

    /**
     * One section per id that has stored collections, titled by [transform].
     */
    override suspend fun loadSections(ids: Set<String>, transform: (String) -> String): List<Section> =
        ids.mapNotNull { id ->
            loadMoods(id)?.filterIsInstance<BaseItem>()?.let { items ->
                Section(items.size, 0, items.size, id, id == BaseItem.Type.PLAYLIST.type, transform(id),
                    null, null, null, null, null, items)
            }
        }

    /**
     * The state of the stored item of type [id] with id [qualifier].
     */
    override suspend fun observeItemUpdates(id: String, qualifier: String): Flow<DownloadStatus> = flow {
        // The row is read once: the flow emits one status and completes, so later changes to the
        // row are not reported.
        val stored = if (id == BaseItem.Type.TRACK.type) offlineTrackRepository.getById(qualifier)
        else fetchMood(id, qualifier) as? BaseItem
        emit(
            when {
                // A missing row and a finished download both give Idle; only a row still flagged
                // as downloading gives Active.
                stored == null -> DownloadStatus.Idle.INSTANCE
                (stored as? PlayableItem)?.isDownloading == true || (stored as? PlayableCollection)?.isDownloading == true -> DownloadStatus.Active.INSTANCE
                else -> DownloadStatus.Idle.INSTANCE
            }
        )
    }

    override fun cancelWork(workName: String) {
        workManager.cancelUniqueWork(workName)
    }

    /**
     * The name is the collection id, as in observeMood's work. The list is empty when no work has
     * that name.
     */
    override fun getWorkInfos(workName: String): LiveData<List<WorkInfo>> =
        workManager.getWorkInfosForUniqueWorkLiveData(workName)

    companion object {
        private const val TAG = "MP-OFFLINE"

        @JvmStatic
        fun getLoggerContext(): String = TAG
    }
}
