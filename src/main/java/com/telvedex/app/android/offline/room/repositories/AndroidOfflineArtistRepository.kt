/*
 * insert removes a downloaded artist and its links from the offline store; it does not add
 * anything. Each DAO is passed as a lambda, so every call fetches the current DAO, and a null
 * result skips that step. The steps run in order: the deletion check, the artist row, its download
 * record, and then each release's cross-ref and the release itself.
 */
package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.dao.ArtistDao
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.dao.ReleaseDao
import com.telvedex.app.android.offline.room.dao.TrackDao
import com.telvedex.app.android.offline.room.models.base.ArtistMappersKt.toOfflineArtist
import com.telvedex.app.android.offline.room.models.crossrefs.ReleaseArtistCrossRef

class AndroidOfflineArtistRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val trackDao: () -> TrackDao?,
    private val releaseDao: () -> ReleaseDao?,
    private val artistDao: () -> ArtistDao?,
    private val offlineReleaseRepository: com.telvedex.app.android.offline.room.repositories.ReleaseDao
) : com.telvedex.app.android.offline.room.repositories.ArtistDao {
    override suspend fun insert(artist: Artist) {
        // Returns early and leaves everything in place when the helper refuses, judged against the
        // current track and release DAOs, either of which may be null.
        if (!OfflineDeletionHelper.canDeleteArtist(
                artist,
                trackDao(),
                releaseDao()
            )
        ) {
            return
        }

        artistDao()?.deleteArtist(toOfflineArtist(artist))

        offlineDao()?.let {
            // The download record is looked up by artist id and type string; if none is found,
            // this step is skipped.
            val relation = it.getDownloadedItem(artist.id, artist.typeString)
            if (relation != null) {
                offlineDao()?.deleteDownloadedItem(relation)
            }
        }

        // A null releases list skips the cleanup. For each release, the artist link row is deleted
        // first, and then the release is passed to offlineReleaseRepository.delete.
        artist.releases?.forEach {
            artistDao()?.deleteReleaseArtistCrossRef(
                ReleaseArtistCrossRef(
                    releaseId = it.id,
                    artistId = artist.id,
                )
            )
            offlineReleaseRepository.delete(it)
        }
    }
}
