/*
 * Holds the state of one playlist screen and links the playlist data source, the authenticated
 * repository, offline storage, the player controller and the trackers. Loading collects a playlist
 * flow and pushes each emission through applyPlaylist into playlistState, while loading and
 * errorMessage follow the request. Edits read the current playlist back from playlistState, send
 * it to the backend, and on success track the event, refresh the held playlist and notify the
 * player. A shared lastRequestId lets only the newest edit response act. Offline status goes from
 * offlineManager into offlineState, and reset clears every published value.
 */
package com.telvedex.app.android.feature.playlist

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.request.TrackInPlaylistInformation
import com.telvedex.app.android.listen.TrackRepository
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.common.time.TimeHelper
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.listen.ListenController
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.playlist.PlaylistActions
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.download.ui.DownloadStatus
import com.telvedex.app.android.browse.Repositories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PlaylistInteractor(
        private val repositoryManager: Repositories, private val playerInteractor: ListenController,
        private val playlistRepository: PlaylistFlowSource,
        private val offlineManager: PlaylistRepository,
        private val trackers: TrackingModule
) : TrackRepository {
    /**
     * Coroutines launched here run on the main thread, which is why loadPlaylist, called through
     * refreshPlaylist, can assign LiveData values directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Observers read these, and playlistState also serves as the source of truth that moveTrack,
     * addTrackToPlaylist and refreshPlaylist read back through value.
     */
    val playlistState = EventLiveData<PlaylistViewModel.PlaylistHolder>()
    val errorMessage = EventLiveData<String>()
    val loading = EventLiveData<Boolean>()
    val offlineState = EventLiveData<DownloadState?>()

    // Results of requests older than the latest one are ignored
    private var lastRequestId = 0L

    fun getWorkInfos(id: String): LiveData<List<WorkInfo>> {
        return offlineManager.getWorkInfos(id)
    }

    /**
     * Offline storage is changed only when the playlist is already downloaded or downloading,
     * since otherwise there is no stored copy to update.
     */
    private fun removeTrackFromOffline(playlist: Playlist, track: Track) {
        scope.launch {
            fetchOfflineItem(playlist).apply {
                if ((this is DownloadState.Downloaded) || (this is DownloadState.Downloading)) {
                    offlineManager.removeTrackFromPlaylist(playlist, track)
                }
            }
        }
    }

    /**
     * A playlist is rejected only when it has neither tracks nor an id: an empty track list with
     * id "" sets an error and is not published, while an id with no tracks is still published.
     */
    private fun applyPlaylist(playlist: Playlist) {
        playlist.updatePlayableItemsBindings()
        playlist.tracks.let { tracks ->
            if (tracks.isNullOrEmpty()) {
                if (playlist.id.isEmpty()) {
                    errorMessage.value = "Attempting to load playlist without tracks or id"
                    return
                }
            }
        }

        playlistState.postOnMain(PlaylistViewModel.PlaylistHolder(playlist))
    }

    private fun updatePlaylist(playlist: Playlist, onSuccess: (playlist: Playlist) -> Unit) {
        // The current time becomes the request id, so any later edit overwrites it.
        lastRequestId = TimeHelper.nowMillis()
        val nowId = lastRequestId
        repositoryManager.authRepository.updatePlaylist(playlist).observeEventForever { res: Resource<Playlist>?, _ ->
            if (nowId != lastRequestId) {
                return@observeEventForever
            }
            if (res != null && res.isFinished) {
                if (res.isSuccess && res.data != null) {
                    val tracker = trackers.eventsByType[BaseItemActionTracker::class.java]
                    // A tracking module without this tracker makes a successful update throw
                    // rather than skip tracking.
                    if (tracker !is BaseItemActionTracker) throw IllegalStateException(
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                    )
                    tracker.trackEditPlaylist(playlist, res.data)
                    // The server copy replaces the shown playlist only if it is still the one
                    // displayed, and then the caller's callback runs.
                    refreshPlaylistIfCurrent(res.data)
                    onSuccess(res.data)
                } else if (res.isError) {
                    errorMessage.postOnMain(res.message)
                }
            }
        }
    }

    private fun clearOfflineId(id: String) {
        offlineManager.cancelWork(id)
    }

    /**
     * Sends a request removing the given track from the current playlist. On success it tracks the
     * removal, drops the track from any offline copy, reloads the playlist and gives the reloaded
     * copy to the player and onSuccess.
     */
    fun addTrackToPlaylist(track: Track, onSuccess: (playlist: Playlist) -> Unit) {
        lastRequestId = TimeHelper.nowMillis()
        val nowId = lastRequestId
        // Does nothing if no playlist is loaded or if the track cannot be turned into request
        // information.
        playlistState.value?.playlist?.let { playlist ->
            TrackInPlaylistInformation.Companion(null).from(track)?.also { trackInPlaylistInfo ->
                repositoryManager.authRepository.removeTracksFromPlaylist(playlist.id, null, listOf(trackInPlaylistInfo)).observeEventForever { res, _ ->
                    if (nowId != lastRequestId) {
                        return@observeEventForever
                    }
                    if (res != null && res.isSuccess) {
                        val tracker = trackers.eventsByType[BaseItemActionTracker::class.java]
                        if (tracker !is BaseItemActionTracker) throw IllegalStateException(
                                "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                        )
                        tracker.trackRemoveFromPlaylist(track, playlist)

                        removeTrackFromOffline(playlist, track)
                        refreshPlaylist { reloadedPlaylist ->
                            playerInteractor.sendPlaylistAction("Removed tracks in PlaylistViewModel", reloadedPlaylist)
                            onSuccess(reloadedPlaylist)
                        }
                    }
                }
            }
        }
    }

    suspend fun requestOfflineState(collection: PlayableCollection) {
        offlineState.value = fetchOfflineItem(collection)
    }

    fun refreshPlaylistIfCurrent(playlist: Playlist) {
        // Matching by id keeps a response for another playlist from replacing the shown one.
        if (playlist.id == playlistState.value?.playlist?.id) {
            applyPlaylist(playlist)
        }
    }

    override suspend fun downloadPlayableCollection(track: PlayableCollection) {
        // This suspends for as long as the flow emits, and each emitted collection refreshes
        // offlineState.
        offlineManager.observeMood(track).collect { collection -> requestOfflineState(collection) }
    }

    override suspend fun removePlayableCollection(track: PlayableCollection) {
        // Pending work is cancelled before the stored item is removed, and postValue lets the
        // Removed state be published from any thread.
        clearOfflineId(track.id)
        offlineManager.removeItem(track)
        offlineState.postValue(DownloadState.Removed(track))
    }

    /**
     * Clears every published value so a later screen starts without stale playlist, loading, error
     * or offline state.
     */
    fun reset() {
        playlistState.value = null
        loading.value = false
        errorMessage.value = null

        clearOfflineState()
    }

    fun clearOfflineState() {
        offlineState.value = null
    }

    fun observePlaylistStatus(playlist: Playlist): EventLiveData<Resource<Playlist>> {
        return repositoryManager.authRepository.getPlaylist(playlist)
    }

    fun getPlaylistActions(): List<ModelAction.ActionDisplay> {
        // No actions are offered until a playlist is loaded, and listOfNotNull drops any action
        // whose toDisplay() gives null.
        if (playlistState.value == null) {
            return listOf()
        }
        return listOfNotNull(
                GeneralActions.SHARE_ITEM.toDisplay(),
                GeneralActions.OFFLINE_COLLECTION_TOGGLE.toDisplay(),
                PlaylistActions.SAVE_NON_OWN_PLAYLIST.toDisplay(),
                PlaylistActions.OPEN_EDIT_PLAYLIST.toDisplay(),
                PlaylistActions.RENAME_PLAYLIST.toDisplay(),
                GeneralActions.ADD_ALL_TO_PLAYLIST.toDisplay(),
                PlaylistActions.DELETE_PLAYLIST.toDisplay()
        )
    }

    suspend fun fetchOfflineItem(item: BaseItem): DownloadState {
        return offlineManager.getItemState(item)
    }

    suspend fun loadCollectionFlow(collectionId: String, itemId: String): Flow<DownloadStatus> {
        return offlineManager.observeItemUpdates(collectionId, itemId)
    }

    suspend fun loadPlaylist(id: String, onSuccess: (playlist: Playlist) -> Unit) {
        // onStart sets loading before the first emission, and catch ends loading and reports the
        // exception message. Every emitted playlist clears both flags and is published, so
        // onSuccess runs once per emission.
        playlistRepository.fetchPlaylistStream(id)
                .onStart {
                    loading.value = true
                }.catch { ex ->
                    loading.value = false
                    errorMessage.value = ex.message
                }
                .collect { playlist ->
                    loading.value = false
                    errorMessage.value = null
                    applyPlaylist(playlist)
                    onSuccess(playlist)
                }
    }

    fun isCurrentCollection(collectionId: String): Boolean {
        // The comparison uses collectionId, not the playlist id.
        return collectionId == playlistState.value?.playlist?.collectionId
    }

    fun moveTrack(startIndex: Int, desiredIndex: Int) {
        playlistState.value?.let { holder ->
            holder.playlist?.let { playlist ->
                val tracks = (playlist.tracks ?: listOf()).toMutableList()
                // Rejects a start index past the end or equal to -1: with 3 tracks, startIndex 3
                // returns without changes. desiredIndex is passed to add unchecked.
                if (tracks.size <= startIndex || startIndex == -1) {
                    return
                }
                val track = tracks[startIndex]
                tracks.removeAt(startIndex)
                tracks.add(desiredIndex, track)
                // The held playlist is changed in place before the server answers, so the new
                // order is already visible.
                playlist.tracks = tracks
                playlist.updatePlayableItemsBindings()
                // The update goes through updatePlaylist, so a newer edit can cause this response,
                // and its player notification, to be ignored.
                updatePlaylist(playlist) { resultPlaylist -> playerInteractor.sendPlaylistAction("Moved tracks in PlaylistViewModel", resultPlaylist) }
            }
        }
    }

    fun refreshPlaylist(onSuccess: (resultPlaylist: Playlist) -> Unit) {
        // Reloads by the held playlist's id, and does nothing when no playlist is loaded.
        playlistState.value?.playlist?.let { playlist ->
            scope.launch {
                loadPlaylist(playlist.id, onSuccess)
            }
        }
    }

    /**
     * Deletes the playlist at the backend (PlaylistActions' delete confirmation observes it); a
     * success carries the deleted playlist.
     */
    fun deletePlaylist(playlist: Playlist): EventLiveData<Resource<Playlist>> = EventLiveData<Resource<Playlist>>().also { result ->
        scope.launch {
            // Each emission of the delete flow posts a success carrying the playlist, and a
            // failure posts an error with the playlist as its data.
            playlistRepository.deletePlaylistStream(playlist)
                .catch { result.postValue(Resource.factory.error(it.message, playlist, null, null)) }
                .collect { result.postValue(Resource.factory.success(playlist)) }
        }
    }

    suspend fun removePlaylistById(id: String) {
        // The offline record is looked up by the playlist type and the id, and removal happens
        // only if a record is found.
        val track = offlineManager.fetchMood(BaseItem.Type.PLAYLIST.type, id)
        track?.let {
            removePlayableCollection(track)
        }
    }
}
