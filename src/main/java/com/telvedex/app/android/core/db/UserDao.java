package com.telvedex.app.android.core.db;

import com.telvedex.app.android.core.db.model.DbUser;

import java.util.Arrays;

public interface UserDao {
    /**
     * Inserts the given users; existing rows are kept when insertionTime is true
     * and replaced otherwise
     *
     * @param xs given user array
     */
    void upsert(DbUser[] xs, boolean insertionTime);

    /**
     * Inserts the given user array, replacing rows that already exist
     *
     * @param xs with the given data to insert
     */
    void insertOrReplace(DbUser... xs);

    /**
     * Inserts the given user array. Does not update them if they already exist
     *
     * @param xs with the given data to insert
     */
    void insertOrIgnore(DbUser... xs);

    /**
     * Deletes the given user from the database
     *
     * @param dbUser - Given DAO data to be removed
     */
    void delete(DbUser dbUser);

    final class DefaultImpls {
        /**
         * Chooses the conflict policy from insertionTime. True keeps any stored row unchanged, and
         * false overwrites it with the new data.
         */
        public static void upsert(UserDao dao, DbUser[] dbUsers, boolean insertionTime) {
            if (insertionTime) {
                // The array is copied before it is passed on, so a null array throws
                // NullPointerException before any row is written.
                dao.insertOrIgnore(Arrays.copyOf(dbUsers, dbUsers.length));
            } else {
                dao.insertOrReplace(Arrays.copyOf(dbUsers, dbUsers.length));
            }
        }
    }
}
