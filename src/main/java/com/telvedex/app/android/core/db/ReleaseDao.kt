/*
 * Stores releases and their ReleaseArtist and ReleaseTrack rows with Room. saveReleaseWrappers
 * inserts or deletes the DbRelease rows of a batch of DbRelease.ReleaseBundle objects.
 * insertReleaseWrappers writes only the artist and track rows from the same bundles, so callers
 * decide whether to call each and in which order. getReleaseRelation returns a ReleaseBundle, and
 * getReleaseById returns just the row.
 */
package com.telvedex.app.android.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telvedex.app.android.core.db.model.mapper.ReleaseBundle
import com.telvedex.app.android.core.db.model.DbRelease
import com.telvedex.app.android.core.db.model.ReleaseArtist
import com.telvedex.app.android.core.db.model.ReleaseTrack

@Dao
interface ReleaseDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReleases(vararg releases: DbRelease)

    @Delete
    fun deleteReleases(vararg releases: DbRelease)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReleaseArtists(vararg artists: ReleaseArtist)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReleaseTracks(vararg tracks: ReleaseTrack)

    /**
     * Room runs this query, together with any relation queries the ReleaseBundle type needs, in
     * one transaction, and returns null when no release has the id.
     */
    @Transaction
    @Query("SELECT * FROM release WHERE id = :id")
    fun getReleaseRelation(id: String): ReleaseBundle?

    @Query("SELECT * FROM release WHERE id = :id")
    fun getReleaseById(id: String): DbRelease?

    fun insertReleaseWrappers(
        vararg releaseWrapper: DbRelease.ReleaseBundle,
    ) {
        // The artists of all bundles and then the tracks of all bundles are each flattened into
        // one array. That gives exactly two insert calls per batch whatever its size, and key
        // conflicts are skipped.
        releaseWrapper
            .map { it.releaseArtists }
            .flatten()
            .toTypedArray()
            .let { insertReleaseArtists(*it) }
        releaseWrapper
            .map { it.releaseTracks }
            .flatten()
            .toTypedArray()
            .let { insertReleaseTracks(*it) }
    }

    fun saveReleaseWrappers(
        releaseWrapper: Array<out DbRelease.ReleaseBundle>,
        insert: Boolean
    ) {
        releaseWrapper.map { it.release }
            .toTypedArray().let {
                if (insert) {
                    insertReleases(*it)
                } else {
                    deleteReleases(*it)
                }
            }
    }

}
