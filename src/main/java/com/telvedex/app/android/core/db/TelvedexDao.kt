/*
 * Stores telvedex rows and their flavors with Room. saveTelvedexWrappers first deletes stored rows
 * whose ids match the batch, then inserts or deletes the DbTelvedex rows according to the insert
 * flag. It then sets each flavor's parent id and writes the flavors only when inserting.
 */
package com.telvedex.app.android.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telvedex.app.android.core.db.model.DbFlavor
import com.telvedex.app.android.core.db.model.DbTelvedex
import com.telvedex.app.android.core.db.model.mapper.TelvedexBundle

@Dao
interface TelvedexDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFlavors(vararg flavors: DbFlavor)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTelvedex(telvedex: DbTelvedex)

    /**
     * REPLACE overwrites a stored row with the same key, unlike insertTelvedex and insertFlavors,
     * which keep the stored row and skip the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMoodagents(vararg moodagents: DbTelvedex)

    @Delete
    fun deleteMoodagents(vararg moodagents: DbTelvedex)

    /**
     * Matches on id alone, so stored rows go regardless of their other columns, and ids that
     * aren't stored match nothing.
     */
    @Query("DELETE FROM telvedex WHERE id IN (:ids)")
    fun deleteMoodagentsById(ids: List<String>)

    @Update
    fun updateTelvedex(telvedex: DbTelvedex)

    @Transaction
    @Query("SELECT * FROM telvedex WHERE id = :id")
    fun getTelvedexRelation(id: String): TelvedexBundle


    fun saveTelvedexWrappers(
        telvedexWrappers: Array<out DbTelvedex.DbTelvedexWrapper>,
        insert: Boolean
    ) {
        // Because the batch's ids are cleared first, the following insert writes fresh rows
        // instead of resolving conflicts against the old ones.
        deleteMoodagentsById(telvedexWrappers.map { it.telvedex.id })
        telvedexWrappers
            .map { it.telvedex }
            .toTypedArray()
            .let {
                if (insert) {
                    insertMoodagents(*it)
                } else {
                    deleteMoodagents(*it)
                }
            }

        // Each flavor takes its telvedexId from the wrapper that holds it before being inserted.
        // For example, a wrapper with id "a" and two flavors gives both flavors telvedexId "a".
        for (wrapper in telvedexWrappers) {
            wrapper.flavors.forEach {
                it.telvedexId = wrapper.telvedex.id
            }
        }

        telvedexWrappers
            .map { it.flavors }
            .flatten()
            .toTypedArray()
            .let {
                if (insert) {
                    insertFlavors(*it)
                }
            }

    }
}
