/*
 * Keeps downloaded tracks in the offline Room store: insert writes the track, its release, its
 * artists and the artist-track links, and delete removes them only as far as the deletion checks
 * allow. Each DAO comes from a provider that may return null, and safe calls skip any step whose
 * DAO is missing. Removing a track from a playlist first drops the link, then tries to delete the
 * track, then saves the playlist with one fewer track.
 */
package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.relations.combined.TrackMapperKt
import com.telvedex.app.android.offline.room.dao.ArtistDao
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao
import com.telvedex.app.android.offline.room.dao.ReleaseDao
import com.telvedex.app.android.offline.room.dao.TrackDao
import com.telvedex.app.android.offline.room.models.base.ArtistMappersKt.toOfflineArtist
import com.telvedex.app.android.offline.room.models.base.PlaylistMappersKt.toOfflinePlaylist
import com.telvedex.app.android.offline.room.models.base.ReleaseMappersKt.toOfflineRelease
import com.telvedex.app.android.offline.room.models.base.TrackMappersKt.toOfflineTrack
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistTrackCrossRef
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation

class AndroidOfflineTrackRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val trackDao: () -> TrackDao?,
    private val releaseDao: () -> ReleaseDao?,
    private val playlistDao: () -> PlaylistTrackDao?,
    private val artistDao: () -> ArtistDao?
) : com.telvedex.app.android.offline.room.repositories.TrackDao {

    override suspend fun removeFromPlaylist(track: Track, playlist: Playlist) {
        // find keeps only the first link whose trackId matches, so at most one link is deleted.
        playlistDao()?.getCrossRefsByPlaylistId(playlist.id)
            ?.find { it.trackId == track.id }
            ?.let { playlistDao()?.deleteCrossRef(it) }
        // The link is already gone when delete runs, so the deletion check sees the playlist
        // without this track.
        delete(track)
        // The count is lowered on a new offline copy, for example from 5 to 4, and that copy
        // replaces the stored playlist.
        playlistDao()?.updatePlaylist(toOfflinePlaylist(playlist).apply { trackCount -= 1 })
    }

    override suspend fun getById(id: String): Track? {
        return trackDao()?.getTrackWithReleaseAndArtists(id)?.let { TrackMapperKt.toTrack(it) }
    }

    override suspend fun update(track: Track?, release: Release?) {
        // A null track writes nothing, and the release id keeps the stored row tied to its
        // release.
        track?.let {
            trackDao()?.updateTrackStatus(
                toOfflineTrack(it, release?.id)
            )
        }
    }

    override suspend fun insert(track: Track, release: Release?) {
        // The download time is only recorded for a track that is not stored yet
        if (isNotYetDownloaded(track.id))
            offlineDao()?.insertDownloadedItem(
                ItemDownloadedAtRelation(
                    itemId = track.id,
                    itemType = track.typeString,
                    downloadedAt = System.currentTimeMillis()
                )
            )
        // apply also sets isDownloading on the caller's Track object, not only on the stored row.
        trackDao()?.insertTrack(
            toOfflineTrack(track.apply { isDownloading = true }, release?.id)
        )
        release?.let {
            releaseDao()?.setReleaseAvailability(toOfflineRelease(it), false)
        }

        // With a null artist list, no artists or links are written.
        track.artists?.forEach { artist ->
            artistDao()?.upsertArtist(toOfflineArtist(artist), false)
            trackDao()?.insertCrossRef(
                ArtistTrackCrossRef(artistId = artist.id, trackId = track.id)
            )
        }
    }

    override suspend fun delete(track: Track) {
        // If the track may not be deleted, its release and artists are also left untouched.
        if (!OfflineDeletionHelper.canDeleteTrack(
                track,
                releaseDao = releaseDao(),
                playlistDao = playlistDao()
            )
        ) return
        trackDao()?.deleteTrack(
            toOfflineTrack(track, track.release?.id)
        )
        // The download-time record is removed together with the track row.
        offlineDao()
            ?.getDownloadedItem(track.id, track.typeString)
            ?.let {
                    offlineDao()?.deleteDownloadedItem(it)
                }

        track.release?.let { release ->
            if (!OfflineDeletionHelper.canDeleteRelease(
                    release,
                    trackDao = trackDao(),
                    playlistDao = playlistDao()
                )
            ) return@let
            releaseDao()?.deleteRelease(toOfflineRelease(release))
        }

        track.artists?.forEach { artist ->
            trackDao()?.deleteCrossRef(ArtistTrackCrossRef(artist.id, track.id))
            if (!OfflineDeletionHelper.canDeleteArtist(
                    artist,
                    trackDao = trackDao(),
                    releaseDao = releaseDao()
                )
            )
                // Skips only this artist and moves on to the next one.
                return@forEach
            artistDao()?.deleteArtist(toOfflineArtist(artist))
        }
    }

    /**
     * A track counts as not downloaded while no stored row exists for its id.
     */
    private suspend fun isNotYetDownloaded(trackId: String) = getById(trackId) == null
}
