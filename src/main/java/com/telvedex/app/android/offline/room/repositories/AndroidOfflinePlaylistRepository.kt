/*
 * Keeps playlists available offline through two DAO providers and a track store, handing back
 * domain Playlist objects. The insert method marks a playlist available, records its download time
 * and stores each track with a position cross-ref. The getById method reorders tracks by those
 * positions, and getAll keeps available playlists ordered newest download first. The delete method
 * either only clears availability or removes the row, download record, cross-refs and tracks. A
 * provider returning null makes its steps silently do nothing.
 */
package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.relations.combined.PlaylistWithTracks
import com.telvedex.app.android.offline.room.relations.combined.PlaylistMapperKt
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.models.base.PlaylistMappersKt.toOfflinePlaylist
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation
import com.telvedex.app.android.offline.room.models.crossrefs.TrackPlaylistCrossRef
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The DAO providers are invoked again on every call, so each step uses whatever DAO exists at that
 * moment rather than one captured at construction.
 */
class AndroidOfflinePlaylistRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val playlistDao: () -> com.telvedex.app.android.offline.room.dao.PlaylistTrackDao?,
    private val offlineTrackRepository: TrackDao
) : PlaylistDao {

    /**
     * Two separate queries feed the sort; a missing row or null DAO yields null instead of a
     * playlist.
     */
    override suspend fun getById(
        playlistId: String
    ): com.telvedex.app.android.api.v1.model.Playlist? =
        sortTracksByPosition(
            playlistDao()?.getPlaylistWithTracks(playlistId),
            playlistDao()?.getCrossRefsByPlaylistId(playlistId)
        )?.let { PlaylistMapperKt.toPlaylist(it) }


    override suspend fun deleteRow(playlist: com.telvedex.app.android.api.v1.model.Playlist?) {
        if (playlist != null)
            playlistDao()?.deletePlaylist(toOfflinePlaylist(playlist))
    }

    override suspend fun getAll(): List<com.telvedex.app.android.api.v1.model.Playlist>? {
        val playlists =
            playlistDao()?.getAllPlaylistsWithTracks()?.let { PlaylistMapperKt.toPlaylists(it) }
                ?.filter { it.isAvailableOffline }
        // A null DAO gives null here, while a DAO with no available playlists gives an empty list.
        return playlistsSorted(playlists)
    }

    override suspend fun delete(playlist: com.telvedex.app.android.api.v1.model.Playlist) {
        // When the helper refuses deletion, only the availability flag is cleared and saved,
        // leaving the download record, cross-refs and tracks in place.
        if (!OfflineDeletionHelper.canDeletePlaylist(playlist)) {
            playlist.isAvailableOffline = false
            playlistDao()?.updatePlaylist(toOfflinePlaylist(playlist))
            return
        }
        playlistDao()?.deletePlaylist(toOfflinePlaylist(playlist))
        val offlinePlaylist =
            offlineDao()?.getDownloadedItem(playlist.id, playlist.typeString)
        if (offlinePlaylist != null) {
            offlineDao()?.deleteDownloadedItem(offlinePlaylist)
        }
        coroutineScope {
            // Each cross-ref delete is awaited before its track is passed on, so the tracks are
            // handled one at a time in list order.
            playlist.tracks?.forEachIndexed { index, it ->
                listOf(async {
                    playlistDao()?.deleteCrossRef(
                        TrackPlaylistCrossRef(
                            it.id,
                            playlist.id,
                            index
                        )
                    )
                }).awaitAll()

                // The track goes to the track store only after its cross-ref delete has finished.
                offlineTrackRepository.delete(it)
            }
        }
    }

    override suspend fun insert(playlist: com.telvedex.app.android.api.v1.model.Playlist) {
        playlistDao()?.setPlaylistAvailability(toOfflinePlaylist(playlist), true)
        // This timestamp is what playlistsSorted later uses to order getAll results.
        offlineDao()?.insertDownloadedItem(
            ItemDownloadedAtRelation(
                itemId = playlist.id,
                itemType = playlist.typeString,
                downloadedAt = System.currentTimeMillis()
            )
        )
        playlist.tracks?.forEachIndexed { index, it ->
            offlineTrackRepository.insert(it, it.release)
            // The cross-ref is keyed by list index, so delete finds the one stored here only
            // while the tracks keep the same order.
            playlistDao()?.insertCrossRef(TrackPlaylistCrossRef(it.id, playlist.id, index))
        }
    }

    private fun sortTracksByPosition(
        playlist: PlaylistWithTracks?,
        crossRef: List<TrackPlaylistCrossRef>?
    ): PlaylistWithTracks? {
        // Example: cross-refs with positions 5, 2 and 9 for tracks A, B, C sort to B, A, C and map
        // B→0, A→1, C→2. A track without a cross-ref gets a null key, which sortedBy places first.
        val positionByTrackId = crossRef?.sortedBy { it.position }
            ?.withIndex()?.associate { it.value.trackId to it.index }
        // the returned copy holds the tracks in position order
        return playlist?.let {
            PlaylistWithTracks(it.playlist, it.tracks.sortedBy { t -> positionByTrackId?.get(t.track.trackId) })
        }
    }


    private suspend fun playlistsSorted(playlists: List<com.telvedex.app.android.api.v1.model.Playlist>?): List<com.telvedex.app.android.api.v1.model.Playlist>? {
        val sortedPlaylists = mutableListOf<ItemDownloadedAtRelation>()
        // A playlist without a download record gets no map entry, so its null key sorts it ahead
        // of all recorded ones.
        playlists?.forEach {
            val offlinePlaylist =
                offlineDao()?.getDownloadedItem(it.id, it.typeString)
            if (offlinePlaylist != null) {
                offlinePlaylist?.let { item -> sortedPlaylists.add(item) }
            }
        }
        // Example: downloads at 300 for P1 and 100 for P2 give P1→0 and P2→1, so the newest comes
        // first.
        val sortedPlaylistMap = sortedPlaylists
            .sortedByDescending { it.downloadedAt }
            .withIndex()
            .associate { it.value.itemId to it.index }
        // The sort is stable, so playlists with equal keys keep their order from the DAO.
        return playlists?.sortedBy { sortedPlaylistMap[it.id] }
    }
}
