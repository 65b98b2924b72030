/*
 * Stores playlists and their PlaylistTrack rows with Room. savePlaylistWrappers writes or removes
 * the playlist rows of a batch of wrappers, and insertPlaylistWrappers writes only the track rows
 * they carry, so callers make these as two separate calls. Reads return either a bare DbPlaylist
 * or a PlaylistBundle.
 */
package com.telvedex.app.android.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telvedex.app.android.core.db.model.DbPlaylist
import com.telvedex.app.android.core.db.model.mapper.PlaylistBundle
import com.telvedex.app.android.core.db.model.PlaylistTrack

@Dao
interface PlaylistDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPlaylists(vararg playlists: DbPlaylist)

    @Delete
    fun deletePlaylists(vararg playlists: DbPlaylist)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPlaylistTracks(vararg tracks: PlaylistTrack)

    @Query("SELECT * FROM playlist WHERE id = :id")
    fun getPlaylistById(id: String): DbPlaylist?

    @Transaction
    @Query("SELECT * FROM playlist WHERE id = :id")
    fun getPlaylistRelation(id: String): PlaylistBundle?

    fun insertPlaylistWrappers(
        vararg playlistWrapper: DbPlaylist.DbPlaylistWrapper,
    ) {
        // The track lists of all wrappers are merged into one array, so a single insert call
        // covers the batch, and rows whose key is already stored are skipped.
        playlistWrapper
            .map { it.playlistTracks }
            .flatten()
            .toTypedArray()
            .let { insertPlaylistTracks(*it) }
    }

    fun savePlaylistWrappers(
        playlistWrapper: Array<out DbPlaylist.DbPlaylistWrapper>,
        delete: Boolean
    ) {
        playlistWrapper.map { it.playlist }
            .toTypedArray().let {
            // This flag is named delete: true removes the rows and false inserts them, which is
            // the opposite of the insert flag in the other save methods.
            if (delete) {
                deletePlaylists(*it)
            } else {
                insertPlaylists(*it)
            }
        }
    }
}
