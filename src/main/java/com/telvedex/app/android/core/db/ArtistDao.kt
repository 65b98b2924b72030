/*
 * Writes artist rows to Room: saveArtistWrappers takes each DbArtist.DataWrapper's artist and
 * either inserts or deletes the whole batch in one call, depending on the insert flag.
 */
package com.telvedex.app.android.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.telvedex.app.android.core.db.model.DbArtist

@Dao
interface ArtistDao {
    /**
     * NONE differs from the IGNORE of insertArtistsIfAbsent: a row whose key is already stored is
     * not silently skipped.
     */
    @Insert(onConflict = OnConflictStrategy.NONE)
    fun insertArtists(vararg artists: DbArtist)

    @Delete
    fun deleteArtists(vararg artists: DbArtist)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertArtistsIfAbsent(vararg artists: DbArtist)

    fun saveArtistWrappers(
        dbArtistWrappers: Array<out DbArtist.DataWrapper>,
        insert: Boolean
    ) {
        dbArtistWrappers
            .map { it.artist }
            .toTypedArray()
            .let {
                if (insert) {
                    insertArtists(*it)
                } else {
                    deleteArtists(*it)
                }
            }
    }
}
