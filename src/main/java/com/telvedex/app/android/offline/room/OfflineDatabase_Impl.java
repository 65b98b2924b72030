/*
 * Defines the concrete offline SQLite database. It creates eleven tables, checks an existing file
 * against the expected column layout, wipes every row on request, and hands out one lazily built
 * DAO per interface. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a
 * RoomOpenHelper and passes it to the configured SQLite factory. The delegate creates or drops
 * tables, validates them, and in onOpen stores the connection and starts the invalidation tracker.
 * The same eleven table names appear in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema, so a table added to or removed from one of
 * these must be changed in every one.
 */
package com.telvedex.app.android.offline.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telvedex.app.android.offline.room.dao.OfflinePlaylistDaoImpl;
import com.telvedex.app.android.offline.room.dao.OfflineReleaseDaoImpl;
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDao;
import com.telvedex.app.android.offline.room.dao.PlayableCollectionRequestDaoImpl;
import com.telvedex.app.android.offline.room.dao.PlaylistDao_Impl;
import com.telvedex.app.android.offline.room.dao.PlaylistTrackDao;
import com.telvedex.app.android.offline.room.dao.ReleaseDao;
import com.telvedex.app.android.offline.room.dao.TrackDao;
import com.telvedex.app.android.offline.room.dao.ArtistDao;
import com.telvedex.app.android.offline.room.dao.ArtistDaoImpl;
import com.telvedex.app.android.offline.room.dao.TelvedexDao;
import com.telvedex.app.android.offline.room.dao.TelvedexDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Each DAO getter below constructs its implementation with this instance. The DAOs therefore reach
 * the database through this object, and through the open helper and invalidation tracker it sets
 * up.
 */
public final class OfflineDatabase_Impl extends OfflineDatabase {
    /**
     * One cache field per DAO getter, filled on first call: _offlineTrackWorkDao by getTrackDao,
     * _trackDao by getUserDao, _userDao by getItemDownloadDao, offlineReleaseDao by
     * getDownloadDao, offlineTrackDao by getPlaylistDao and _artistDao by getArtistDao. They are
     * volatile because the getters read them outside the lock. Without volatile, another thread
     * could see a non-null reference before the DAO's constructor writes were visible.
     */
    private volatile PlayableCollectionRequestDao _offlineTrackWorkDao;
    private volatile TrackDao _trackDao;
    private volatile ReleaseDao _userDao;
    private volatile PlaylistTrackDao offlineReleaseDao;
    private volatile TelvedexDao offlineTrackDao;
    private volatile ArtistDao _artistDao;

    @Override
    public void clearAllTables() {
        // The caller must be on a background thread; this check throws on the main thread unless
        // the configuration allows main-thread queries. Eleven deletes plus a checkpoint and
        // VACUUM can take a while.
        super.assertNotMainThread();
        // The writable connection is fetched once and reused, both for the deletes and for the
        // checkpoint and VACUUM that run after the transaction ends.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the RoomDatabase methods rather than db directly, so
            // the invalidation tracker takes part and observers of these tables are notified once
            // the wipe is committed.
            super.beginTransaction();
            // All eleven deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is never reached and endTransaction rolls every table back,
            // so a failed wipe leaves all data as it was. No foreign keys are declared, so the
            // order of the deletes does not matter.
            db.execSQL("DELETE FROM `offline_work_request`");
            db.execSQL("DELETE FROM `offline_artist`");
            db.execSQL("DELETE FROM `offline_telvedex`");
            db.execSQL("DELETE FROM `offline_playlist`");
            db.execSQL("DELETE FROM `offline_release`");
            db.execSQL("DELETE FROM `offline_track`");
            db.execSQL("DELETE FROM `artist_release_cross_ref`");
            db.execSQL("DELETE FROM `artist_track_cross_ref`");
            db.execSQL("DELETE FROM `release_artist_cross_ref`");
            db.execSQL("DELETE FROM `track_playlist_cross_ref`");
            db.execSQL("DELETE FROM `item_downloaded_at_relation`");
            // Marking success only after the last delete means a partial wipe is never committed.
            super.setTransactionSuccessful();
        } finally {
            // Placing this in finally closes the transaction even when a delete throws. The
            // exception still propagates after the checkpoint and VACUUM lines have run.
            super.endTransaction();
            // A FULL checkpoint copies pending write-ahead-log content into the main database
            // file. The returned cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to VACUUM inside a transaction. If the caller had an outer
            // transaction open, endTransaction only closed the nested level, so this check skips
            // the VACUUM in that case. Otherwise VACUUM rebuilds the file so the space freed by
            // the deletes is returned.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are registered. Observers can
        // watch only the table names listed here, so a new table must be added to this list or
        // changes to it will never trigger a refresh.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "offline_work_request", "offline_artist", "offline_telvedex", "offline_playlist", "offline_release", "offline_track", "artist_release_cross_ref", "artist_track_cross_ref", "release_artist_cross_ref", "track_playlist_cross_ref", "item_downloaded_at_relation");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 passed to the delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file to decide whether a migration is needed.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes each statement a no-op when the table is already present.
                // Column names, types and NOT NULL flags here must match the TableInfo entries in
                // onValidateSchema exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_work_request` (`collectionId` TEXT NOT NULL, `collectionType` TEXT NOT NULL, `userId` TEXT NOT NULL, `items` TEXT NOT NULL, `typeForItems` TEXT NOT NULL, `releaseForItems` TEXT NOT NULL, `imageUrlForItems` TEXT NOT NULL, PRIMARY KEY(`collectionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_artist` (`artistId` TEXT NOT NULL, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `name` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `followerCount` INTEGER NOT NULL, `featuredPlaylistSectionId` TEXT, PRIMARY KEY(`artistId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_telvedex` (`telvedexId` TEXT NOT NULL, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `visualSliders` TEXT, `flavorDescription` TEXT, `title` TEXT, `description` TEXT, `followerCount` INTEGER NOT NULL, `coverUrl` TEXT, `flavor` TEXT, `createdBy` TEXT, `createdDate` INTEGER NOT NULL, `privacyString` TEXT NOT NULL, `quickMood` INTEGER NOT NULL, `generatedPlaylist` TEXT, `rawDbId` TEXT NOT NULL, `isDownloading` INTEGER NOT NULL, `isAvailableOffline` INTEGER NOT NULL, `localCoverArtPath` TEXT, PRIMARY KEY(`telvedexId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_playlist` (`playlistId` TEXT NOT NULL, `telvedexOwnerId` TEXT, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `trackCount` INTEGER NOT NULL, `title` TEXT, `defaultDescription` TEXT, `userDescription` TEXT, `playCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `coverUrl` TEXT, `createdBy` TEXT, `contributors` TEXT, `createdDate` INTEGER NOT NULL, `privacyString` TEXT NOT NULL, `locallyGenerated` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, `isAvailableOffline` INTEGER NOT NULL, `localCoverArtPath` TEXT, PRIMARY KEY(`playlistId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_release` (`releaseId` TEXT NOT NULL, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `title` TEXT, `description` TEXT, `coverUrl` TEXT, `copyright` TEXT, `pLine` TEXT, `playCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `releaseDate` TEXT, `labelName` TEXT NOT NULL, `releaseTypeString` TEXT, `version` TEXT NOT NULL, `isDownloading` INTEGER NOT NULL, `isAvailableOffline` INTEGER NOT NULL, `localCoverArtPath` TEXT, PRIMARY KEY(`releaseId`))");
                // Track-to-release links live only in the nullable releaseOwnerId column and in
                // the cross-ref tables. No FOREIGN KEY clause is declared anywhere, so SQLite
                // accepts ids that match no row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_track` (`trackId` TEXT NOT NULL, `releaseOwnerId` TEXT, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `title` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `playbackDuration` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `auditionPoint` INTEGER NOT NULL, `trackPosition` INTEGER NOT NULL, `pLine` TEXT, `discNumber` INTEGER NOT NULL, `streamingReleaseDate` TEXT, `version` TEXT NOT NULL, `isExplicit` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, `isAvailableOffline` INTEGER NOT NULL, `localPlaybackPath` TEXT, `localCoverArtPath` TEXT, PRIMARY KEY(`trackId`))");
                // The composite key makes each artist/release pair unique. Inserting the same pair
                // twice hits the primary-key constraint, and the outcome then depends on the
                // conflict strategy of the DAO doing the insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `artist_release_cross_ref` (`artistId` TEXT NOT NULL, `releaseId` TEXT NOT NULL, PRIMARY KEY(`artistId`, `releaseId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `artist_track_cross_ref` (`artistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`artistId`, `trackId`))");
                // This table has the same two columns as artist_release_cross_ref but in the
                // reverse key order. It is a separate table, and it is created, cleared and
                // validated on its own.
                db.execSQL("CREATE TABLE IF NOT EXISTS `release_artist_cross_ref` (`releaseId` TEXT NOT NULL, `artistId` TEXT NOT NULL, PRIMARY KEY(`releaseId`, `artistId`))");
                // Because position is part of the key, a track may appear more than once in a
                // playlist. For example, (t1, p1, 0) and (t1, p1, 5) can coexist, but a second
                // (t1, p1, 0) violates the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `track_playlist_cross_ref` (`trackId` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`trackId`, `playlistId`, `position`))");
                // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. The DELETE in
                // clearAllTables does not reset that counter, so new ids continue above the
                // highest id ever used. itemId is not unique, so one item can have several rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `item_downloaded_at_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `downloadedAt` INTEGER NOT NULL)");
                // The master table keeps a single row under a fixed id. INSERT OR REPLACE
                // overwrites it on every create, so there is never more than one identity row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to RoomOpenHelper below.
                // RoomOpenHelper reads this row when opening the file and checks it against that
                // value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94e3d91824fab154bc4e6ca2d7580623')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Dropping every table is the destructive path, so all offline rows are lost. IF
                // EXISTS keeps each statement from failing when a table is already gone.
                db.execSQL("DROP TABLE IF EXISTS `offline_work_request`");
                db.execSQL("DROP TABLE IF EXISTS `offline_artist`");
                db.execSQL("DROP TABLE IF EXISTS `offline_telvedex`");
                db.execSQL("DROP TABLE IF EXISTS `offline_playlist`");
                db.execSQL("DROP TABLE IF EXISTS `offline_release`");
                db.execSQL("DROP TABLE IF EXISTS `offline_track`");
                db.execSQL("DROP TABLE IF EXISTS `artist_release_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `artist_track_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `release_artist_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `track_playlist_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `item_downloaded_at_relation`");
                // mCallbacks is null when no callbacks were registered, so it is checked before
                // iterating. Callbacks are told about the destructive migration only after every
                // table has been dropped.
                if (OfflineDatabase_Impl.this.mCallbacks != null) {
                    int size = OfflineDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) OfflineDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // This runs after the tables of a brand-new file have been created, so registered
                // callbacks can already write to them.
                if (OfflineDatabase_Impl.this.mCallbacks != null) {
                    int size = OfflineDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) OfflineDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before the tracker starts and before the callbacks run,
                // so any query a callback issues finds an open database.
                OfflineDatabase_Impl.this.mDatabase = db;
                // The invalidation tracker sets up its change bookkeeping on this connection. It
                // must run before the callbacks below, or their writes would not be tracked.
                OfflineDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (OfflineDatabase_Impl.this.mCallbacks != null) {
                    int size = OfflineDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) OfflineDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // This removes full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column takes the name, the SQL type, the NOT NULL flag, the primary-key
                // position (0 when not in the key, 1 upward for its place in a key), the default
                // value (null here) and a created-from marker. The map is built to describe what
                // createAllTables produces.
                HashMap workRequestColumns = new HashMap(7);
                workRequestColumns.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 1, null, 1));
                workRequestColumns.put("collectionType", new TableInfo.Column("collectionType", "TEXT", true, 0, null, 1));
                workRequestColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                workRequestColumns.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                workRequestColumns.put("typeForItems", new TableInfo.Column("typeForItems", "TEXT", true, 0, null, 1));
                workRequestColumns.put("releaseForItems", new TableInfo.Column("releaseForItems", "TEXT", true, 0, null, 1));
                workRequestColumns.put("imageUrlForItems", new TableInfo.Column("imageUrlForItems", "TEXT", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected. An index
                // added to the file without being added here makes the comparison fail.
                TableInfo workRequestInfo = new TableInfo("offline_work_request", workRequestColumns, new HashSet(0), new HashSet(0));
                // TableInfo.read inspects the live file. A table that does not exist comes back
                // with no columns, so equals fails and validation reports it.
                TableInfo workRequestExisting = TableInfo.read(db, "offline_work_request");
                // Validation stops at the first mismatching table, so later tables are not checked
                // in that pass. The message names the entity class and prints both layouts. For
                // example, if offline_work_request lacked userId, the Expected block would list
                // seven columns and the Found block six.
                if (!workRequestInfo.equals(workRequestExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_work_request(com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest).\n Expected:\n" + workRequestInfo + "\n Found:\n" + workRequestExisting);
                }
                // Ten artist columns. Entries with notNull false match the columns that have no
                // NOT NULL in the CREATE statement, such as mood and imageUrl.
                HashMap artistColumns = new HashMap(10);
                artistColumns.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 1, null, 1));
                artistColumns.put("userLikeString", new TableInfo.Column("userLikeString", "TEXT", false, 0, null, 1));
                artistColumns.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
                artistColumns.put("typeString", new TableInfo.Column("typeString", "TEXT", true, 0, null, 1));
                artistColumns.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
                artistColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                artistColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                artistColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                artistColumns.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
                artistColumns.put("featuredPlaylistSectionId", new TableInfo.Column("featuredPlaylistSectionId", "TEXT", false, 0, null, 1));
                TableInfo artistInfo = new TableInfo("offline_artist", artistColumns, new HashSet(0), new HashSet(0));
                TableInfo artistExisting = TableInfo.read(db, "offline_artist");
                if (!artistInfo.equals(artistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_artist(com.telvedex.app.android.offline.room.models.base.OfflineArtist).\n Expected:\n" + artistInfo + "\n Found:\n" + artistExisting);
                }
                // Twenty-one columns. As in every table here, INTEGER NOT NULL columns such as
                // quickMood, isDownloading and isAvailableOffline carry notNull true and so can
                // never be NULL in the file.
                HashMap telvedexColumns = new HashMap(21);
                telvedexColumns.put("telvedexId", new TableInfo.Column("telvedexId", "TEXT", true, 1, null, 1));
                telvedexColumns.put("userLikeString", new TableInfo.Column("userLikeString", "TEXT", false, 0, null, 1));
                telvedexColumns.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
                telvedexColumns.put("typeString", new TableInfo.Column("typeString", "TEXT", true, 0, null, 1));
                telvedexColumns.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
                telvedexColumns.put("visualSliders", new TableInfo.Column("visualSliders", "TEXT", false, 0, null, 1));
                telvedexColumns.put("flavorDescription", new TableInfo.Column("flavorDescription", "TEXT", false, 0, null, 1));
                telvedexColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                telvedexColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                telvedexColumns.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
                telvedexColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
                telvedexColumns.put("flavor", new TableInfo.Column("flavor", "TEXT", false, 0, null, 1));
                telvedexColumns.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
                telvedexColumns.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                telvedexColumns.put("privacyString", new TableInfo.Column("privacyString", "TEXT", true, 0, null, 1));
                telvedexColumns.put("quickMood", new TableInfo.Column("quickMood", "INTEGER", true, 0, null, 1));
                telvedexColumns.put("generatedPlaylist", new TableInfo.Column("generatedPlaylist", "TEXT", false, 0, null, 1));
                telvedexColumns.put("rawDbId", new TableInfo.Column("rawDbId", "TEXT", true, 0, null, 1));
                telvedexColumns.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, 1));
                telvedexColumns.put("isAvailableOffline", new TableInfo.Column("isAvailableOffline", "INTEGER", true, 0, null, 1));
                telvedexColumns.put("localCoverArtPath", new TableInfo.Column("localCoverArtPath", "TEXT", false, 0, null, 1));
                TableInfo telvedexInfo = new TableInfo("offline_telvedex", telvedexColumns, new HashSet(0), new HashSet(0));
                TableInfo telvedexExisting = TableInfo.read(db, "offline_telvedex");
                if (!telvedexInfo.equals(telvedexExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_telvedex(com.telvedex.app.android.offline.room.models.base.OfflineTelvedex).\n Expected:\n" + telvedexInfo + "\n Found:\n" + telvedexExisting);
                }
                // Twenty-one playlist columns, with telvedexOwnerId the only nullable link to
                // another table. Its notNull flag is false to match the CREATE statement.
                HashMap playlistColumns = new HashMap(21);
                playlistColumns.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
                playlistColumns.put("telvedexOwnerId", new TableInfo.Column("telvedexOwnerId", "TEXT", false, 0, null, 1));
                playlistColumns.put("userLikeString", new TableInfo.Column("userLikeString", "TEXT", false, 0, null, 1));
                playlistColumns.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
                playlistColumns.put("typeString", new TableInfo.Column("typeString", "TEXT", true, 0, null, 1));
                playlistColumns.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
                playlistColumns.put("trackCount", new TableInfo.Column("trackCount", "INTEGER", true, 0, null, 1));
                playlistColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                playlistColumns.put("defaultDescription", new TableInfo.Column("defaultDescription", "TEXT", false, 0, null, 1));
                playlistColumns.put("userDescription", new TableInfo.Column("userDescription", "TEXT", false, 0, null, 1));
                playlistColumns.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
                playlistColumns.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
                playlistColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
                playlistColumns.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
                playlistColumns.put("contributors", new TableInfo.Column("contributors", "TEXT", false, 0, null, 1));
                playlistColumns.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                playlistColumns.put("privacyString", new TableInfo.Column("privacyString", "TEXT", true, 0, null, 1));
                playlistColumns.put("locallyGenerated", new TableInfo.Column("locallyGenerated", "INTEGER", true, 0, null, 1));
                playlistColumns.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, 1));
                playlistColumns.put("isAvailableOffline", new TableInfo.Column("isAvailableOffline", "INTEGER", true, 0, null, 1));
                playlistColumns.put("localCoverArtPath", new TableInfo.Column("localCoverArtPath", "TEXT", false, 0, null, 1));
                TableInfo playlistInfo = new TableInfo("offline_playlist", playlistColumns, new HashSet(0), new HashSet(0));
                TableInfo playlistExisting = TableInfo.read(db, "offline_playlist");
                if (!playlistInfo.equals(playlistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_playlist(com.telvedex.app.android.offline.room.models.base.OfflinePlaylist).\n Expected:\n" + playlistInfo + "\n Found:\n" + playlistExisting);
                }
                // Nineteen release columns. labelName and version are TEXT NOT NULL, so they carry
                // notNull true while the other text columns carry false.
                HashMap releaseColumns = new HashMap(19);
                releaseColumns.put("releaseId", new TableInfo.Column("releaseId", "TEXT", true, 1, null, 1));
                releaseColumns.put("userLikeString", new TableInfo.Column("userLikeString", "TEXT", false, 0, null, 1));
                releaseColumns.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
                releaseColumns.put("typeString", new TableInfo.Column("typeString", "TEXT", true, 0, null, 1));
                releaseColumns.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
                releaseColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                releaseColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                releaseColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
                releaseColumns.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
                releaseColumns.put("pLine", new TableInfo.Column("pLine", "TEXT", false, 0, null, 1));
                releaseColumns.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
                releaseColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                releaseColumns.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
                releaseColumns.put("labelName", new TableInfo.Column("labelName", "TEXT", true, 0, null, 1));
                releaseColumns.put("releaseTypeString", new TableInfo.Column("releaseTypeString", "TEXT", false, 0, null, 1));
                releaseColumns.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
                releaseColumns.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, 1));
                releaseColumns.put("isAvailableOffline", new TableInfo.Column("isAvailableOffline", "INTEGER", true, 0, null, 1));
                releaseColumns.put("localCoverArtPath", new TableInfo.Column("localCoverArtPath", "TEXT", false, 0, null, 1));
                TableInfo releaseInfo = new TableInfo("offline_release", releaseColumns, new HashSet(0), new HashSet(0));
                TableInfo releaseExisting = TableInfo.read(db, "offline_release");
                if (!releaseInfo.equals(releaseExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_release(com.telvedex.app.android.offline.room.models.base.OfflineRelease).\n Expected:\n" + releaseInfo + "\n Found:\n" + releaseExisting);
                }
                // Twenty-two track columns. If the file declared localPlaybackPath as NOT NULL,
                // the false flag here would no longer match and validation would fail for
                // offline_track.
                HashMap trackColumns = new HashMap(22);
                trackColumns.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 1, null, 1));
                trackColumns.put("releaseOwnerId", new TableInfo.Column("releaseOwnerId", "TEXT", false, 0, null, 1));
                trackColumns.put("userLikeString", new TableInfo.Column("userLikeString", "TEXT", false, 0, null, 1));
                trackColumns.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
                trackColumns.put("typeString", new TableInfo.Column("typeString", "TEXT", true, 0, null, 1));
                trackColumns.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
                trackColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                trackColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                trackColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                trackColumns.put("playbackDuration", new TableInfo.Column("playbackDuration", "INTEGER", true, 0, null, 1));
                trackColumns.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
                trackColumns.put("auditionPoint", new TableInfo.Column("auditionPoint", "INTEGER", true, 0, null, 1));
                trackColumns.put("trackPosition", new TableInfo.Column("trackPosition", "INTEGER", true, 0, null, 1));
                trackColumns.put("pLine", new TableInfo.Column("pLine", "TEXT", false, 0, null, 1));
                trackColumns.put("discNumber", new TableInfo.Column("discNumber", "INTEGER", true, 0, null, 1));
                trackColumns.put("streamingReleaseDate", new TableInfo.Column("streamingReleaseDate", "TEXT", false, 0, null, 1));
                trackColumns.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
                trackColumns.put("isExplicit", new TableInfo.Column("isExplicit", "INTEGER", true, 0, null, 1));
                trackColumns.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, 1));
                trackColumns.put("isAvailableOffline", new TableInfo.Column("isAvailableOffline", "INTEGER", true, 0, null, 1));
                trackColumns.put("localPlaybackPath", new TableInfo.Column("localPlaybackPath", "TEXT", false, 0, null, 1));
                trackColumns.put("localCoverArtPath", new TableInfo.Column("localCoverArtPath", "TEXT", false, 0, null, 1));
                TableInfo trackInfo = new TableInfo("offline_track", trackColumns, new HashSet(0), new HashSet(0));
                TableInfo trackExisting = TableInfo.read(db, "offline_track");
                if (!trackInfo.equals(trackExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_track(com.telvedex.app.android.offline.room.models.base.OfflineTrack).\n Expected:\n" + trackInfo + "\n Found:\n" + trackExisting);
                }
                // Key positions 1 and 2 must follow the order in PRIMARY KEY(artistId, releaseId).
                // Swapping them would describe a different key and make the comparison fail.
                HashMap artistReleaseColumns = new HashMap(2);
                artistReleaseColumns.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 1, null, 1));
                artistReleaseColumns.put("releaseId", new TableInfo.Column("releaseId", "TEXT", true, 2, null, 1));
                TableInfo artistReleaseInfo = new TableInfo("artist_release_cross_ref", artistReleaseColumns, new HashSet(0), new HashSet(0));
                TableInfo artistReleaseExisting = TableInfo.read(db, "artist_release_cross_ref");
                if (!artistReleaseInfo.equals(artistReleaseExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "artist_release_cross_ref(com.telvedex.app.android.offline.room.models.crossrefs.ArtistReleaseCrossRef).\n Expected:\n" + artistReleaseInfo + "\n Found:\n" + artistReleaseExisting);
                }
                HashMap artistTrackColumns = new HashMap(2);
                artistTrackColumns.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 1, null, 1));
                artistTrackColumns.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 2, null, 1));
                TableInfo artistTrackInfo = new TableInfo("artist_track_cross_ref", artistTrackColumns, new HashSet(0), new HashSet(0));
                TableInfo artistTrackExisting = TableInfo.read(db, "artist_track_cross_ref");
                if (!artistTrackInfo.equals(artistTrackExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "artist_track_cross_ref(com.telvedex.app.android.offline.room.models.crossrefs.ArtistTrackCrossRef).\n Expected:\n" + artistTrackInfo + "\n Found:\n" + artistTrackExisting);
                }
                // The positions here are the reverse of artist_release_cross_ref: releaseId is 1
                // and artistId is 2, matching this table's own CREATE statement.
                HashMap releaseArtistColumns = new HashMap(2);
                releaseArtistColumns.put("releaseId", new TableInfo.Column("releaseId", "TEXT", true, 1, null, 1));
                releaseArtistColumns.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 2, null, 1));
                TableInfo releaseArtistInfo = new TableInfo("release_artist_cross_ref", releaseArtistColumns, new HashSet(0), new HashSet(0));
                TableInfo releaseArtistExisting = TableInfo.read(db, "release_artist_cross_ref");
                if (!releaseArtistInfo.equals(releaseArtistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "release_artist_cross_ref(com.telvedex.app.android.offline.room.models.crossrefs.ReleaseArtistCrossRef).\n Expected:\n" + releaseArtistInfo + "\n Found:\n" + releaseArtistExisting);
                }
                // All three columns are in the key, with position as the third part. This is what
                // lets one track occupy several slots of one playlist.
                HashMap trackPlaylistColumns = new HashMap(3);
                trackPlaylistColumns.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 1, null, 1));
                trackPlaylistColumns.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 2, null, 1));
                trackPlaylistColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, 1));
                TableInfo trackPlaylistInfo = new TableInfo("track_playlist_cross_ref", trackPlaylistColumns, new HashSet(0), new HashSet(0));
                TableInfo trackPlaylistExisting = TableInfo.read(db, "track_playlist_cross_ref");
                if (!trackPlaylistInfo.equals(trackPlaylistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "track_playlist_cross_ref(com.telvedex.app.android.offline.room.models.crossrefs.TrackPlaylistCrossRef).\n Expected:\n" + trackPlaylistInfo + "\n Found:\n" + trackPlaylistExisting);
                }
                // The id column is the sole key at position 1. The other three columns are
                // ordinary NOT NULL values.
                HashMap downloadedAtColumns = new HashMap(4);
                downloadedAtColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                downloadedAtColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, 1));
                downloadedAtColumns.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
                downloadedAtColumns.put("downloadedAt", new TableInfo.Column("downloadedAt", "INTEGER", true, 0, null, 1));
                TableInfo downloadedAtInfo = new TableInfo("item_downloaded_at_relation", downloadedAtColumns, new HashSet(0), new HashSet(0));
                TableInfo downloadedAtExisting = TableInfo.read(db, "item_downloaded_at_relation");
                // This test is inverted because it is the last table: reaching it means the ten
                // earlier tables matched. Success is returned only when this one matches too.
                if (downloadedAtInfo.equals(downloadedAtExisting)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "item_downloaded_at_relation(com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation).\n Expected:\n" + downloadedAtInfo + "\n Found:\n" + downloadedAtExisting);
            }

            // Nothing needs to run after a migration, so this is left empty.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "94e3d91824fab154bc4e6ca2d7580623", "51974e851d00ef036eb70888a1bca5a4");
        // The builder takes the context and database name from the configuration handed to this
        // method, so the file name is controlled by whoever configured the database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openCallback);
        // The configured factory builds the helper around openCallback. The file is opened when a
        // readable or writable database is first requested, which is when the delegate methods
        // above run.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface is mapped to the converter classes its backing implementation needs.
        // The keys are interfaces, and the values come from whichever implementation class the
        // matching getter constructs.
        HashMap typeConverters = new HashMap();
        typeConverters.put(PlayableCollectionRequestDao.class, PlayableCollectionRequestDaoImpl.getRequiredConverters());
        // TrackDao takes the converters of PlaylistDao_Impl because getUserDao() builds its TrackDao
        // from that class.
        typeConverters.put(TrackDao.class, PlaylistDao_Impl.getRequiredConverters());
        // ReleaseDao is paired with OfflineReleaseDaoImpl because getItemDownloadDao builds its
        // ReleaseDao from that class. The next three entries follow the same pairing with
        // getDownloadDao, getPlaylistDao and getArtistDao.
        typeConverters.put(ReleaseDao.class, OfflineReleaseDaoImpl.getRequiredConverters());
        typeConverters.put(PlaylistTrackDao.class, OfflinePlaylistDaoImpl.getRequiredConverters());
        typeConverters.put(TelvedexDao.class, TelvedexDaoImpl.getRequiredConverters());
        typeConverters.put(ArtistDao.class, ArtistDaoImpl.getRequiredConverters());
        return typeConverters;
    }

    /**
     * Double-checked lazy creation: the first call builds an ArtistDaoImpl and every later call
     * returns the same instance.
     */
    @Override
    public ArtistDao getArtistDao() {
        ArtistDao artistDao;
        // This fast path skips the lock once the DAO exists; the volatile field makes the read
        // reliable.
        if (this._artistDao != null) {
            return this._artistDao;
        }
        // The lock is this database object, shared by all six getters. Two threads building
        // different DAOs for the first time therefore wait on each other briefly.
        synchronized (this) {
            // The check is repeated inside the lock because another thread may have built the DAO
            // between the first check and acquiring the lock. Without it, two instances could be
            // created.
            if (this._artistDao == null) {
                this._artistDao = new ArtistDaoImpl(this);
            }
            // The result is read inside the lock so the returned reference is the one that was
            // stored.
            artistDao = this._artistDao;
        }
        return artistDao;
    }

    /**
     * Same lazy pattern; offlineTrackDao holds the TelvedexDao built from TelvedexDaoImpl.
     */
    @Override
    public TelvedexDao getPlaylistDao() {
        TelvedexDao telvedexDao;
        if (this.offlineTrackDao != null) {
            return this.offlineTrackDao;
        }
        synchronized (this) {
            // The TelvedexDaoImpl is constructed at most once. Later calls return it from the
            // unsynchronized check above.
            if (this.offlineTrackDao == null) {
                this.offlineTrackDao = new TelvedexDaoImpl(this);
            }
            telvedexDao = this.offlineTrackDao;
        }
        return telvedexDao;
    }

    /**
     * Returns a PlayableCollectionRequestDao built from PlayableCollectionRequestDaoImpl and
     * cached in _offlineTrackWorkDao. The locking pattern is the same as in getArtistDao.
     */
    @Override
    public PlayableCollectionRequestDao getTrackDao() {
        PlayableCollectionRequestDao playableCollectionRequestDao;
        if (this._offlineTrackWorkDao != null) {
            return this._offlineTrackWorkDao;
        }
        synchronized (this) {
            if (this._offlineTrackWorkDao == null) {
                // The same implementation class supplies the converter list stored under
                // PlayableCollectionRequestDao in getRequiredTypeConverters.
                this._offlineTrackWorkDao = new PlayableCollectionRequestDaoImpl(this);
            }
            playableCollectionRequestDao = this._offlineTrackWorkDao;
        }
        return playableCollectionRequestDao;
    }

    /**
     * Returns a PlaylistTrackDao built from OfflinePlaylistDaoImpl and cached in
     * offlineReleaseDao. Its converters come from that same class in getRequiredTypeConverters.
     */
    @Override
    public PlaylistTrackDao getDownloadDao() {
        PlaylistTrackDao playlistTrackDao;
        if (this.offlineReleaseDao != null) {
            return this.offlineReleaseDao;
        }
        synchronized (this) {
            if (this.offlineReleaseDao == null) {
                // Constructed once under the lock and passed this database, like the other DAOs.
                this.offlineReleaseDao = new OfflinePlaylistDaoImpl(this);
            }
            playlistTrackDao = this.offlineReleaseDao;
        }
        return playlistTrackDao;
    }

    /**
     * Returns a ReleaseDao built from OfflineReleaseDaoImpl and cached in _userDao. Its converter
     * entry uses OfflineReleaseDaoImpl as well.
     */
    @Override
    public ReleaseDao getItemDownloadDao() {
        ReleaseDao releaseDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                // The recheck inside the lock keeps a single OfflineReleaseDaoImpl even when two
                // threads call at once.
                this._userDao = new OfflineReleaseDaoImpl(this);
            }
            releaseDao = this._userDao;
        }
        return releaseDao;
    }

    /**
     * Cached in _trackDao. As with the other getters, callers get the same instance for the life
     * of this database object.
     */
    @Override
    public TrackDao getUserDao() {
        TrackDao trackDao;
        if (this._trackDao != null) {
            return this._trackDao;
        }
        synchronized (this) {
            if (this._trackDao == null) {
                // Built at most once, under the shared lock on this database.
                this._trackDao = new PlaylistDao_Impl(this);
            }
            trackDao = this._trackDao;
        }
        return trackDao;
    }
}
