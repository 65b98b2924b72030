/*
 * Backs the playlist screen by forwarding user actions to PlaylistInteractor in coroutines on
 * viewModelScope, which are cancelled when the view model is cleared. The interactor holds the
 * playlist state: it is reset before each load and again in onCleared. Removing a playlist also
 * reloads the LibraryRepository so the library reflects the change. Screen tracking needs a
 * ScreenEvents tracker at construction.
 */
package com.telvedex.app.android.feature.playlist

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.ModelAction
import kotlinx.coroutines.launch

class PlaylistViewModel(
    val interactor: PlaylistInteractor,
    val deprecatedLibraryInteractor: LibraryRepository,
    trackers: TrackingModule,
    baseApplication: BaseApplication

) : BaseViewModel(baseApplication) {

    class PlaylistHolder(val playlist: Playlist)

    var items: List<PlayableItem> = emptyList()

    override fun getScreenName(): String
        = screenName11
    private val screenName11 = "Playlist"

    init {
        // Looks up the ScreenEvents tracker by class; if it is missing or of another type, error
        // throws IllegalStateException and the view model cannot be created.
        screenTracker =
            trackers.eventsByType[ScreenEvents::class.java] as? ScreenEvents
                ?: error("Tracker of type ${ScreenEvents::class.java.simpleName} not found")

    }

    fun removePlaylist(id: String) {
        viewModelScope.launch {
            // The reload runs only after removal returns, since both run in order in one
            // coroutine.
            interactor.removePlaylistById(id)
            deprecatedLibraryInteractor.reload()
        }
    }

    fun toggleDownload(checked: Boolean, playlist: Playlist) {
        viewModelScope.launch {
            // Offline state is cleared before either downloading or removing the collection.
            interactor.clearOfflineState()
            if (checked) {
                interactor.downloadPlayableCollection(playlist)
            } else {
                interactor.removePlayableCollection(playlist)
            }
        }
    }

    fun getActionDisplays(): List<ModelAction.ActionDisplay> {
        return interactor.getPlaylistActions()
    }

    override fun onCleared() {
        super.onCleared()

        interactor.reset()
    }

    fun loadPlaylist(playlistId: String, onSuccess: (Playlist) -> Unit) {
        viewModelScope.launch {
            // Reset first so state from a previously loaded playlist does not carry into this one.
            interactor.reset()

            interactor.loadPlaylist(
                playlistId,
                onSuccess
            )
        }
    }

    fun moveTrack(fromPos: Int, toPos: Int) {
        viewModelScope.launch {
            interactor.moveTrack(fromPos, toPos)
        }
    }
}
