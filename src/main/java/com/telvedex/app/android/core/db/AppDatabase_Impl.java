/*
 * Defines the concrete Room database for the app. It builds the SQLite open helper, and the
 * helper's delegate creates, drops and validates the twelve tables. It also sets up an
 * invalidation tracker over those same tables, can empty every table on demand, and hands out DAO
 * instances that are built lazily. RoomOpenHelper drives the delegate: a new file gets
 * createAllTables and then onCreate; an upgrade gets onPreMigrate, the migrations,
 * onValidateSchema and onPostMigrate; a destructive rebuild gets dropAllTables and then
 * createAllTables; every open gets onOpen. onOpen stores the connection, turns foreign keys on and
 * prepares the tracker before any user callback runs. The table list is written out in five places
 * (clear, tracker, create, drop and validate), so adding or renaming a table means editing all
 * five together.
 */
package com.telvedex.app.android.core.db;

import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Relies on members inherited through AppDatabase: assertNotMainThread, getOpenHelper, the
 * transaction methods, mCallbacks, mDatabase and internalInitInvalidationTracker. Room calls
 * createOpenHelper and createInvalidationTracker before any DAO getter is used, and the DAOs
 * depend on both.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * These are six DAO caches. Each stays null until its getter first runs, and after that it never
   * changes for the life of this object. volatile lets the unlocked first read in each getter see
   * a fully built instance that another thread published.
   */
  private volatile TrackDao _trackDao;

  private volatile UserDao _userDao;

  private volatile PlaylistDao _playlistDao;

  private volatile ReleaseDao _releaseDao;

  private volatile TelvedexDao _telvedexDao;

  private volatile ArtistDao _artistDao;

  @Override
  public void clearAllTables() {
    // Throws unless main-thread queries were allowed on the builder. The check happens before any
    // connection is touched, because the deletes, the checkpoint and VACUUM all block on disk.
    super.assertNotMainThread();
    // If the file is not open yet, this call opens it, which first runs the create, migrate and
    // open callbacks defined in createOpenHelper.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if(!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if(_supportsDeferForeignKeys) {
        // Postpones violation checks until commit. SQLite resets this setting when the transaction
        // ends, so the finally block needs no matching undo. By commit every table is empty, so no
        // row is left pointing at a missing parent.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes follow the table-list order, not parent before child: playlist goes before
      // playlist_track, and dbUser goes last. With keys on, ON DELETE CASCADE still removes child
      // rows as each parent table empties, so some later deletes find nothing left. With keys off,
      // every table is emptied by its own DELETE.
      _db.execSQL("DELETE FROM `track_listen`");
      _db.execSQL("DELETE FROM `playlist`");
      _db.execSQL("DELETE FROM `playlist_track`");
      _db.execSQL("DELETE FROM `release`");
      _db.execSQL("DELETE FROM `release_track`");
      _db.execSQL("DELETE FROM `release_artist`");
      _db.execSQL("DELETE FROM `telvedex`");
      _db.execSQL("DELETE FROM `flavor`");
      _db.execSQL("DELETE FROM `artist`");
      _db.execSQL("DELETE FROM `track_artist`");
      _db.execSQL("DELETE FROM `track`");
      _db.execSQL("DELETE FROM `dbUser`");
      // Reached only when every DELETE succeeded. If any of them throws, endTransaction rolls all
      // of them back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits when setTransactionSuccessful was reached and
      // rolls back otherwise.
      super.endTransaction();
      if(!_supportsDeferForeignKeys) {
        // Restores enforcement on this connection only after the transaction has closed, mirroring
        // the switch-off made before it began. Without it, the connection would keep running with
        // cascades disabled.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped when the caller wrapped this
      // call in an outer transaction. In that case the freed pages stay inside the file.
      if(!_db.inTransaction()) {
        // Rewrites the file so the pages freed by the deletes are returned to the file system
        // instead of being kept as free space.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty. No table here has a full-text shadow table and no views read these
    // tables, so the tracker watches only the names passed directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables exactly. An observed query over a table
    // left out of this list would never be notified when that table changes.
    // internalInitInvalidationTracker in onOpen prepares tracking on each connection for this
    // list.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "track_listen","playlist","playlist_track","release","release_track","release_artist","telvedex","flavor","artist","track_artist","track","dbUser");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // 50 is the schema version of this delegate; RoomOpenHelper compares it with the version
    // stored in the file to choose between create, migrate and destructive rebuild. The first of
    // the two strings passed after the delegate must equal the identity hash that createAllTables
    // writes, because RoomOpenHelper checks the stored value against it on open.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(50) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already has the table
        // leaves that table untouched. This table references dbUser before dbUser is created;
        // SQLite accepts that because parent tables are looked up only when rows are written.
        // trackId has no foreign key, unlike in playlist_track, so listen rows stay when their
        // track is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_listen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `createdTimestamp` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `dbUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Deleting a user removes that user's playlists through the userId cascade. Removing a
        // playlist then cascades into playlist_track, so a user deletion reaches playlist_track in
        // two steps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `trackCount` INTEGER NOT NULL, `defaultDescription` TEXT, `userDescription` TEXT, `playCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `coverUrl` TEXT, `contributors` TEXT, `createdDate` INTEGER NOT NULL, `privacy` TEXT NOT NULL, `temporary` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `dbUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A join table with its own AUTOINCREMENT id, so the same playlistId and trackId pair can
        // appear more than once. position carries the order, and nothing here makes positions
        // unique within a playlist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // release has no foreign keys, so deleting a user does not touch it. Its tracks and
        // artists are tied to it only through release_track and release_artist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `release` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `title` TEXT, `description` TEXT, `coverUrl` TEXT, `copyright` TEXT, `pLine` TEXT, `playCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `releaseDate` TEXT, `releaseType` TEXT, `temporary` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting either a release or a track removes the matching link rows. The track itself
        // stays when its release is deleted, since track.releaseId is not a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `release_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `releaseId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`releaseId`) REFERENCES `release`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same shape as release_track: it links releases to artists with an ordering position, and
        // either parent's deletion removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `release_artist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `releaseId` TEXT NOT NULL, `artistId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`releaseId`) REFERENCES `release`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // userId here is nullable, unlike in playlist and track_listen. SQLite does not check a
        // foreign key whose child value is NULL, so a telvedex with no userId is tied to no user
        // and no user deletion removes it. Deleting a telvedex cascades into flavor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telvedex` (`id` TEXT NOT NULL, `userId` TEXT, `title` TEXT, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT, `mood` TEXT, `visualSliders` TEXT, `flavourDescription` TEXT, `description` TEXT, `followerCount` INTEGER NOT NULL, `coverUrl` TEXT, `createdDate` INTEGER NOT NULL, `privacy` TEXT NOT NULL, `quickMood` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `dbUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // localId is the key, so the same baseItemId and baseItemType pair can be stored several
        // times for one telvedexId. baseItemId has no foreign key, so nothing checks that the item
        // it names exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flavor` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `telvedexId` TEXT NOT NULL, `baseItemId` TEXT NOT NULL, `baseItemType` TEXT NOT NULL, FOREIGN KEY(`telvedexId`) REFERENCES `telvedex`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // artist has no foreign keys of its own. Deleting an artist cascades into release_artist
        // and track_artist, but not into release or track.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artist` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `name` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `followerCount` INTEGER NOT NULL, `featuredPlaylistSectionId` TEXT, PRIMARY KEY(`id`))");
        // A track with several artists has one row per artist, ordered by position. Deleting
        // either side removes the link row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_artist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // releaseId is plain nullable TEXT without a foreign key, so a track may name a release
        // that is not stored, and it is not removed with that release.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `title` TEXT NOT NULL, `description` TEXT, `releaseId` TEXT, `duration` INTEGER NOT NULL, `playbackDuration` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `auditionPoint` INTEGER NOT NULL, `trackPosition` INTEGER NOT NULL, `pLine` TEXT, `discNumber` INTEGER NOT NULL, `streamingReleaseDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // dbUser is the root of the user cascade: track_listen, playlist and telvedex all
        // reference its id, so deleting a user reaches every one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbUser` (`id` TEXT NOT NULL, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `onboarded` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `picturePath` TEXT, `defaultPicturePath` TEXT, `initials` TEXT, `username` TEXT, `country` TEXT, `language` TEXT, `imageUrl` TEXT, `email` TEXT, `birthdate` TEXT, `userTypeString` TEXT, `privacyString` TEXT, `newsletter` INTEGER NOT NULL, `coverUrl` TEXT, `product` TEXT, `productExpiryDate` INTEGER NOT NULL, `productExpiryRemainingSeconds` INTEGER NOT NULL, `currentSubscriptions` TEXT NOT NULL, `lastAccessed` INTEGER, PRIMARY KEY(`id`))");
        // Holds one row whose identity_hash Room reads on open to confirm the file was built from
        // this same schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key overwrites any earlier row, so running
        // createAllTables again still leaves exactly one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9541073f229fba8491f420803e6aca68')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run against a file that is missing some or all of these tables.
        // RoomOpenHelper follows it with createAllTables, so every row in these tables is lost.
        _db.execSQL("DROP TABLE IF EXISTS `track_listen`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_track`");
        _db.execSQL("DROP TABLE IF EXISTS `release`");
        _db.execSQL("DROP TABLE IF EXISTS `release_track`");
        _db.execSQL("DROP TABLE IF EXISTS `release_artist`");
        _db.execSQL("DROP TABLE IF EXISTS `telvedex`");
        _db.execSQL("DROP TABLE IF EXISTS `flavor`");
        _db.execSQL("DROP TABLE IF EXISTS `artist`");
        _db.execSQL("DROP TABLE IF EXISTS `track_artist`");
        _db.execSQL("DROP TABLE IF EXISTS `track`");
        _db.execSQL("DROP TABLE IF EXISTS `dbUser`");
        // Callbacks hear about the destructive migration only after all twelve tables are gone. A
        // null list means no callbacks were registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs after createAllTables has built the schema and written the identity row, so a
        // callback here can insert seed rows into any table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stored first, so the superclass holds this connection before the tracker setup and user
        // callbacks below use it.
        mDatabase = _db;
        // SQLite opens every connection with foreign keys off. Without this line, none of the ON
        // DELETE CASCADE clauses above would fire, and child rows would outlive their parents. It
        // only takes effect outside a transaction.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares invalidation tracking on this connection for the tables named in
        // createInvalidationTracker. It runs before user callbacks so that writes they make can be
        // observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migrations run. The tracker map above
        // declares no full-text tables, so there is nothing here for it to rebuild.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each table's expected shape is built here and compared with what the file reports.
        // Column arguments are name, declared type, NOT NULL, primary-key position (1 for the key
        // column, 0 otherwise) and default value; the final 1 is the same for every column. Map
        // capacity equals the column count.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrackListen = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsTrackListen.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackListen.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsTrackListen.put("trackId", new androidx.room.util.TableInfo.Column("trackId", "TEXT", true, 0, null, 1));
        _columnsTrackListen.put("createdTimestamp", new androidx.room.util.TableInfo.Column("createdTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrackListen = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns, mirroring the FOREIGN KEY clause in the CREATE statement.
        _foreignKeysTrackListen.add(new androidx.room.util.TableInfo.ForeignKey("dbUser", "CASCADE", "NO ACTION",Arrays.asList("userId"),Arrays.asList("id")));
        // No indexes are expected. The foreign key columns carry no index, and adding one to the
        // schema requires an entry here too.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTrackListen = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTrackListen = new androidx.room.util.TableInfo("track_listen", _columnsTrackListen, _foreignKeysTrackListen, _indicesTrackListen);
        // TableInfo.read asks SQLite for the table as it exists on disk. A missing table gives an
        // info with no columns, which fails the comparison.
        final androidx.room.util.TableInfo _existingTrackListen = androidx.room.util.TableInfo.read(_db, "track_listen");
        // The first mismatch ends validation, so later tables go unchecked and the message names
        // only one table. Example: if the file's track_listen.userId lacked NOT NULL, the result
        // describes track_listen only, and playlist is never read.
        if (! _infoTrackListen.equals(_existingTrackListen)) {
          // The message carries the entity class name and both descriptions. RoomOpenHelper turns
          // a false result into an exception, and the open fails.
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "track_listen(com.telvedex.app.android.core.db.model.TrackListen).\n"
                  + " Expected:\n" + _infoTrackListen + "\n"
                  + " Found:\n" + _existingTrackListen);
        }
        // With capacity 19, HashMap sizes its table to 32 with a resize threshold of 24. The 19
        // puts below therefore never trigger a resize.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlaylist = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        _columnsPlaylist.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPlaylist.put("userLike", new androidx.room.util.TableInfo.Column("userLike", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("mood", new androidx.room.util.TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("created", new androidx.room.util.TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("updated", new androidx.room.util.TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("trackCount", new androidx.room.util.TableInfo.Column("trackCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("defaultDescription", new androidx.room.util.TableInfo.Column("defaultDescription", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("userDescription", new androidx.room.util.TableInfo.Column("userDescription", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("playCount", new androidx.room.util.TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("followerCount", new androidx.room.util.TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("coverUrl", new androidx.room.util.TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("contributors", new androidx.room.util.TableInfo.Column("contributors", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("createdDate", new androidx.room.util.TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("privacy", new androidx.room.util.TableInfo.Column("privacy", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("temporary", new androidx.room.util.TableInfo.Column("temporary", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysPlaylist.add(new androidx.room.util.TableInfo.ForeignKey("dbUser", "CASCADE", "NO ACTION",Arrays.asList("userId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlaylist = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPlaylist = new androidx.room.util.TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final androidx.room.util.TableInfo _existingPlaylist = androidx.room.util.TableInfo.read(_db, "playlist");
        // Name, columns, foreign keys and indexes must all match. A column added to the CREATE
        // statement without a matching put here fails this check after every migration.
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "playlist(com.telvedex.app.android.core.db.model.DbPlaylist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlaylistTrack = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsPlaylistTrack.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistTrack.put("playlistId", new androidx.room.util.TableInfo.Column("playlistId", "TEXT", true, 0, null, 1));
        _columnsPlaylistTrack.put("trackId", new androidx.room.util.TableInfo.Column("trackId", "TEXT", true, 0, null, 1));
        _columnsPlaylistTrack.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // Two keys, one for each parent. They sit in a HashSet, so the order of the add calls does
        // not affect the comparison.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPlaylistTrack = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        _foreignKeysPlaylistTrack.add(new androidx.room.util.TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION",Arrays.asList("playlistId"),Arrays.asList("id")));
        _foreignKeysPlaylistTrack.add(new androidx.room.util.TableInfo.ForeignKey("track", "CASCADE", "NO ACTION",Arrays.asList("trackId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlaylistTrack = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPlaylistTrack = new androidx.room.util.TableInfo("playlist_track", _columnsPlaylistTrack, _foreignKeysPlaylistTrack, _indicesPlaylistTrack);
        final androidx.room.util.TableInfo _existingPlaylistTrack = androidx.room.util.TableInfo.read(_db, "playlist_track");
        if (! _infoPlaylistTrack.equals(_existingPlaylistTrack)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "playlist_track(com.telvedex.app.android.core.db.model.PlaylistTrack).\n"
                  + " Expected:\n" + _infoPlaylistTrack + "\n"
                  + " Found:\n" + _existingPlaylistTrack);
        }
        // Unlike in playlist and track, title here is nullable, so the expected column must say
        // false to match the CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRelease = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsRelease.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRelease.put("userLike", new androidx.room.util.TableInfo.Column("userLike", "TEXT", false, 0, null, 1));
        _columnsRelease.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsRelease.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRelease.put("mood", new androidx.room.util.TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsRelease.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRelease.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRelease.put("coverUrl", new androidx.room.util.TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        _columnsRelease.put("copyright", new androidx.room.util.TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        _columnsRelease.put("pLine", new androidx.room.util.TableInfo.Column("pLine", "TEXT", false, 0, null, 1));
        _columnsRelease.put("playCount", new androidx.room.util.TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
        _columnsRelease.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsRelease.put("releaseDate", new androidx.room.util.TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        _columnsRelease.put("releaseType", new androidx.room.util.TableInfo.Column("releaseType", "TEXT", false, 0, null, 1));
        _columnsRelease.put("temporary", new androidx.room.util.TableInfo.Column("temporary", "INTEGER", true, 0, null, 1));
        // Both sets are empty. A foreign key or index added to release's CREATE statement without
        // an entry here makes validation fail.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRelease = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRelease = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRelease = new androidx.room.util.TableInfo("release", _columnsRelease, _foreignKeysRelease, _indicesRelease);
        final androidx.room.util.TableInfo _existingRelease = androidx.room.util.TableInfo.read(_db, "release");
        if (! _infoRelease.equals(_existingRelease)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "release(com.telvedex.app.android.core.db.model.DbRelease).\n"
                  + " Expected:\n" + _infoRelease + "\n"
                  + " Found:\n" + _existingRelease);
        }
        // Same shape as playlist_track, checked against release and track as parents.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsReleaseTrack = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsReleaseTrack.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReleaseTrack.put("releaseId", new androidx.room.util.TableInfo.Column("releaseId", "TEXT", true, 0, null, 1));
        _columnsReleaseTrack.put("trackId", new androidx.room.util.TableInfo.Column("trackId", "TEXT", true, 0, null, 1));
        _columnsReleaseTrack.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysReleaseTrack = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        _foreignKeysReleaseTrack.add(new androidx.room.util.TableInfo.ForeignKey("release", "CASCADE", "NO ACTION",Arrays.asList("releaseId"),Arrays.asList("id")));
        _foreignKeysReleaseTrack.add(new androidx.room.util.TableInfo.ForeignKey("track", "CASCADE", "NO ACTION",Arrays.asList("trackId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesReleaseTrack = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoReleaseTrack = new androidx.room.util.TableInfo("release_track", _columnsReleaseTrack, _foreignKeysReleaseTrack, _indicesReleaseTrack);
        final androidx.room.util.TableInfo _existingReleaseTrack = androidx.room.util.TableInfo.read(_db, "release_track");
        if (! _infoReleaseTrack.equals(_existingReleaseTrack)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "release_track(com.telvedex.app.android.core.db.model.ReleaseTrack).\n"
                  + " Expected:\n" + _infoReleaseTrack + "\n"
                  + " Found:\n" + _existingReleaseTrack);
        }
        // Expected keys point at release and artist, each with CASCADE on delete.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsReleaseArtist = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsReleaseArtist.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReleaseArtist.put("releaseId", new androidx.room.util.TableInfo.Column("releaseId", "TEXT", true, 0, null, 1));
        _columnsReleaseArtist.put("artistId", new androidx.room.util.TableInfo.Column("artistId", "TEXT", true, 0, null, 1));
        _columnsReleaseArtist.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysReleaseArtist = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        _foreignKeysReleaseArtist.add(new androidx.room.util.TableInfo.ForeignKey("release", "CASCADE", "NO ACTION",Arrays.asList("releaseId"),Arrays.asList("id")));
        _foreignKeysReleaseArtist.add(new androidx.room.util.TableInfo.ForeignKey("artist", "CASCADE", "NO ACTION",Arrays.asList("artistId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesReleaseArtist = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoReleaseArtist = new androidx.room.util.TableInfo("release_artist", _columnsReleaseArtist, _foreignKeysReleaseArtist, _indicesReleaseArtist);
        final androidx.room.util.TableInfo _existingReleaseArtist = androidx.room.util.TableInfo.read(_db, "release_artist");
        if (! _infoReleaseArtist.equals(_existingReleaseArtist)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "release_artist(com.telvedex.app.android.core.db.model.ReleaseArtist).\n"
                  + " Expected:\n" + _infoReleaseArtist + "\n"
                  + " Found:\n" + _existingReleaseArtist);
        }
        // type is nullable in this table, while playlist, release, artist and track all declare it
        // NOT NULL. The put below must keep false to match.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTelvedex = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsTelvedex.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // false matches the telvedex CREATE statement, where userId is TEXT without NOT NULL. The
        // foreign key on it is still expected below.
        _columnsTelvedex.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("userLike", new androidx.room.util.TableInfo.Column("userLike", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsTelvedex.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("mood", new androidx.room.util.TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("visualSliders", new androidx.room.util.TableInfo.Column("visualSliders", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("flavourDescription", new androidx.room.util.TableInfo.Column("flavourDescription", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("followerCount", new androidx.room.util.TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
        _columnsTelvedex.put("coverUrl", new androidx.room.util.TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("createdDate", new androidx.room.util.TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsTelvedex.put("privacy", new androidx.room.util.TableInfo.Column("privacy", "TEXT", true, 0, null, 1));
        _columnsTelvedex.put("quickMood", new androidx.room.util.TableInfo.Column("quickMood", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTelvedex = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Expected even though userId may be NULL. SQLite reports the key from the CREATE
        // statement whatever the column allows.
        _foreignKeysTelvedex.add(new androidx.room.util.TableInfo.ForeignKey("dbUser", "CASCADE", "NO ACTION",Arrays.asList("userId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTelvedex = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTelvedex = new androidx.room.util.TableInfo("telvedex", _columnsTelvedex, _foreignKeysTelvedex, _indicesTelvedex);
        final androidx.room.util.TableInfo _existingTelvedex = androidx.room.util.TableInfo.read(_db, "telvedex");
        if (! _infoTelvedex.equals(_existingTelvedex)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "telvedex(com.telvedex.app.android.core.db.model.DbTelvedex).\n"
                  + " Expected:\n" + _infoTelvedex + "\n"
                  + " Found:\n" + _existingTelvedex);
        }
        // Here the key column is localId, not id, so primary-key position 1 sits on localId.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlavor = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsFlavor.put("localId", new androidx.room.util.TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsFlavor.put("telvedexId", new androidx.room.util.TableInfo.Column("telvedexId", "TEXT", true, 0, null, 1));
        _columnsFlavor.put("baseItemId", new androidx.room.util.TableInfo.Column("baseItemId", "TEXT", true, 0, null, 1));
        _columnsFlavor.put("baseItemType", new androidx.room.util.TableInfo.Column("baseItemType", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlavor = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysFlavor.add(new androidx.room.util.TableInfo.ForeignKey("telvedex", "CASCADE", "NO ACTION",Arrays.asList("telvedexId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFlavor = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFlavor = new androidx.room.util.TableInfo("flavor", _columnsFlavor, _foreignKeysFlavor, _indicesFlavor);
        final androidx.room.util.TableInfo _existingFlavor = androidx.room.util.TableInfo.read(_db, "flavor");
        if (! _infoFlavor.equals(_existingFlavor)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "flavor(com.telvedex.app.android.core.db.model.DbFlavor).\n"
                  + " Expected:\n" + _infoFlavor + "\n"
                  + " Found:\n" + _existingFlavor);
        }
        // artist expects no keys. The references to it live in release_artist and track_artist.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsArtist = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsArtist.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsArtist.put("userLike", new androidx.room.util.TableInfo.Column("userLike", "TEXT", false, 0, null, 1));
        _columnsArtist.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsArtist.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsArtist.put("mood", new androidx.room.util.TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsArtist.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsArtist.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsArtist.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsArtist.put("followerCount", new androidx.room.util.TableInfo.Column("followerCount", "INTEGER", true, 0, null, 1));
        _columnsArtist.put("featuredPlaylistSectionId", new androidx.room.util.TableInfo.Column("featuredPlaylistSectionId", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysArtist = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesArtist = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoArtist = new androidx.room.util.TableInfo("artist", _columnsArtist, _foreignKeysArtist, _indicesArtist);
        final androidx.room.util.TableInfo _existingArtist = androidx.room.util.TableInfo.read(_db, "artist");
        if (! _infoArtist.equals(_existingArtist)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "artist(com.telvedex.app.android.core.db.model.DbArtist).\n"
                  + " Expected:\n" + _infoArtist + "\n"
                  + " Found:\n" + _existingArtist);
        }
        // Expected keys point at artist and track, matching track_artist's CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrackArtist = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsTrackArtist.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackArtist.put("artistId", new androidx.room.util.TableInfo.Column("artistId", "TEXT", true, 0, null, 1));
        _columnsTrackArtist.put("trackId", new androidx.room.util.TableInfo.Column("trackId", "TEXT", true, 0, null, 1));
        _columnsTrackArtist.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrackArtist = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        _foreignKeysTrackArtist.add(new androidx.room.util.TableInfo.ForeignKey("artist", "CASCADE", "NO ACTION",Arrays.asList("artistId"),Arrays.asList("id")));
        _foreignKeysTrackArtist.add(new androidx.room.util.TableInfo.ForeignKey("track", "CASCADE", "NO ACTION",Arrays.asList("trackId"),Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTrackArtist = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTrackArtist = new androidx.room.util.TableInfo("track_artist", _columnsTrackArtist, _foreignKeysTrackArtist, _indicesTrackArtist);
        final androidx.room.util.TableInfo _existingTrackArtist = androidx.room.util.TableInfo.read(_db, "track_artist");
        if (! _infoTrackArtist.equals(_existingTrackArtist)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "track_artist(com.telvedex.app.android.core.db.model.TrackArtist).\n"
                  + " Expected:\n" + _infoTrackArtist + "\n"
                  + " Found:\n" + _existingTrackArtist);
        }
        // releaseId further down is expected as nullable, with no foreign key in the set below,
        // matching the CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrack = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsTrack.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTrack.put("userLike", new androidx.room.util.TableInfo.Column("userLike", "TEXT", false, 0, null, 1));
        _columnsTrack.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTrack.put("mood", new androidx.room.util.TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsTrack.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTrack.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTrack.put("releaseId", new androidx.room.util.TableInfo.Column("releaseId", "TEXT", false, 0, null, 1));
        _columnsTrack.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("playbackDuration", new androidx.room.util.TableInfo.Column("playbackDuration", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("playCount", new androidx.room.util.TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("auditionPoint", new androidx.room.util.TableInfo.Column("auditionPoint", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("trackPosition", new androidx.room.util.TableInfo.Column("trackPosition", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("pLine", new androidx.room.util.TableInfo.Column("pLine", "TEXT", false, 0, null, 1));
        _columnsTrack.put("discNumber", new androidx.room.util.TableInfo.Column("discNumber", "INTEGER", true, 0, null, 1));
        // Required TEXT, unlike release.releaseDate, which is nullable. Changing either side alone
        // fails validation.
        _columnsTrack.put("streamingReleaseDate", new androidx.room.util.TableInfo.Column("streamingReleaseDate", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTrack = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTrack = new androidx.room.util.TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final androidx.room.util.TableInfo _existingTrack = androidx.room.util.TableInfo.read(_db, "track");
        if (! _infoTrack.equals(_existingTrack)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "track(com.telvedex.app.android.core.db.model.DbTrack).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        // With capacity 26, HashMap makes a 32-slot table whose threshold is 24. This map
        // therefore resizes once while being filled, which affects only allocation, not contents.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDbUser = new HashMap<String, androidx.room.util.TableInfo.Column>(26);
        _columnsDbUser.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDbUser.put("userLikeString", new androidx.room.util.TableInfo.Column("userLikeString", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("typeString", new androidx.room.util.TableInfo.Column("typeString", "TEXT", true, 0, null, 1));
        _columnsDbUser.put("mood", new androidx.room.util.TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("onboarded", new androidx.room.util.TableInfo.Column("onboarded", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("picturePath", new androidx.room.util.TableInfo.Column("picturePath", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("defaultPicturePath", new androidx.room.util.TableInfo.Column("defaultPicturePath", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("initials", new androidx.room.util.TableInfo.Column("initials", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("birthdate", new androidx.room.util.TableInfo.Column("birthdate", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("userTypeString", new androidx.room.util.TableInfo.Column("userTypeString", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("privacyString", new androidx.room.util.TableInfo.Column("privacyString", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("newsletter", new androidx.room.util.TableInfo.Column("newsletter", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("coverUrl", new androidx.room.util.TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("product", new androidx.room.util.TableInfo.Column("product", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("productExpiryDate", new androidx.room.util.TableInfo.Column("productExpiryDate", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("productExpiryRemainingSeconds", new androidx.room.util.TableInfo.Column("productExpiryRemainingSeconds", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("currentSubscriptions", new androidx.room.util.TableInfo.Column("currentSubscriptions", "TEXT", true, 0, null, 1));
        // The only nullable INTEGER in dbUser; every other INTEGER column here is NOT NULL.
        _columnsDbUser.put("lastAccessed", new androidx.room.util.TableInfo.Column("lastAccessed", "INTEGER", false, 0, null, 1));
        // dbUser references no table; track_listen, playlist and telvedex reference it.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDbUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDbUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDbUser = new androidx.room.util.TableInfo("dbUser", _columnsDbUser, _foreignKeysDbUser, _indicesDbUser);
        final androidx.room.util.TableInfo _existingDbUser = androidx.room.util.TableInfo.read(_db, "dbUser");
        if (! _infoDbUser.equals(_existingDbUser)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "dbUser(com.telvedex.app.android.core.db.model.DbUser).\n"
                  + " Expected:\n" + _infoDbUser + "\n"
                  + " Found:\n" + _existingDbUser);
        }
        // Reached only when all twelve tables matched their expected shape.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, because onPreMigrate removed no triggers that would need restoring.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "9541073f229fba8491f420803e6aca68", "1f80861bc96c03155ac2516edac2dc85");
    // Builds the low-level helper configuration from Room's: the context, the file name, and the
    // callback that routes create, upgrade and open events into the delegate above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory in the database configuration picks the concrete SQLite implementation. This
    // class supplies only the callback, so a different factory leaves the schema logic unchanged.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps classes to the converter classes their static methods report. Room uses this map to
    // check that every converter they need was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry stores whatever list the named static method returns. The methods are called as
    // written, including getDependencies and __getRequiredConverters.
    _typeConvertersMap.put(TrackDatabaseHook.class, UserDaoMetadata.getRequiredConverters());
    _typeConvertersMap.put(TrackDao.class, TrackDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TelvedexDao.class, TelvedexDaoImpl.getDependencies());
    _typeConvertersMap.put(ArtistDao.class, ArtistDaoImpl.__getRequiredConverters());
    _typeConvertersMap.put(ReleaseDao.class, ReleaseDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao getUserDao() {
    // Once the field is set, this unlocked path is taken. volatile guarantees the object read here
    // was fully constructed.
    if (_userDao != null) {
      return _userDao;
    } else {
      // All six getters lock the same database object, so concurrent first calls to different
      // getters briefly wait on each other.
      synchronized(this) {
        // Checked again under the lock: two threads can both see null above, but only the first
        // one in constructs, and both return that same instance.
        if(_userDao == null) {
          // The DAO is handed this database, so its queries and transactions go through this
          // object's open helper.
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ArtistDao getArtistDao() {
    // Same lazy, double-checked creation as getUserDao, producing one ArtistDaoImpl for this
    // database.
    if (_artistDao != null) {
      return _artistDao;
    } else {
      synchronized(this) {
        if(_artistDao == null) {
          _artistDao = new ArtistDaoImpl(this);
        }
        return _artistDao;
      }
    }
  }

  @Override
  public TelvedexDao getTelvedexDao() {
    // After the first call, this returns the cached TelvedexDaoImpl without taking the lock.
    if (_telvedexDao != null) {
      return _telvedexDao;
    } else {
      synchronized(this) {
        if(_telvedexDao == null) {
          _telvedexDao = new TelvedexDaoImpl(this);
        }
        return _telvedexDao;
      }
    }
  }

  @Override
  public PlaylistDao getPlaylistDao() {
    // Builds PlaylistDaoImpl at most once per database object, under the shared lock.
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDaoImpl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public ReleaseDao getReleaseDao() {
    // Returns the cached ReleaseDaoImpl when present; otherwise it builds one under the lock.
    if (_releaseDao != null) {
      return _releaseDao;
    } else {
      synchronized(this) {
        if(_releaseDao == null) {
          _releaseDao = new ReleaseDaoImpl(this);
        }
        return _releaseDao;
      }
    }
  }

  @Override
  public TrackDao getTrackDao() {
    // A null field means no TrackDaoImpl exists yet; the locked block creates it exactly once.
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDaoImpl(this);
        }
        return _trackDao;
      }
    }
  }
}
