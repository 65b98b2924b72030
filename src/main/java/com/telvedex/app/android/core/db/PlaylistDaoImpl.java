/*
 * Reads and writes playlist rows and their playlist_track links through Room on an SQLite
 * database. Each write method opens a transaction, runs one of the statement adapters built in the
 * constructor, marks success and ends the transaction, so a failure part way through a batch rolls
 * back the whole batch. Reads bind the id, look up columns by name and rebuild DbPlaylist values,
 * converting mood and contributors through the shared Converters instance. getPlaylistRelation
 * makes two passes over its cursor: it first gathers the owner user id and playlist id as keys,
 * then fills those keys' lists through loadUsers and loadTracks, then rewinds and builds a
 * PlaylistBundle from the first row.
 */
package com.telvedex.app.android.core.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvedex.app.android.core.db.model.DbMood;
import com.telvedex.app.android.core.db.model.DbPlaylist;
import com.telvedex.app.android.core.db.model.mapper.PlaylistBundle;
import com.telvedex.app.android.core.db.model.DbTrack;
import com.telvedex.app.android.core.db.model.DbUser;
import com.telvedex.app.android.core.db.model.PlaylistTrack;
import com.telvedex.app.android.model.adyen.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDaoImpl implements PlaylistDao {
  // Database that every statement here runs on; it also owns the transactions opened by the write
  // methods.
  private final RoomDatabase database;
  // Writes every playlist column with INSERT OR REPLACE, so an existing row with a conflicting key
  // is removed and a fresh one is inserted; only insertOrReplacePlaylists uses it.
  private final EntityInsertionAdapter<DbPlaylist> playlistInsertAdapter;
  // Binds the same columns as the replace adapter but uses INSERT OR IGNORE: a conflicting stored
  // row is left untouched and the incoming value is dropped without an error; insertPlaylists uses
  // it.
  private final EntityInsertionAdapter<DbPlaylist> playlistIgnoreInsertAdapter;
  // Adds one playlist_track link per value; because of OR ABORT, a constraint conflict throws
  // instead of being skipped.
  private final EntityInsertionAdapter<PlaylistTrack> playlistTrackInsertAdapter;
  // Deletes playlists matched on id alone, so only getId of each passed value matters.
  private final EntityDeletionOrUpdateAdapter<DbPlaylist> playlistDeletionAdapter;
  // One Converters instance shared by the adapters' bind methods and by every reader for mood,
  // contributors and subscription text.
  private final Converters converters = new Converters();

  // Builds the adapters once, so every later call reuses the same SQL text and binding code.
  public PlaylistDaoImpl(RoomDatabase database) {
    this.database = database;
    this.playlistInsertAdapter = new EntityInsertionAdapter<DbPlaylist>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: position 1 is id, 5 is
        // mood, 8 is created, 16 is contributors and 19 is temporary.
        return "INSERT OR REPLACE INTO `playlist` (`id`,`userLike`,`likeCount`,`type`,`mood`,`userId`,`title`,`created`,`updated`,`trackCount`,`defaultDescription`,`userDescription`,`playCount`,`followerCount`,`coverUrl`,`contributors`,`createdDate`,`privacy`,`temporary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one playlist to the nineteen placeholders. Each nullable string gets an explicit
      // bindNull rather than passing null to bindString, while the numeric getters are bound as
      // they are.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbPlaylist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        // Mood is stored as the text the converter produces, and a null result stores SQL NULL;
        // readers turn the text back through deserializeMoodData.
        final String _tmp = converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        // The created column takes getTimestamp, and readers pass it back into the same
        // constructor slot, so the value round-trips even though the names differ.
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindLong(9, value.getUpdated());
        stmt.bindLong(10, value.getTrackCount());
        if (value.getDefaultDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultDescription());
        }
        if (value.getUserDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserDescription());
        }
        stmt.bindLong(13, value.getPlayCount());
        stmt.bindLong(14, value.getFollowerCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoverUrl());
        }
        // Contributors are stored as JSON text and read back with parseJson into a Gson
        // JsonElement.
        final String _tmp_1 = converters.serializeJson(value.getContributors());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        stmt.bindLong(17, value.getCreatedDate());
        if (value.getPrivacyString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrivacyString());
        }
        // SQLite has no boolean type, so temporary is stored as 1 or 0; readers treat any non-zero
        // value as true.
        stmt.bindLong(19, value.getTemporary() ? 1L : 0L);
      }
    };
    this.playlistIgnoreInsertAdapter = new EntityInsertionAdapter<DbPlaylist>(database) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the replace adapter, so bind below must keep the
        // same nineteen positions in the same order.
        return "INSERT OR IGNORE INTO `playlist` (`id`,`userLike`,`likeCount`,`type`,`mood`,`userId`,`title`,`created`,`updated`,`trackCount`,`defaultDescription`,`userDescription`,`playCount`,`followerCount`,`coverUrl`,`contributors`,`createdDate`,`privacy`,`temporary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPlaylist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp = converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindLong(9, value.getUpdated());
        stmt.bindLong(10, value.getTrackCount());
        if (value.getDefaultDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultDescription());
        }
        if (value.getUserDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserDescription());
        }
        stmt.bindLong(13, value.getPlayCount());
        stmt.bindLong(14, value.getFollowerCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoverUrl());
        }
        final String _tmp_1 = converters.serializeJson(value.getContributors());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        stmt.bindLong(17, value.getCreatedDate());
        if (value.getPrivacyString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrivacyString());
        }
        stmt.bindLong(19, value.getTemporary() ? 1L : 0L);
      }
    };
    this.playlistTrackInsertAdapter = new EntityInsertionAdapter<PlaylistTrack>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a PlaylistTrack whose id is 0 is inserted
        // with NULL and SQLite chooses the key when that column is an integer primary key; any
        // other id is stored as given.
        return "INSERT OR ABORT INTO `playlist_track` (`id`,`playlistId`,`trackId`,`position`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistTrack value) {
        // Bound as a plain long even when it is 0, because the nullif in the SQL does the
        // conversion.
        stmt.bindLong(1, value.getId());
        if (value.getPlaylistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistId());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackId());
        }
        stmt.bindLong(4, value.getPosition());
      }
    };
    this.playlistDeletionAdapter = new EntityDeletionOrUpdateAdapter<DbPlaylist>(database) {
      @Override
      public String createQuery() {
        // Matches on id only. A value whose id is null binds NULL, and since NULL = NULL is not
        // true in SQL, that value deletes nothing.
        return "DELETE FROM `playlist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPlaylist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DbPlaylist>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `playlist` SET `id` = ?,`userLike` = ?,`likeCount` = ?,`type` = ?,`mood` = ?,`userId` = ?,`title` = ?,`created` = ?,`updated` = ?,`trackCount` = ?,`defaultDescription` = ?,`userDescription` = ?,`playCount` = ?,`followerCount` = ?,`coverUrl` = ?,`contributors` = ?,`createdDate` = ?,`privacy` = ?,`temporary` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPlaylist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp = converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindLong(9, value.getUpdated());
        stmt.bindLong(10, value.getTrackCount());
        if (value.getDefaultDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultDescription());
        }
        if (value.getUserDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserDescription());
        }
        stmt.bindLong(13, value.getPlayCount());
        stmt.bindLong(14, value.getFollowerCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoverUrl());
        }
        final String _tmp_1 = converters.serializeJson(value.getContributors());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        stmt.bindLong(17, value.getCreatedDate());
        if (value.getPrivacyString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrivacyString());
        }
        stmt.bindLong(19, value.getTemporary() ? 1L : 0L);
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
  }

  // Inserts new playlists and leaves any row already stored under the same key unchanged, all in
  // one transaction.
  @Override
  public void insertPlaylists(final DbPlaylist... dbPlaylists) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction is opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      playlistIgnoreInsertAdapter.insert(dbPlaylists);
      // Success is marked only after the insert returns; if the insert throws, this line is
      // skipped and endTransaction in the finally block rolls the batch back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Adds link rows in one transaction. Because the statement uses OR ABORT, a duplicate key
  // throws, and the finally block then rolls back every link of this call, including those earlier
  // in the array.
  @Override
  public void insertPlaylistTracks(final PlaylistTrack... tracks) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      playlistTrackInsertAdapter.insert(tracks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Unlike insertPlaylists, a stored row with the same key is replaced by the passed value instead
  // of being kept.
  public void insertOrReplacePlaylists(final DbPlaylist... dbPlaylists) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      playlistInsertAdapter.insert(dbPlaylists);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes by id in one transaction; an id with no stored row changes nothing and raises no
  // error.
  @Override
  public void deletePlaylists(final DbPlaylist... dbPlaylists) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each value, in array order.
      playlistDeletionAdapter.handleMultiple(dbPlaylists);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the interface's default implementation inside one transaction, so every write it makes
  // through this DAO commits together or not at all. The write methods it calls open their own
  // transactions, and these nest inside this outer one.
  @Override
  public void savePlaylistWrappers(final DbPlaylist.DbPlaylistWrapper[] dbPlaylistWrappers,
      final boolean temporary) {
    database.beginTransaction();
    try {
      PlaylistDao.DefaultImpls.savePlaylistWrappers(this, dbPlaylistWrappers, temporary);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Uses the same transaction pattern as savePlaylistWrappers, for the varargs insert path.
  @Override
  public void insertPlaylistWrappers(final DbPlaylist.DbPlaylistWrapper... dbPlaylistWrappers) {
    database.beginTransaction();
    try {
      PlaylistDao.DefaultImpls.insertPlaylistWrappers(this, dbPlaylistWrappers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns the playlist stored under id, or null when no row matches. Columns are found by name,
  // so the column order of SELECT * does not matter, but getColumnIndexOrThrow fails if an
  // expected column is missing from the table.
  @Override
  public DbPlaylist getPlaylistById(final String id) {
    final String _sql = "SELECT * FROM playlist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because id = NULL is never true in SQL, the query finds no row and
    // the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trackCount");
      final int _cursorIndexOfDefaultDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDescription");
      final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
      final DbPlaylist _result;
      // Only the first row is read; any further rows matching id are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserLikeString;
        _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
        final long _tmpLikeCount;
        _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
        final String _tmpTypeString;
        _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
        final DbMood _tmpMood;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMood);
        _tmpMood = converters.deserializeMoodData(_tmp);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final int _tmpTrackCount;
        _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
        final String _tmpDefaultDescription;
        _tmpDefaultDescription = _cursor.getString(_cursorIndexOfDefaultDescription);
        final String _tmpUserDescription;
        _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
        final long _tmpPlayCount;
        _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
        final long _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        final com.google.gson.JsonElement _tmpContributors;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfContributors);
        _tmpContributors = converters.parseJson(_tmp_1);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final String _tmpPrivacyString;
        _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
        final boolean _tmpTemporary;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTemporary);
        _tmpTemporary = _tmp_2 != 0;
        _result = new DbPlaylist(_tmpId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpUserId,_tmpTitle,_tmpTimestamp,_tmpUpdated,_tmpTrackCount,_tmpDefaultDescription,_tmpUserDescription,_tmpPlayCount,_tmpFollowerCount,_tmpCoverUrl,_tmpContributors,_tmpCreatedDate,_tmpPrivacyString,_tmpTemporary);
      } else {
        // When no row matches, the caller gets null rather than an empty DbPlaylist.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws; release hands
      // the statement back to RoomSQLiteQuery's shared pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the playlist together with its owner user and its tracks as one PlaylistBundle, or
  // returns null when no row matches id. The cursor is walked twice, once to gather keys and once
  // to build the result, and the child queries run between the two passes.
  @Override
  public PlaylistBundle getPlaylistRelation(final String id) {
    final String _sql = "SELECT * FROM playlist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trackCount");
      final int _cursorIndexOfDefaultDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDescription");
      final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
      // Owner lookups keyed by the playlist's userId; each list starts empty, and loadUsers
      // appends the matching DbUser rows to it.
      final ArrayMap<String, ArrayList<DbUser>> _collectionUserdata = new ArrayMap<String, ArrayList<DbUser>>();
      // Track lookups keyed by the playlist's own id; loadTracks appends the tracks joined through
      // playlist_track.
      final ArrayMap<String, ArrayList<DbTrack>> _collectionTracksdata = new ArrayMap<String, ArrayList<DbTrack>>();
      // The first pass only registers keys. A key seen twice reuses the list already stored, so
      // each distinct userId or id becomes exactly one bind argument in the child query.
      while (_cursor.moveToNext()) {
        // A row with a NULL userId adds no key, so such a playlist ends up with an empty user
        // list.
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          ArrayList<DbUser> _tmpSetRef = _collectionUserdata.get(_tmpKey);
          if (_tmpSetRef == null) {
            _tmpSetRef = new ArrayList<DbUser>();
            _collectionUserdata.put(_tmpKey, _tmpSetRef);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<DbTrack> _tmpSetRef_1 = _collectionTracksdata.get(_tmpKey_1);
          if (_tmpSetRef_1 == null) {
            _tmpSetRef_1 = new ArrayList<DbTrack>();
            _collectionTracksdata.put(_tmpKey_1, _tmpSetRef_1);
          }
        }
      }
      // Rewinds to before the first row, so the second pass can start with moveToFirst once the
      // child lists are filled.
      _cursor.moveToPosition(-1);
      // Both loaders fill the lists held in the maps in place, and the bundle below receives those
      // same list objects.
      loadUsers(_collectionUserdata);
      loadTracks(_collectionTracksdata);
      final PlaylistBundle _result;
      // The second pass reads only the first row; an empty result yields null.
      if (_cursor.moveToFirst()) {
        final DbPlaylist _tmpPlaylist;
        // The playlist is built only if at least one of the nineteen columns is non-NULL; when
        // every column is NULL, the bundle is still created but holds a null playlist.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfTrackCount) && _cursor.isNull(_cursorIndexOfDefaultDescription) && _cursor.isNull(_cursorIndexOfUserDescription) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPrivacyString) && _cursor.isNull(_cursorIndexOfTemporary))) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpUserLikeString;
          _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
          final long _tmpLikeCount;
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          final String _tmpTypeString;
          _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
          final DbMood _tmpMood;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMood);
          _tmpMood = converters.deserializeMoodData(_tmp);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final long _tmpUpdated;
          _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
          final int _tmpTrackCount;
          _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
          final String _tmpDefaultDescription;
          _tmpDefaultDescription = _cursor.getString(_cursorIndexOfDefaultDescription);
          final String _tmpUserDescription;
          _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
          final long _tmpPlayCount;
          _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
          final long _tmpFollowerCount;
          _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
          final String _tmpCoverUrl;
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          final com.google.gson.JsonElement _tmpContributors;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfContributors);
          _tmpContributors = converters.parseJson(_tmp_1);
          final long _tmpCreatedDate;
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          final String _tmpPrivacyString;
          _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
          final boolean _tmpTemporary;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTemporary);
          _tmpTemporary = _tmp_2 != 0;
          _tmpPlaylist = new DbPlaylist(_tmpId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpUserId,_tmpTitle,_tmpTimestamp,_tmpUpdated,_tmpTrackCount,_tmpDefaultDescription,_tmpUserDescription,_tmpPlayCount,_tmpFollowerCount,_tmpCoverUrl,_tmpContributors,_tmpCreatedDate,_tmpPrivacyString,_tmpTemporary);
        }  else  {
          _tmpPlaylist = null;
        }
        ArrayList<DbUser> _tmpUsersCollection = null;
        final String _tmpKey;
        // Looks up the owner list by the same userId key used in the first pass; with a NULL
        // userId the lookup is skipped.
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          _tmpUsersCollection = _collectionUserdata.get(_tmpKey);
        }
        // Falls back to a fresh empty list, so the bundle never receives null users; tracks get
        // the same treatment below.
        if (_tmpUsersCollection == null) {
          _tmpUsersCollection = new ArrayList<DbUser>();
        }
        ArrayList<DbTrack> _tmpTracksCollection = null;
        final String _tmpKey_3;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpTracksCollection = _collectionTracksdata.get(_tmpKey_3);
        }
        if (_tmpTracksCollection == null) {
          _tmpTracksCollection = new ArrayList<DbTrack>();
        }
        // For example, a playlist with id p1 and userId u1 gives a bundle whose users hold the
        // dbUser rows with id u1 and whose tracks hold every track linked to p1 through
        // playlist_track.
        _result = new PlaylistBundle();
        _result.setPlaylist(_tmpPlaylist);
        _result.setUsers(_tmpUsersCollection);
        _result.setTracks(_tmpTracksCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in _map with the dbUser rows whose id equals that list's key. The lists are
  // filled in place, so the caller sees the results through its own map, and a key with no
  // matching user keeps an empty list.
  private void loadUsers(final ArrayMap<String, ArrayList<DbUser>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to bind; returning here also avoids building an IN () clause
    // with zero placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 bind arguments
    if (_map.size() > 999) {
      // For example, 2500 keys give inner maps of 999, 999 and 502 entries, and each goes through
      // a recursive call that takes the single-query path below. The inner maps hold the caller's
      // own list objects, so the users land in the original map's lists.
      ArrayMap<String, ArrayList<DbUser>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbUser>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUsers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbUser>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of 999, the counter
      // is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        loadUsers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the user columns by name; the IN list gets one placeholder per key, which is
    // appended next.
    _stringBuilder.append("SELECT `id`,`userLikeString`,`likeCount`,`typeString`,`mood`,`onboarded`,`firstName`,`lastName`,`picturePath`,`defaultPicturePath`,`initials`,`username`,`country`,`language`,`imageUrl`,`email`,`birthdate`,`userTypeString`,`privacyString`,`newsletter`,`coverUrl`,`product`,`productExpiryDate`,`productExpiryRemainingSeconds`,`currentSubscriptions`,`lastAccessed` FROM `dbUser` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key and no others, so 3 keys give IN (?,?,?) bound at indices
    // 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, which is the order of the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the result has no id column, rows cannot be matched to keys, so nothing is added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfOnboarded = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarded");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picturePath");
      final int _cursorIndexOfDefaultPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPicturePath");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBirthdateString = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfUserTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userTypeString");
      final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfProductExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "productExpiryDate");
      final int _cursorIndexOfProductExpiryRemainingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "productExpiryRemainingSeconds");
      final int _cursorIndexOfCurrentSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSubscriptions");
      final int _cursorIndexOfLastAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessed");
      // Each returned user is appended to the list whose key equals its id; a row whose id has no
      // list in _map is skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!(_cursor.isNull(_itemKeyIndex))) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DbUser> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DbUser _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserLikeString;
            _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpTypeString;
            _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            final DbMood _tmpMood;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMood);
            _tmpMood = converters.deserializeMoodData(_tmp);
            final boolean _tmpOnboarded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnboarded);
            _tmpOnboarded = _tmp_1 != 0;
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpPicturePath;
            _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
            final String _tmpDefaultPicturePath;
            _tmpDefaultPicturePath = _cursor.getString(_cursorIndexOfDefaultPicturePath);
            final String _tmpInitials;
            _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBirthdateString;
            _tmpBirthdateString = _cursor.getString(_cursorIndexOfBirthdateString);
            final String _tmpUserTypeString;
            _tmpUserTypeString = _cursor.getString(_cursorIndexOfUserTypeString);
            final String _tmpPrivacyString;
            _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
            final boolean _tmpNewsletter;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNewsletter);
            _tmpNewsletter = _tmp_2 != 0;
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final String _tmpProduct;
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            final long _tmpProductExpiryDate;
            _tmpProductExpiryDate = _cursor.getLong(_cursorIndexOfProductExpiryDate);
            final long _tmpProductExpiryRemainingSeconds;
            _tmpProductExpiryRemainingSeconds = _cursor.getLong(_cursorIndexOfProductExpiryRemainingSeconds);
            final List<Subscription> _tmpCurrentSubscriptions;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCurrentSubscriptions);
            // Subscriptions are stored as text, and the converter rebuilds them into a list of
            // Subscription.
            _tmpCurrentSubscriptions = converters.deserializeSubscriptions(_tmp_3);
            final Long _tmpLastAccessed;
            // lastAccessed is the only nullable number in this row, so a NULL stays null instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfLastAccessed)) {
              _tmpLastAccessed = null;
            } else {
              _tmpLastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
            }
            _item_1 = new DbUser(_tmpId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpOnboarded,_tmpFirstName,_tmpLastName,_tmpPicturePath,_tmpDefaultPicturePath,_tmpInitials,_tmpUsername,_tmpCountry,_tmpLanguage,_tmpImageUrl,_tmpEmail,_tmpBirthdateString,_tmpUserTypeString,_tmpPrivacyString,_tmpNewsletter,_tmpCoverUrl,_tmpProduct,_tmpProductExpiryDate,_tmpProductExpiryRemainingSeconds,_tmpCurrentSubscriptions,_tmpLastAccessed);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list keyed by playlist id with the tracks linked to it, joining junction rows to
  // track rows on trackId. A track linked twice to the same playlist appears twice, and because no
  // ORDER BY is applied, the list follows the order SQLite returns, not the position column.
  private void loadTracks(final ArrayMap<String, ArrayList<DbTrack>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 bind arguments
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DbTrack>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbTrack>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        // Copies entries by index, so each chunk keeps references to the caller's lists; this is
        // the same 999-per-query split as in loadUsers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTracks(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbTrack>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTracks(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every track column is aliased to its bare name so the lookups below can find it by name; the
    // junction's playlistId comes last without an alias and is read by position instead.
    _stringBuilder.append("SELECT `track`.`id` AS `id`,`track`.`userLike` AS `userLike`,`track`.`likeCount` AS `likeCount`,`track`.`type` AS `type`,`track`.`mood` AS `mood`,`track`.`title` AS `title`,`track`.`description` AS `description`,`track`.`releaseId` AS `releaseId`,`track`.`duration` AS `duration`,`track`.`playbackDuration` AS `playbackDuration`,`track`.`playCount` AS `playCount`,`track`.`auditionPoint` AS `auditionPoint`,`track`.`trackPosition` AS `trackPosition`,`track`.`pLine` AS `pLine`,`track`.`discNumber` AS `discNumber`,`track`.`streamingReleaseDate` AS `streamingReleaseDate`,_junction.`playlistId` FROM `playlist_track` AS _junction INNER JOIN `track` ON (_junction.`trackId` = `track`.`id`) WHERE _junction.`playlistId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The junction's playlistId is the 17th selected column
      final int _itemKeyIndex = 16;
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlaybackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackDuration");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfAuditionPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "auditionPoint");
      final int _cursorIndexOfTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPosition");
      final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
      final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "discNumber");
      final int _cursorIndexOfStreamingReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingReleaseDate");
      // A row whose playlistId is NULL or has no list in _map is skipped; otherwise the track is
      // built and appended to that playlist's list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!(_cursor.isNull(_itemKeyIndex))) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DbTrack> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DbTrack _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserLikeString;
            _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpTypeString;
            _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            final DbMood _tmpMood;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMood);
            _tmpMood = converters.deserializeMoodData(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpReleaseId;
            _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPlaybackDuration;
            _tmpPlaybackDuration = _cursor.getInt(_cursorIndexOfPlaybackDuration);
            final long _tmpPlayCount;
            _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
            final int _tmpAuditionPoint;
            _tmpAuditionPoint = _cursor.getInt(_cursorIndexOfAuditionPoint);
            final int _tmpTrackPosition;
            _tmpTrackPosition = _cursor.getInt(_cursorIndexOfTrackPosition);
            final String _tmpPLine;
            _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
            final int _tmpDiscNumber;
            _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            final String _tmpStreamingReleaseDate;
            _tmpStreamingReleaseDate = _cursor.getString(_cursorIndexOfStreamingReleaseDate);
            _item_1 = new DbTrack(_tmpId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpReleaseId,_tmpDuration,_tmpPlaybackDuration,_tmpPlayCount,_tmpAuditionPoint,_tmpTrackPosition,_tmpPLine,_tmpDiscNumber,_tmpStreamingReleaseDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no converters that callers must supply, because this class creates its own Converters
  // instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
