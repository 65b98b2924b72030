package com.telvedex.app.android.offline.room.repositories

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.download.ui.OfflineDeletionHelper
import com.telvedex.app.android.offline.room.dao.ArtistDao
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao
import com.telvedex.app.android.offline.room.dao.ReleaseDao
import com.telvedex.app.android.offline.room.dao.TrackDao
import com.telvedex.app.android.offline.room.models.base.toOfflineArtist
import com.telvedex.app.android.offline.room.models.crossrefs.ReleaseArtistCrossRef

class AndroidOfflineArtistRepository(
    private val offlineDao: () -> PlayableCollectionRequestDao?,
    private val trackDao: () -> TrackDao?,
    private val releaseDao: () -> ReleaseDao?,
    private val artistDao: () -> ArtistDao?,
    private val offlineReleaseRepository: OfflineReleaseRepository
) : OfflineArtistRepository {
    /**
     * Each DAO is fetched through its provider when used; a null DAO skips that step without
     * error.
     */
    override suspend fun deleteArtist(artist: Artist) {
        with(OfflineDeletionHelper) {
            // Nothing is removed when the helper rules the artist not deletable.
            if (!artist.canDeleteArtist(
                    trackDao(),
                    releaseDao()
                )
            ) {
                return
            }
        }

        artistDao()?.deleteArtist(artist.toOfflineArtist())

        offlineDao()?.let {
            val relation = it.getDownloadedAtRelation(artist.id, artist.typeString)
            if (relation != null) {
                offlineDao()?.deleteDownloadedAtRelation(relation)
            }
        }

        // Each release's cross-reference to this artist is removed before the release is deleted
        // through its repository; a null release list deletes none.
        artist.releases?.forEach {
            artistDao()?.deleteCrossRef(
                ReleaseArtistCrossRef(
                    releaseId = it.id,
                    artistId = artist.id,
                )
            )
            offlineReleaseRepository.delete(it)
        }
    }
}
