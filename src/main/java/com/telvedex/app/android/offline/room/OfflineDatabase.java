/*
 * Defines a per-user Room database for offline content. create opens the file offline_<userId>.db
 * through the application context and registers the schema migrations 1 to 2 and 2 to 3, so Room
 * can upgrade an older file step by step. Room implements the abstract DAO getters. The migrations
 * are static fields read through their getters, and calls to create share no state.
 */
package com.telvedex.app.android.offline.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvedex.app.android.offline.room.dao.TelvedexDao;
import com.telvedex.app.android.offline.room.dao.ArtistDao;
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao;
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao;
import com.telvedex.app.android.offline.room.dao.ReleaseDao;
import com.telvedex.app.android.offline.room.dao.TrackDao;

public abstract class OfflineDatabase extends RoomDatabase {
    // Adds the featured playlist section column to offline artists
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable, so SQLite fills existing rows with NULL and no default is
            // needed.
            database.execSQL("ALTER TABLE offline_artist ADD featuredPlaylistSectionId VARCHAR NULL");
        }
    };
    // Copies item_download_date_relation into the new item_downloaded_at_relation table
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The old table is not altered in place: a new table is built, filled, and then
            // swapped in by name. The copy must run before the DROP, or the rows are lost.
            database.execSQL("CREATE TABLE new_item_downloaded_at_relation (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    itemId TEXT NOT NULL,\n    itemType TEXT NOT NULL,\n    downloadedAt INTEGER NOT NULL\n)");
            // id is left out of the column list, so AUTOINCREMENT numbers the copied rows afresh;
            // three old rows get ids 1, 2 and 3 in the order SQLite returns them.
            database.execSQL("INSERT INTO new_item_downloaded_at_relation (itemId, itemType, downloadedAt)\nSELECT itemId, itemType, downloadedAt FROM item_download_date_relation");
            database.execSQL("DROP TABLE item_download_date_relation");
            // Once migrate returns, Room checks the renamed table against the schema it expects
            // for version 2, so the column definitions above must match it.
            database.execSQL("ALTER TABLE new_item_downloaded_at_relation RENAME TO item_downloaded_at_relation");
        }
    };
    public static final Companion Companion = new Companion();

    public abstract TrackDao getUserDao();

    public abstract PlayableCollectionRequestDao getTrackDao();

    public abstract PlaylistTrackDao getDownloadDao();

    public abstract ArtistDao getArtistDao();

    public abstract ReleaseDao getItemDownloadDao();

    public abstract TelvedexDao getPlaylistDao();

    public static final Migration getMIGRATION_2_3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }

    public OfflineDatabase() {
        super();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        // Static, so that Kotlin's OfflineDatabase.Companion (the class, not the field) reaches it.
        public static OfflineDatabase create(Context context, String userId) {
            // Using the application context keeps the database from holding on to whatever
            // Activity or Service was passed in. The user id is concatenated as is, so a null id
            // gives the file offline_null.db.
            RoomDatabase.Builder<OfflineDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                    OfflineDatabase.class, "offline_" + userId + ".db");
            // Room chains these by version, so a version-1 file runs 1_2 and then 2_3; the order
            // of the arguments does not matter.
            builder.addMigrations(OfflineDatabase.getMIGRATION_1_2(), OfflineDatabase.getMIGRATION_2_3());
            // Each call builds a new database instance, and nothing here caches it.
            return builder.build();
        }
    }
}
