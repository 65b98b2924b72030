package com.telvedex.app.android.core.db;

import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Twelve tables, with cascades rooted at dbUser, release, artist and track. Each DAO is created
 * lazily, at most once per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile, so a thread reading outside the lock sees a fully built DAO rather than a partly
   * published one. The same holds for the five fields below.
   */
  private volatile TrackDao _trackDao;

  private volatile UserDao _userDao;

  private volatile PlaylistDao _playlistDao;

  private volatile ReleaseDao _releaseDao;

  private volatile TelvedexDao _telvedexDao;

  private volatile ArtistDao _artistDao;

  @Override
  public void clearAllTables() {
    // Emptying and vacuuming twelve tables is blocking work, so callers must not be on the main
    // thread. The check comes before the writable database is opened.
    super.assertNotMainThread();
    final androidx.sqlite.db.b _db = super.getOpenHelper().getWritableDatabase();
    // Two paths keep foreign keys from blocking the mass delete. Lollipop and later defer the
    // checks inside the transaction; older versions disable them around it. Each branch here has a
    // matching branch in finally, and the two must stay paired.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if(!_supportsDeferForeignKeys) {
        _db.x("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if(_supportsDeferForeignKeys) {
        _db.x("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes need no parent-before-child order, since the foreign-key checks are deferred
      // or off. Every table created in createAllTables has to appear in this list.
      _db.x("DELETE FROM `track_listen`");
      _db.x("DELETE FROM `playlist`");
      _db.x("DELETE FROM `playlist_track`");
      _db.x("DELETE FROM `release`");
      _db.x("DELETE FROM `release_track`");
      _db.x("DELETE FROM `release_artist`");
      _db.x("DELETE FROM `telvedex`");
      _db.x("DELETE FROM `flavor`");
      _db.x("DELETE FROM `artist`");
      _db.x("DELETE FROM `track_artist`");
      _db.x("DELETE FROM `track`");
      _db.x("DELETE FROM `dbUser`");
      // Reached only when all twelve deletes succeed. Any throw skips it, and endTransaction then
      // rolls back every delete together.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed, even after a failed delete.
      super.endTransaction();
      if(!_supportsDeferForeignKeys) {
        _db.x("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main database file, so the
      // emptied tables are not left only in the log. Only the side effect is wanted, so the
      // returned cursor is closed at once.
      _db.u0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only when R0() is false.
      // VACUUM rebuilds the file and returns the space freed by the deletes.
      if(!_db.R0()) {
        _db.x("VACUUM");
      }
    }
  }

  @Override
  protected androidx.room.i_2 createInvalidationTracker() {
    // No shadow tables and no views are tracked; both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to the twelve tables named here reach invalidation observers. The list is the
    // same set as in createAllTables and clearAllTables.
    return new androidx.room.i_2(this, _shadowTablesMap, _viewTables, "track_listen","playlist","playlist_track","release","release_track","release_artist","telvedex","flavor","artist","track_artist","track","dbUser");
  }

  @Override
  protected androidx.sqlite.db.c createOpenHelper(androidx.room.c configuration) {
    final androidx.room.o _openCallback = new androidx.room.o(configuration, new androidx.room.o.a(50) {
      @Override
      public void createAllTables(androidx.sqlite.db.b _db) {
        // Deleting a dbUser row cascades into track_listen. trackId has no foreign key, so listens
        // stay behind when their track is deleted.
        _db.x("CREATE TABLE IF NOT EXISTS `track_listen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `createdTimestamp` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `dbUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.x("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `trackCount` INTEGER NOT NULL, `defaultDescription` TEXT, `userDescription` TEXT, `playCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `coverUrl` TEXT, `contributors` TEXT, `createdDate` INTEGER NOT NULL, `privacy` TEXT NOT NULL, `temporary` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `dbUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A playlist_track row goes when either its playlist or its track is deleted. Since
        // playlist itself cascades from dbUser, deleting a user removes its playlist_track rows in
        // two cascade steps.
        _db.x("CREATE TABLE IF NOT EXISTS `playlist_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // release declares no foreign keys. It is only a parent, of release_track and
        // release_artist.
        _db.x("CREATE TABLE IF NOT EXISTS `release` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `title` TEXT, `description` TEXT, `coverUrl` TEXT, `copyright` TEXT, `pLine` TEXT, `playCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `releaseDate` TEXT, `releaseType` TEXT, `temporary` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `release_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `releaseId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`releaseId`) REFERENCES `release`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.x("CREATE TABLE IF NOT EXISTS `release_artist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `releaseId` TEXT NOT NULL, `artistId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`releaseId`) REFERENCES `release`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // userId here is nullable, unlike in playlist and track_listen. SQLite does not check a
        // foreign key whose child value is NULL, so a telvedex with no userId is tied to no user
        // and no user deletion removes it. Deleting a telvedex cascades into flavor.
        _db.x("CREATE TABLE IF NOT EXISTS `telvedex` (`id` TEXT NOT NULL, `userId` TEXT, `title` TEXT, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT, `mood` TEXT, `visualSliders` TEXT, `flavourDescription` TEXT, `description` TEXT, `followerCount` INTEGER NOT NULL, `coverUrl` TEXT, `createdDate` INTEGER NOT NULL, `privacy` TEXT NOT NULL, `quickMood` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `dbUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.x("CREATE TABLE IF NOT EXISTS `flavor` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `telvedexId` TEXT NOT NULL, `baseItemId` TEXT NOT NULL, `baseItemType` TEXT NOT NULL, FOREIGN KEY(`telvedexId`) REFERENCES `telvedex`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.x("CREATE TABLE IF NOT EXISTS `artist` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `name` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `followerCount` INTEGER NOT NULL, `featuredPlaylistSectionId` TEXT, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `track_artist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // releaseId is a plain column without a foreign key. Deleting a release removes its
        // release_track rows but leaves the track rows in place.
        _db.x("CREATE TABLE IF NOT EXISTS `track` (`id` TEXT NOT NULL, `userLike` TEXT, `likeCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `mood` TEXT, `title` TEXT NOT NULL, `description` TEXT, `releaseId` TEXT, `duration` INTEGER NOT NULL, `playbackDuration` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `auditionPoint` INTEGER NOT NULL, `trackPosition` INTEGER NOT NULL, `pLine` TEXT, `discNumber` INTEGER NOT NULL, `streamingReleaseDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // dbUser is the root of the user cascade: track_listen, playlist and telvedex all
        // reference its id, so deleting a user reaches every one of them.
        _db.x("CREATE TABLE IF NOT EXISTS `dbUser` (`id` TEXT NOT NULL, `userLikeString` TEXT, `likeCount` INTEGER NOT NULL, `typeString` TEXT NOT NULL, `mood` TEXT, `onboarded` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `picturePath` TEXT, `defaultPicturePath` TEXT, `initials` TEXT, `username` TEXT, `country` TEXT, `language` TEXT, `imageUrl` TEXT, `email` TEXT, `birthdate` TEXT, `userTypeString` TEXT, `privacyString` TEXT, `newsletter` INTEGER NOT NULL, `coverUrl` TEXT, `product` TEXT, `productExpiryDate` INTEGER NOT NULL, `productExpiryRemainingSeconds` INTEGER NOT NULL, `currentSubscriptions` TEXT NOT NULL, `lastAccessed` INTEGER, PRIMARY KEY(`id`))");
        // IF NOT EXISTS, used on every table here, keeps createAllTables from failing on a file
        // that already holds the table.
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row in room_master_table, however
        // often this runs. The hash stored here must be the same string as the first one passed
        // after this callback.
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9541073f229fba8491f420803e6aca68')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.b _db) {
        // Every table created in createAllTables is dropped here. A table added to the schema also
        // needs a line in clearAllTables, the tracker list, createAllTables and onValidateSchema.
        _db.x("DROP TABLE IF EXISTS `track_listen`");
        _db.x("DROP TABLE IF EXISTS `playlist`");
        _db.x("DROP TABLE IF EXISTS `playlist_track`");
        _db.x("DROP TABLE IF EXISTS `release`");
        _db.x("DROP TABLE IF EXISTS `release_track`");
        _db.x("DROP TABLE IF EXISTS `release_artist`");
        _db.x("DROP TABLE IF EXISTS `telvedex`");
        _db.x("DROP TABLE IF EXISTS `flavor`");
        _db.x("DROP TABLE IF EXISTS `artist`");
        _db.x("DROP TABLE IF EXISTS `track_artist`");
        _db.x("DROP TABLE IF EXISTS `track`");
        _db.x("DROP TABLE IF EXISTS `dbUser`");
        // mCallbacks can be null, so each callback loop is guarded. The loop runs only after the
        // last table is dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.b _db) {
        // mDatabase is assigned before the tracker setup and the callbacks below, so it already
        // holds this connection when they run.
        mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection by default, so this runs on every
        // open. Without it, none of the ON DELETE CASCADE clauses in createAllTables would fire.
        _db.x("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.b _db) {
        androidx.room.y.c.b(_db);
      }

      @Override
      protected androidx.room.o.b onValidateSchema(androidx.sqlite.db.b _db) {
        // Each table's expected shape is built and compared with what the open file reports. The
        // first mismatch ends validation, and its message names the table, the model class and
        // both shapes. Tables after a mismatch are never checked, so only one difference is
        // reported per run.
        final HashMap<String, androidx.room.y.g_2.a> _columnsTrackListen = new HashMap<String, androidx.room.y.g_2.a>(4);
        // Entries follow the CREATE statements. id is INTEGER PRIMARY KEY NOT NULL and carries
        // true and 1, while a column without NOT NULL, such as playlist.userLike, carries false
        // and 0.
        _columnsTrackListen.put("id", new androidx.room.y.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsTrackListen.put("userId", new androidx.room.y.g_2.a("userId", "TEXT", true, 0, null, 1));
        _columnsTrackListen.put("trackId", new androidx.room.y.g_2.a("trackId", "TEXT", true, 0, null, 1));
        _columnsTrackListen.put("createdTimestamp", new androidx.room.y.g_2.a("createdTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysTrackListen = new HashSet<androidx.room.y.g_2.b>(1);
        // This mirrors the clause in the track_listen CREATE statement: the reference is to
        // dbUser(id), with CASCADE on delete and NO ACTION on update, in that argument order.
        _foreignKeysTrackListen.add(new androidx.room.y.g_2.b("dbUser", "CASCADE", "NO ACTION",Arrays.asList("userId"),Arrays.asList("id")));
        // No table in createAllTables declares an index, so every index set in this method is
        // empty.
        final HashSet<androidx.room.y.g_2.d> _indicesTrackListen = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoTrackListen = new androidx.room.y.g_2("track_listen", _columnsTrackListen, _foreignKeysTrackListen, _indicesTrackListen);
        final androidx.room.y.g_2 _existingTrackListen = androidx.room.y.g_2.a(_db, "track_listen");
        if (! _infoTrackListen.equals(_existingTrackListen)) {
          return new androidx.room.o.b(false, "track_listen(com.telvedex.app.android.core.db.model.TrackListen).\n"
                  + " Expected:\n" + _infoTrackListen + "\n"
                  + " Found:\n" + _existingTrackListen);
        }
        // The capacity matches the table's column count: 19 here for the 19 playlist columns, 4
        // for track_listen, 26 for dbUser.
        final HashMap<String, androidx.room.y.g_2.a> _columnsPlaylist = new HashMap<String, androidx.room.y.g_2.a>(19);
        _columnsPlaylist.put("id", new androidx.room.y.g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsPlaylist.put("userLike", new androidx.room.y.g_2.a("userLike", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("likeCount", new androidx.room.y.g_2.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("type", new androidx.room.y.g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("mood", new androidx.room.y.g_2.a("mood", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("userId", new androidx.room.y.g_2.a("userId", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("title", new androidx.room.y.g_2.a("title", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("created", new androidx.room.y.g_2.a("created", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("updated", new androidx.room.y.g_2.a("updated", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("trackCount", new androidx.room.y.g_2.a("trackCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("defaultDescription", new androidx.room.y.g_2.a("defaultDescription", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("userDescription", new androidx.room.y.g_2.a("userDescription", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("playCount", new androidx.room.y.g_2.a("playCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("followerCount", new androidx.room.y.g_2.a("followerCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("coverUrl", new androidx.room.y.g_2.a("coverUrl", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("contributors", new androidx.room.y.g_2.a("contributors", "TEXT", false, 0, null, 1));
        _columnsPlaylist.put("createdDate", new androidx.room.y.g_2.a("createdDate", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("privacy", new androidx.room.y.g_2.a("privacy", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("temporary", new androidx.room.y.g_2.a("temporary", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysPlaylist = new HashSet<androidx.room.y.g_2.b>(1);
        _foreignKeysPlaylist.add(new androidx.room.y.g_2.b("dbUser", "CASCADE", "NO ACTION",Arrays.asList("userId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesPlaylist = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoPlaylist = new androidx.room.y.g_2("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final androidx.room.y.g_2 _existingPlaylist = androidx.room.y.g_2.a(_db, "playlist");
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          return new androidx.room.o.b(false, "playlist(com.telvedex.app.android.core.db.model.DbPlaylist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsPlaylistTrack = new HashMap<String, androidx.room.y.g_2.a>(4);
        _columnsPlaylistTrack.put("id", new androidx.room.y.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistTrack.put("playlistId", new androidx.room.y.g_2.a("playlistId", "TEXT", true, 0, null, 1));
        _columnsPlaylistTrack.put("trackId", new androidx.room.y.g_2.a("trackId", "TEXT", true, 0, null, 1));
        _columnsPlaylistTrack.put("position", new androidx.room.y.g_2.a("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysPlaylistTrack = new HashSet<androidx.room.y.g_2.b>(2);
        _foreignKeysPlaylistTrack.add(new androidx.room.y.g_2.b("playlist", "CASCADE", "NO ACTION",Arrays.asList("playlistId"),Arrays.asList("id")));
        _foreignKeysPlaylistTrack.add(new androidx.room.y.g_2.b("track", "CASCADE", "NO ACTION",Arrays.asList("trackId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesPlaylistTrack = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoPlaylistTrack = new androidx.room.y.g_2("playlist_track", _columnsPlaylistTrack, _foreignKeysPlaylistTrack, _indicesPlaylistTrack);
        final androidx.room.y.g_2 _existingPlaylistTrack = androidx.room.y.g_2.a(_db, "playlist_track");
        if (! _infoPlaylistTrack.equals(_existingPlaylistTrack)) {
          return new androidx.room.o.b(false, "playlist_track(com.telvedex.app.android.core.db.model.PlaylistTrack).\n"
                  + " Expected:\n" + _infoPlaylistTrack + "\n"
                  + " Found:\n" + _existingPlaylistTrack);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsRelease = new HashMap<String, androidx.room.y.g_2.a>(15);
        _columnsRelease.put("id", new androidx.room.y.g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsRelease.put("userLike", new androidx.room.y.g_2.a("userLike", "TEXT", false, 0, null, 1));
        _columnsRelease.put("likeCount", new androidx.room.y.g_2.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsRelease.put("type", new androidx.room.y.g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsRelease.put("mood", new androidx.room.y.g_2.a("mood", "TEXT", false, 0, null, 1));
        _columnsRelease.put("title", new androidx.room.y.g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsRelease.put("description", new androidx.room.y.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsRelease.put("coverUrl", new androidx.room.y.g_2.a("coverUrl", "TEXT", false, 0, null, 1));
        _columnsRelease.put("copyright", new androidx.room.y.g_2.a("copyright", "TEXT", false, 0, null, 1));
        _columnsRelease.put("pLine", new androidx.room.y.g_2.a("pLine", "TEXT", false, 0, null, 1));
        _columnsRelease.put("playCount", new androidx.room.y.g_2.a("playCount", "INTEGER", true, 0, null, 1));
        _columnsRelease.put("duration", new androidx.room.y.g_2.a("duration", "INTEGER", true, 0, null, 1));
        _columnsRelease.put("releaseDate", new androidx.room.y.g_2.a("releaseDate", "TEXT", false, 0, null, 1));
        _columnsRelease.put("releaseType", new androidx.room.y.g_2.a("releaseType", "TEXT", false, 0, null, 1));
        _columnsRelease.put("temporary", new androidx.room.y.g_2.a("temporary", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysRelease = new HashSet<androidx.room.y.g_2.b>(0);
        final HashSet<androidx.room.y.g_2.d> _indicesRelease = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoRelease = new androidx.room.y.g_2("release", _columnsRelease, _foreignKeysRelease, _indicesRelease);
        final androidx.room.y.g_2 _existingRelease = androidx.room.y.g_2.a(_db, "release");
        if (! _infoRelease.equals(_existingRelease)) {
          return new androidx.room.o.b(false, "release(com.telvedex.app.android.core.db.model.DbRelease).\n"
                  + " Expected:\n" + _infoRelease + "\n"
                  + " Found:\n" + _existingRelease);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsReleaseTrack = new HashMap<String, androidx.room.y.g_2.a>(4);
        _columnsReleaseTrack.put("id", new androidx.room.y.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsReleaseTrack.put("releaseId", new androidx.room.y.g_2.a("releaseId", "TEXT", true, 0, null, 1));
        _columnsReleaseTrack.put("trackId", new androidx.room.y.g_2.a("trackId", "TEXT", true, 0, null, 1));
        _columnsReleaseTrack.put("position", new androidx.room.y.g_2.a("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysReleaseTrack = new HashSet<androidx.room.y.g_2.b>(2);
        _foreignKeysReleaseTrack.add(new androidx.room.y.g_2.b("release", "CASCADE", "NO ACTION",Arrays.asList("releaseId"),Arrays.asList("id")));
        _foreignKeysReleaseTrack.add(new androidx.room.y.g_2.b("track", "CASCADE", "NO ACTION",Arrays.asList("trackId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesReleaseTrack = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoReleaseTrack = new androidx.room.y.g_2("release_track", _columnsReleaseTrack, _foreignKeysReleaseTrack, _indicesReleaseTrack);
        final androidx.room.y.g_2 _existingReleaseTrack = androidx.room.y.g_2.a(_db, "release_track");
        if (! _infoReleaseTrack.equals(_existingReleaseTrack)) {
          return new androidx.room.o.b(false, "release_track(com.telvedex.app.android.core.db.model.ReleaseTrack).\n"
                  + " Expected:\n" + _infoReleaseTrack + "\n"
                  + " Found:\n" + _existingReleaseTrack);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsReleaseArtist = new HashMap<String, androidx.room.y.g_2.a>(4);
        _columnsReleaseArtist.put("id", new androidx.room.y.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsReleaseArtist.put("releaseId", new androidx.room.y.g_2.a("releaseId", "TEXT", true, 0, null, 1));
        _columnsReleaseArtist.put("artistId", new androidx.room.y.g_2.a("artistId", "TEXT", true, 0, null, 1));
        _columnsReleaseArtist.put("position", new androidx.room.y.g_2.a("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysReleaseArtist = new HashSet<androidx.room.y.g_2.b>(2);
        _foreignKeysReleaseArtist.add(new androidx.room.y.g_2.b("release", "CASCADE", "NO ACTION",Arrays.asList("releaseId"),Arrays.asList("id")));
        _foreignKeysReleaseArtist.add(new androidx.room.y.g_2.b("artist", "CASCADE", "NO ACTION",Arrays.asList("artistId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesReleaseArtist = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoReleaseArtist = new androidx.room.y.g_2("release_artist", _columnsReleaseArtist, _foreignKeysReleaseArtist, _indicesReleaseArtist);
        final androidx.room.y.g_2 _existingReleaseArtist = androidx.room.y.g_2.a(_db, "release_artist");
        if (! _infoReleaseArtist.equals(_existingReleaseArtist)) {
          return new androidx.room.o.b(false, "release_artist(com.telvedex.app.android.core.db.model.ReleaseArtist).\n"
                  + " Expected:\n" + _infoReleaseArtist + "\n"
                  + " Found:\n" + _existingReleaseArtist);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsTelvedex = new HashMap<String, androidx.room.y.g_2.a>(15);
        _columnsTelvedex.put("id", new androidx.room.y.g_2.a("id", "TEXT", true, 1, null, 1));
        // false matches the telvedex CREATE statement, where userId is TEXT without NOT NULL. The
        // foreign key on it is still expected below.
        _columnsTelvedex.put("userId", new androidx.room.y.g_2.a("userId", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("title", new androidx.room.y.g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("userLike", new androidx.room.y.g_2.a("userLike", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("likeCount", new androidx.room.y.g_2.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsTelvedex.put("type", new androidx.room.y.g_2.a("type", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("mood", new androidx.room.y.g_2.a("mood", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("visualSliders", new androidx.room.y.g_2.a("visualSliders", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("flavourDescription", new androidx.room.y.g_2.a("flavourDescription", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("description", new androidx.room.y.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("followerCount", new androidx.room.y.g_2.a("followerCount", "INTEGER", true, 0, null, 1));
        _columnsTelvedex.put("coverUrl", new androidx.room.y.g_2.a("coverUrl", "TEXT", false, 0, null, 1));
        _columnsTelvedex.put("createdDate", new androidx.room.y.g_2.a("createdDate", "INTEGER", true, 0, null, 1));
        _columnsTelvedex.put("privacy", new androidx.room.y.g_2.a("privacy", "TEXT", true, 0, null, 1));
        _columnsTelvedex.put("quickMood", new androidx.room.y.g_2.a("quickMood", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysTelvedex = new HashSet<androidx.room.y.g_2.b>(1);
        _foreignKeysTelvedex.add(new androidx.room.y.g_2.b("dbUser", "CASCADE", "NO ACTION",Arrays.asList("userId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesTelvedex = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoTelvedex = new androidx.room.y.g_2("telvedex", _columnsTelvedex, _foreignKeysTelvedex, _indicesTelvedex);
        final androidx.room.y.g_2 _existingTelvedex = androidx.room.y.g_2.a(_db, "telvedex");
        if (! _infoTelvedex.equals(_existingTelvedex)) {
          return new androidx.room.o.b(false, "telvedex(com.telvedex.app.android.core.db.model.DbTelvedex).\n"
                  + " Expected:\n" + _infoTelvedex + "\n"
                  + " Found:\n" + _existingTelvedex);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsFlavor = new HashMap<String, androidx.room.y.g_2.a>(4);
        _columnsFlavor.put("localId", new androidx.room.y.g_2.a("localId", "INTEGER", true, 1, null, 1));
        _columnsFlavor.put("telvedexId", new androidx.room.y.g_2.a("telvedexId", "TEXT", true, 0, null, 1));
        _columnsFlavor.put("baseItemId", new androidx.room.y.g_2.a("baseItemId", "TEXT", true, 0, null, 1));
        _columnsFlavor.put("baseItemType", new androidx.room.y.g_2.a("baseItemType", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysFlavor = new HashSet<androidx.room.y.g_2.b>(1);
        _foreignKeysFlavor.add(new androidx.room.y.g_2.b("telvedex", "CASCADE", "NO ACTION",Arrays.asList("telvedexId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesFlavor = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoFlavor = new androidx.room.y.g_2("flavor", _columnsFlavor, _foreignKeysFlavor, _indicesFlavor);
        final androidx.room.y.g_2 _existingFlavor = androidx.room.y.g_2.a(_db, "flavor");
        if (! _infoFlavor.equals(_existingFlavor)) {
          return new androidx.room.o.b(false, "flavor(com.telvedex.app.android.core.db.model.DbFlavor).\n"
                  + " Expected:\n" + _infoFlavor + "\n"
                  + " Found:\n" + _existingFlavor);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsArtist = new HashMap<String, androidx.room.y.g_2.a>(10);
        _columnsArtist.put("id", new androidx.room.y.g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsArtist.put("userLike", new androidx.room.y.g_2.a("userLike", "TEXT", false, 0, null, 1));
        _columnsArtist.put("likeCount", new androidx.room.y.g_2.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsArtist.put("type", new androidx.room.y.g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsArtist.put("mood", new androidx.room.y.g_2.a("mood", "TEXT", false, 0, null, 1));
        _columnsArtist.put("name", new androidx.room.y.g_2.a("name", "TEXT", true, 0, null, 1));
        _columnsArtist.put("description", new androidx.room.y.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsArtist.put("imageUrl", new androidx.room.y.g_2.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsArtist.put("followerCount", new androidx.room.y.g_2.a("followerCount", "INTEGER", true, 0, null, 1));
        _columnsArtist.put("featuredPlaylistSectionId", new androidx.room.y.g_2.a("featuredPlaylistSectionId", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysArtist = new HashSet<androidx.room.y.g_2.b>(0);
        final HashSet<androidx.room.y.g_2.d> _indicesArtist = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoArtist = new androidx.room.y.g_2("artist", _columnsArtist, _foreignKeysArtist, _indicesArtist);
        final androidx.room.y.g_2 _existingArtist = androidx.room.y.g_2.a(_db, "artist");
        if (! _infoArtist.equals(_existingArtist)) {
          return new androidx.room.o.b(false, "artist(com.telvedex.app.android.core.db.model.DbArtist).\n"
                  + " Expected:\n" + _infoArtist + "\n"
                  + " Found:\n" + _existingArtist);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsTrackArtist = new HashMap<String, androidx.room.y.g_2.a>(4);
        _columnsTrackArtist.put("id", new androidx.room.y.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsTrackArtist.put("artistId", new androidx.room.y.g_2.a("artistId", "TEXT", true, 0, null, 1));
        _columnsTrackArtist.put("trackId", new androidx.room.y.g_2.a("trackId", "TEXT", true, 0, null, 1));
        _columnsTrackArtist.put("position", new androidx.room.y.g_2.a("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysTrackArtist = new HashSet<androidx.room.y.g_2.b>(2);
        _foreignKeysTrackArtist.add(new androidx.room.y.g_2.b("artist", "CASCADE", "NO ACTION",Arrays.asList("artistId"),Arrays.asList("id")));
        _foreignKeysTrackArtist.add(new androidx.room.y.g_2.b("track", "CASCADE", "NO ACTION",Arrays.asList("trackId"),Arrays.asList("id")));
        final HashSet<androidx.room.y.g_2.d> _indicesTrackArtist = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoTrackArtist = new androidx.room.y.g_2("track_artist", _columnsTrackArtist, _foreignKeysTrackArtist, _indicesTrackArtist);
        final androidx.room.y.g_2 _existingTrackArtist = androidx.room.y.g_2.a(_db, "track_artist");
        if (! _infoTrackArtist.equals(_existingTrackArtist)) {
          return new androidx.room.o.b(false, "track_artist(com.telvedex.app.android.core.db.model.TrackArtist).\n"
                  + " Expected:\n" + _infoTrackArtist + "\n"
                  + " Found:\n" + _existingTrackArtist);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsTrack = new HashMap<String, androidx.room.y.g_2.a>(16);
        _columnsTrack.put("id", new androidx.room.y.g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsTrack.put("userLike", new androidx.room.y.g_2.a("userLike", "TEXT", false, 0, null, 1));
        _columnsTrack.put("likeCount", new androidx.room.y.g_2.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("type", new androidx.room.y.g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsTrack.put("mood", new androidx.room.y.g_2.a("mood", "TEXT", false, 0, null, 1));
        _columnsTrack.put("title", new androidx.room.y.g_2.a("title", "TEXT", true, 0, null, 1));
        _columnsTrack.put("description", new androidx.room.y.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsTrack.put("releaseId", new androidx.room.y.g_2.a("releaseId", "TEXT", false, 0, null, 1));
        _columnsTrack.put("duration", new androidx.room.y.g_2.a("duration", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("playbackDuration", new androidx.room.y.g_2.a("playbackDuration", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("playCount", new androidx.room.y.g_2.a("playCount", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("auditionPoint", new androidx.room.y.g_2.a("auditionPoint", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("trackPosition", new androidx.room.y.g_2.a("trackPosition", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("pLine", new androidx.room.y.g_2.a("pLine", "TEXT", false, 0, null, 1));
        _columnsTrack.put("discNumber", new androidx.room.y.g_2.a("discNumber", "INTEGER", true, 0, null, 1));
        _columnsTrack.put("streamingReleaseDate", new androidx.room.y.g_2.a("streamingReleaseDate", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysTrack = new HashSet<androidx.room.y.g_2.b>(0);
        final HashSet<androidx.room.y.g_2.d> _indicesTrack = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoTrack = new androidx.room.y.g_2("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final androidx.room.y.g_2 _existingTrack = androidx.room.y.g_2.a(_db, "track");
        if (! _infoTrack.equals(_existingTrack)) {
          return new androidx.room.o.b(false, "track(com.telvedex.app.android.core.db.model.DbTrack).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        final HashMap<String, androidx.room.y.g_2.a> _columnsDbUser = new HashMap<String, androidx.room.y.g_2.a>(26);
        _columnsDbUser.put("id", new androidx.room.y.g_2.a("id", "TEXT", true, 1, null, 1));
        _columnsDbUser.put("userLikeString", new androidx.room.y.g_2.a("userLikeString", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("likeCount", new androidx.room.y.g_2.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("typeString", new androidx.room.y.g_2.a("typeString", "TEXT", true, 0, null, 1));
        _columnsDbUser.put("mood", new androidx.room.y.g_2.a("mood", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("onboarded", new androidx.room.y.g_2.a("onboarded", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("firstName", new androidx.room.y.g_2.a("firstName", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("lastName", new androidx.room.y.g_2.a("lastName", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("picturePath", new androidx.room.y.g_2.a("picturePath", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("defaultPicturePath", new androidx.room.y.g_2.a("defaultPicturePath", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("initials", new androidx.room.y.g_2.a("initials", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("username", new androidx.room.y.g_2.a("username", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("country", new androidx.room.y.g_2.a("country", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("language", new androidx.room.y.g_2.a("language", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("imageUrl", new androidx.room.y.g_2.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("email", new androidx.room.y.g_2.a("email", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("birthdate", new androidx.room.y.g_2.a("birthdate", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("userTypeString", new androidx.room.y.g_2.a("userTypeString", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("privacyString", new androidx.room.y.g_2.a("privacyString", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("newsletter", new androidx.room.y.g_2.a("newsletter", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("coverUrl", new androidx.room.y.g_2.a("coverUrl", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("product", new androidx.room.y.g_2.a("product", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("productExpiryDate", new androidx.room.y.g_2.a("productExpiryDate", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("productExpiryRemainingSeconds", new androidx.room.y.g_2.a("productExpiryRemainingSeconds", "INTEGER", true, 0, null, 1));
        _columnsDbUser.put("currentSubscriptions", new androidx.room.y.g_2.a("currentSubscriptions", "TEXT", true, 0, null, 1));
        _columnsDbUser.put("lastAccessed", new androidx.room.y.g_2.a("lastAccessed", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.y.g_2.b> _foreignKeysDbUser = new HashSet<androidx.room.y.g_2.b>(0);
        final HashSet<androidx.room.y.g_2.d> _indicesDbUser = new HashSet<androidx.room.y.g_2.d>(0);
        final androidx.room.y.g_2 _infoDbUser = new androidx.room.y.g_2("dbUser", _columnsDbUser, _foreignKeysDbUser, _indicesDbUser);
        final androidx.room.y.g_2 _existingDbUser = androidx.room.y.g_2.a(_db, "dbUser");
        if (! _infoDbUser.equals(_existingDbUser)) {
          return new androidx.room.o.b(false, "dbUser(com.telvedex.app.android.core.db.model.DbUser).\n"
                  + " Expected:\n" + _infoDbUser + "\n"
                  + " Found:\n" + _existingDbUser);
        }
        // Reached only when all twelve tables matched their expected shape.
        return new androidx.room.o.b(true, null);
      }

      // Nothing runs after a migration.
      @Override
      public void onPostMigrate(androidx.sqlite.db.b _db) {
      }
    }, "9541073f229fba8491f420803e6aca68", "1f80861bc96c03155ac2516edac2dc85");
    final androidx.sqlite.db.c.b.a _sqliteConfigBuilder = androidx.sqlite.db.c.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final androidx.sqlite.db.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final androidx.sqlite.db.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrackDatabaseHook.class, UserDaoMetadata.a());
    _typeConvertersMap.put(TrackDao.class, TrackDaoImpl.j());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.f());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDaoImpl.k());
    _typeConvertersMap.put(TelvedexDao.class, TelvedexDaoImpl.l());
    _typeConvertersMap.put(ArtistDao.class, ArtistDaoImpl.e());
    _typeConvertersMap.put(ReleaseDao.class, ReleaseDaoImpl.l());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking. The first check skips the lock once the DAO exists; the second, under
   * the lock, stops two threads from both creating one. All six getters lock on this database, so
   * they contend only until their DAO first exists.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ArtistDao artistDao() {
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
  public TelvedexDao telvedexDao() {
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
  public PlaylistDao playlistDao() {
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
  public ReleaseDao releaseDao() {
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

  /**
   * Hands out _trackDao, a TrackDaoImpl, created with the same locking as userDao.
   */
  @Override
  public TrackDao getSessionDao() {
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
