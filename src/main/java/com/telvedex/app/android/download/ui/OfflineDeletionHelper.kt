/*
 * Decides whether offline entities may be removed by asking Room DAOs for cross-references that
 * still point at them. An artist is kept while any track or release cross-reference names it. A
 * release is kept while the playlist lookup finds any of its tracks. A track is kept while its
 * stored release has a local cover art path or the playlist lookup finds it. A null DAO makes its
 * lookup count as empty, so that check allows deletion.
 */
package com.telvedex.app.android.download.ui

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao
import com.telvedex.app.android.offline.room.dao.ReleaseDao
import com.telvedex.app.android.offline.room.dao.TrackDao

object OfflineDeletionHelper {

    /**
     * Returns false as soon as a track cross-reference exists, so the release query runs only when
     * there is none.
     */
    suspend fun canDeleteArtist(
        artist: Artist,
        trackDao: TrackDao?,
        releaseDao: ReleaseDao?
    ): Boolean {
        val tracks = trackDao?.getArtistTrackCrossRefs(artist.id)
        if (!tracks.isNullOrEmpty()) return false
        val releases = releaseDao?.getArtistReleaseCrossRefs(artist.id)
        return releases.isNullOrEmpty()
    }

    /**
     * Telvedex and playlist items get no dependency check here, so they can always be deleted.
     */
    fun canDeleteTelvedex(telvedex: Telvedex): Boolean {
        return true
    }

    fun canDeletePlaylist(playlist: Playlist): Boolean {
        return true
    }

    suspend fun canDeleteRelease(
        release: Release,
        trackDao: TrackDao?,
        playlistDao: PlaylistTrackDao?
    ): Boolean {
        // With no track DAO, the tracks cannot be checked and the release counts as deletable; an
        // empty track list also yields true.
        val tracks = trackDao?.getTracksByReleaseId(release.id) ?: return true
        for (track in tracks) {
            if (trackUsedByPlaylist(track.trackId, playlistDao)) return false
        }
        return true
    }

    suspend fun canDeleteTrack(
        track: Track,
        releaseDao: ReleaseDao?,
        playlistDao: PlaylistTrackDao?
    ): Boolean {
        return !trackUsedByRelease(track, releaseDao) && !trackUsedByPlaylist(track.id, playlistDao)
    }

    /**
     * The DAO is queried with the track id, and a non-empty cross-reference list marks the track
     * as in use.
     */
    private suspend fun trackUsedByPlaylist(trackId: String, playlistDao: PlaylistTrackDao?): Boolean {
        val playlists = playlistDao?.getCrossRefsByPlaylistId(trackId)
        return !playlists.isNullOrEmpty()
    }

    /**
     * A track with no release, or whose release is not stored locally, counts as unused. Otherwise
     * it is used only when that release has a localCoverArtPath.
     */
    private suspend fun trackUsedByRelease(track: Track, releaseDao: ReleaseDao?): Boolean {
        val release = track.release?.id?.let { releaseDao?.getReleaseWithArtistsAndTracks(it) }
        return release?.release?.localCoverArtPath != null
    }
}
