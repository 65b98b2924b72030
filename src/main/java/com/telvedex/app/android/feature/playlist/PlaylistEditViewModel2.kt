/*
 * Holds the playlist being edited and its title as observable state, loads it from a passed-in
 * object or by id, applies track removals and moves in place, and saves the result. The editing
 * calls and confirmChanges act only while loadPlaylist has put a playlist in playlistState. A
 * successful save then notifies tracking, the player and playlistInteractor.
 */
package com.telvedex.app.android.feature.playlist

import android.content.Context
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.request.TrackInPlaylistInformation
import com.telvedex.app.android.browse.Repositories
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.call.Status
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.listen.ListenController
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2

class PlaylistEditViewModel2(
    private val repositoryManager: Repositories,
    private val trackers: TrackingModule,
    private val playerInteractor: ListenController,
    private val playlistInteractor: PlaylistInteractor,
    private val telvedexInteractor: TelvedexViewModel2,
    private val applicationContext: Context
) {
    /**
     * To be modified
     */
    val playlistState = EventLiveData<Playlist>()
    /**
     * To be modified
     */
    val titleState = EventLiveData<String>()

    val errorState = EventLiveData<String>()

    /**
     * When true, a successful confirmChanges also asks telvedexInteractor to play the saved
     * playlist after a delay.
     */
    var syncEnabled = false

    /**
     * We try to load the given playlist directly. If success, nothing more should be done.
     * If error, or if it comes stripped of info from the webview, we load the playlist
     * based on its id.
     */
    fun loadPlaylist(candidate: Playlist, isFromWebView: Boolean) {
        // A missing title becomes the localized default name on the candidate itself, before the
        // title is posted.
        candidate.title = candidate.title ?: applicationContext.resources.getString(R.string.playlist_edit_default_playlist_name)
        titleState.postValue(candidate.title.orEmpty())
        val refreshedPlaylist = candidate.copy()
        // A refetched playlist comes back through loadPlaylist with isFromWebView false, so it
        // always takes the else branch.
        if (isFromWebView && refreshedPlaylist.isStrippedOfInfo())
            fetchPlaylist(id = refreshedPlaylist.id)
        else {
            try {
                // The removeAt and add calls in removeTracks and movePlaylistTrack then work on
                // this new mutable list of copied tracks.
                val copiedTracks = (refreshedPlaylist.tracks ?: listOf()).map { it.copy() }.toMutableList()
                refreshedPlaylist.tracks = copiedTracks
                // An IllegalArgumentException from copying or rebinding falls back to fetching by
                // id.
                refreshedPlaylist.updatePlayableItemsBindings()
                // Set at once: PlaylistEditFragment fills its list from this value right after loading.
                playlistState.value = refreshedPlaylist
            } catch (e: IllegalArgumentException) {
                fetchPlaylist(id = candidate.id)
            }
        }
    }

    /**
     * Returns the repository's stream so the caller observes the same outcome; with no playlist
     * held, it returns a stream already holding an error.
     */
    fun confirmChanges() : EventLiveData<Resource<Playlist>> {
        return playlistState.getValue()?.let { playlist ->
            val previousPlaylist = playlist.copy()
            // previousPlaylist was copied before titleState's value overwrote the title, so
            // tracking can compare before and after.
            playlist.title = titleState.getValue()
            val flow = if (playlist.locallyGenerated)
                repositoryManager.getAuthRepository().createPlaylist(playlist)
            else
                repositoryManager.getAuthRepository().updatePlaylist(playlist)
            // This observer stays attached and acts only on successful resources that carry data;
            // errors are left to the caller.
            return flow.also { flow ->
                flow.observeEventForever { resource, _ ->
                    if (resource != null && resource.isSuccess()) {
                        resource.data?.let { updatedPlaylist ->
                            val changePlaylistTracker =
                                trackers.eventsByType[BaseItemActionTracker::class.java]
                            // check throws IllegalStateException when no BaseItemActionTracker is
                            // registered, so the steps below do not run.
                            check(changePlaylistTracker is BaseItemActionTracker) {
                                "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                            }

                            changePlaylistTracker.trackEditPlaylist(
                                playlist = updatedPlaylist,
                                previousPlaylist = previousPlaylist
                            )
                            // The player gets the locally edited playlist, while the later steps
                            // use the returned updatedPlaylist.
                            playerInteractor.sendPlaylistAction(
                                    "Playlist edit from PlaylistEditViewModel",
                                    playlist)
                            if (syncEnabled) {
                                telvedexInteractor.playPlaylistDelayed(updatedPlaylist)
                            }
                            playlistInteractor.refreshPlaylistIfCurrent(updatedPlaylist)
                        }
                    }
                }
            }
        } ?: EventLiveData(Resource.error("No selected playlist to confirm changes for"))
    }

    private fun fetchPlaylist(id: String) {
        // Each success reloads through loadPlaylist and each error posts its message to
        // errorState.
        repositoryManager.getAppRepository().getPlaylist(id).observeEventForever { resource, _ ->
            when (resource?.status) {
                Status.SUCCESS -> resource.data?.let { loadPlaylist(candidate = it, isFromWebView = false) }
                Status.ERROR -> errorState.postOnMain(resource.message)
                else -> {}
            }
        }
    }


    /**
     * Positions are removed from highest to lowest so that earlier removals do not shift the later
     * indices: removing positions 3 and 1 from [a, b, c, d] gives [a, c]. If no playlist is held,
     * onSuccess is not called.
     */
    fun removeTracks(checkedTracks: List<TrackInPlaylistInformation>, onSuccess: (Playlist) -> Unit) {
        playlistState.getValue()?.apply {
            checkedTracks.sortedByDescending { it.position }.forEach {
                this.tracks?.removeAt(it.position)
            }
            playlistState.assignValue(this)
            onSuccess (this)
        }
    }


    fun movePlaylistTrack(from: Int, to: Int) {
        playlistState.getValue()?.apply {
            val currentTracks = tracks ?: listOf()
            // A from of -1, or one greater than the track count, returns from movePlaylistTrack
            // itself, because apply is inline.
            if (currentTracks.size < from || from == -1)
                return
            val item = currentTracks[from]
            // to indexes the shortened list: moving from 0 to 2 in [a, b, c] gives [b, c], then
            // [b, c, a].
            this.tracks?.removeAt(from)
            this.tracks?.add(to, item)
            // The held object is changed in place and playlistState is not reassigned.
            this.updatePlayableItemsBindings()
        }
    }
}
