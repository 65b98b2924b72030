/*
 * Stores tracks and their TrackArtist rows with Room. saveTrackWrappers inserts or deletes the
 * track rows of a batch. When inserting, it also writes the artist rows, first for the whole batch
 * in single calls and then wrapper by wrapper.
 */
package com.telvedex.app.android.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telvedex.app.android.core.db.model.mapper.TrackBundle
import com.telvedex.app.android.core.db.model.DbTrack
import com.telvedex.app.android.core.db.model.TrackArtist

@Dao
interface TrackDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTracks(vararg tracks: DbTrack)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTrackArtists(vararg artists: TrackArtist)

    @Delete
    fun deleteTracks(vararg tracks: DbTrack)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTracksIfAbsent(vararg tracks: DbTrack)

    @Transaction
    @Query("SELECT * FROM track WHERE id = :id")
    fun getTrackRelation(id: String): TrackBundle?

    @Query("SELECT * FROM track WHERE id = :id")
    fun getTrackById(id: String): DbTrack?

    fun saveTrackWrappers(
        dbTrackWrappers: Array<out DbTrack.TrackBundle>,
        insert: Boolean
    ) {
        dbTrackWrappers.map {
            it.track
        }.toTypedArray().let {
            if (insert) {
                insertTracks(*it)
            } else {
                deleteTracks(*it)
            }
        }
        dbTrackWrappers.map {
            it.trackArtists
        }.flatten().toTypedArray().let { if (insert) insertTrackArtists(*it) }
        // The loop repeats the inserts one wrapper at a time. With IGNORE, rows already written by
        // the batch calls above are skipped, so this second pass adds no duplicate keys.
        if (insert) for (wrapper in dbTrackWrappers) {
            insertTracks(wrapper.track)
            insertTrackArtists(*wrapper.trackArtists.toTypedArray())
        }
    }

}
