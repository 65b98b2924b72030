/*
 * Saves and removes releases in the local Room store and reads them back as API Release models.
 * Each DAO comes from a provider that may return null, and every DAO call goes through a safe
 * call, so a null provider makes that step do nothing. Writing a release also writes its download
 * timestamp, its artist rows with cross-references, and each track through the track repository.
 * Reads map the stored relations back to Release objects and order them by recorded download time.
 */
package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.dao.ArtistDao
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao
import com.telvedex.app.android.offline.room.dao.ReleaseDao
import com.telvedex.app.android.offline.room.dao.TrackDao
import com.telvedex.app.android.offline.room.models.base.ArtistMappersKt.toOfflineArtist
import com.telvedex.app.android.offline.room.models.base.ReleaseMappersKt.toOfflineRelease
import com.telvedex.app.android.offline.room.relations.combined.ReleaseMapperKt
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistReleaseCrossRef
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation

class AndroidOfflineReleaseRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val trackDao: () -> TrackDao?,
    private val releaseDao: () -> ReleaseDao?,
    private val playlistDao: () -> PlaylistTrackDao?,
    private val artistDao: () -> ArtistDao?,
    private val offlineTrackRepository: com.telvedex.app.android.offline.room.repositories.TrackDao
) : com.telvedex.app.android.offline.room.repositories.ReleaseDao {

    override suspend fun getById(id: String): Release? {
        return releaseDao()?.getReleaseWithArtistsAndTracks(id)?.let { ReleaseMapperKt.toRelease(it) }
    }

    /**
     * The release row is written with its availability flag first, and a download timestamp is
     * recorded only when the release is marked offline.
     */
    override suspend fun insert(release: Release, isAvailableOffline: Boolean) {
        releaseDao()?.setReleaseAvailability(toOfflineRelease(release), isAvailableOffline)
        if (isAvailableOffline) {
            offlineDao()?.insertDownloadedItem(
                ItemDownloadedAtRelation(release.id, release.typeString, System.currentTimeMillis())
            )
        }
        release.artists?.forEach {
            artistDao()?.upsertArtist(toOfflineArtist(it), false)
            releaseDao()?.insertCrossRef(ArtistReleaseCrossRef(it.id, release.id))
        }
        // Each track is handed to the track repository together with its parent release.
        release.tracks?.forEach { track ->
            offlineTrackRepository.insert(track, release)
        }
    }

    override suspend fun update(release: Release?) {
        release?.let { releaseDao()?.updateRelease(toOfflineRelease(it)) }
    }

    override suspend fun delete(release: Release) {
        // When the helper says the release must stay, it is only marked unavailable and updated.
        // Otherwise the release row, its download record, its artist cross-references and any
        // artist the helper allows are all removed.
        if (!OfflineDeletionHelper.canDeleteRelease(release, trackDao(), playlistDao())) {
            release.isAvailableOffline = false
            update(release)
        } else {
            releaseDao()?.deleteRelease(toOfflineRelease(release))
            offlineDao()?.getDownloadedItem(release.id, release.typeString)?.let {
                offlineDao()?.deleteDownloadedItem(it)
            }
            // Each cross-reference is deleted before canDeleteArtist is checked, so the check no
            // longer sees this release.
            release.artists?.forEach { artist ->
                releaseDao()?.deleteCrossRef(ArtistReleaseCrossRef(artist.id, release.id))
                if (OfflineDeletionHelper.canDeleteArtist(artist, trackDao(), releaseDao())) {
                    artistDao()?.deleteArtist(toOfflineArtist(artist))
                }
            }
        }
        // Tracks are passed to the track repository in both branches, so it decides per track
        // whether each one is removed.
        release.tracks?.forEach { track ->
            offlineTrackRepository.delete(track)
        }
    }

    override suspend fun getAll(): List<Release>? {
        // Only releases flagged available offline are kept. The run block is reached even when the
        // DAO yields null, which releasesSorted returns unchanged.
        return releaseDao()?.getAllReleasesWithArtistsAndTracks()
            ?.let { ReleaseMapperKt.toReleases(it) }?.filter { it.isAvailableOffline }
            .run { releasesSorted(this) }
    }

    // Orders releases by their download time, newest first.
    private suspend fun releasesSorted(releases: List<Release>?): List<Release>? {
        if (releases == null) return null
        val downloaded = mutableListOf<ItemDownloadedAtRelation>()
        releases.forEach { release ->
            val relation = offlineDao()?.getDownloadedItem(release.id, release.typeString)
            relation?.also { downloaded.add(it) }
        }
        // Download records are ranked newest first. For example, A at 300, B at 100 and C with no
        // record give the ranks A→0 and B→1, while C gets no rank.
        val sortOrder = downloaded.sortedWith(DownloadedAtComparator())
            .mapIndexed { index, rel -> rel.itemId to index }
            .toMap()
        return releases.sortedWith(ReleaseOrderComparator(sortOrder))
    }

    private class DownloadedAtComparator : Comparator<ItemDownloadedAtRelation> {
        override fun compare(
            o1: ItemDownloadedAtRelation,
            o2: ItemDownloadedAtRelation
        ): Int =
            compareValues(o2.downloadedAt, o1.downloadedAt)
    }

    private class ReleaseOrderComparator(
        private val map: Map<String, Int>
    ) : Comparator<Release> {
        override fun compare(
            o1: Release,
            o2: Release
        ): Int =
            compareValues(map[o1.id], map[o2.id])
    }

}
