/*
 * Loads, creates, updates and deletes playlists as cold flows, so each one does its work only when
 * it is collected. Loading reads a downloaded playlist from the offline store and any other
 * playlist from the remote source. In both cases the playable bindings are refreshed before the
 * playlist is emitted.
 */
package com.telvedex.app.android.feature.playlist.data

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.download.ui.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultPlaylistRepository(
    private val playlistApi: PlaylistRemoteSource,
    private val offlineManager: PlaylistRepository
) : PlaylistFlowSource {

    override fun fetchPlaylistStream(id: String): Flow<Playlist> {
        return flow {
            val isOffline = isAvailableOffline(id)
            val playlist = if (!isOffline) {
                playlistApi.fetchPlaylist(id)
            } else {
                offlineManager.fetchMood(BaseItem.Type.PLAYLIST.type, id) as Playlist
            }
            playlist.updatePlayableItemsBindings()
            emit(playlist)
        }

    }
    /**
     * Emits the playlist that was passed in once the create call returns; it does not use any
     * value from the remote source.
     */
    override fun createPlaylistStream(playlist: Playlist): Flow<Playlist> = flow {
        playlistApi.createPlaylist(playlist)
        emit(playlist)
    }

    /**
     * Update and delete emit through emitUnit only after the remote call finishes; if the call
     * throws, the failure reaches the collector.
     */
    override fun updatePlaylistStream(playlist: Playlist) = flow {
        playlistApi.updatePlaylist(playlist)
        emitUnit()
    }

    override fun deletePlaylistStream(playlist: Playlist) = flow {
        playlistApi.deletePlaylist(playlist)
        emitUnit()
    }

    /**
     * Only a stored item whose state is DownloadState.Downloaded counts; any other state reports
     * false.
     */
    suspend fun isAvailableOffline(id: String): Boolean {
        // A playlist that is not stored is not available offline.
        val state = offlineManager.getItemState(
            offlineManager.fetchMood(
                BaseItem.Type.PLAYLIST.type,
                id
            ) ?: return false
        )
        return state is DownloadState.Downloaded
    }
}
