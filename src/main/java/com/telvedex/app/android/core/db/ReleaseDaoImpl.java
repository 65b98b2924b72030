/*
 * Reads and writes releases and their artist and track links in a Room-backed SQLite database,
 * turning DbRelease, ReleaseArtist and ReleaseTrack objects into statement arguments and cursor
 * rows back into objects. The constructor builds one adapter per write statement. Each public
 * write method opens a transaction, hands its varargs to one adapter and commits, so a batch
 * either lands whole or rolls back. Reads bind the id, run a query through DBUtil and map columns
 * by name, with the shared Converters instance turning mood text (and an artist image list) into
 * objects. getReleaseRelation loads a release row, then fills its artist and track lists with two
 * further IN-queries keyed by the junction tables' releaseId.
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

import com.telvedex.app.android.core.db.model.DbArtist;
import com.telvedex.app.android.core.db.model.DbMood;
import com.telvedex.app.android.core.db.model.DbRelease;
import com.telvedex.app.android.core.db.model.DbTrack;
import com.telvedex.app.android.core.db.model.ReleaseArtist;
import com.telvedex.app.android.core.db.model.ReleaseTrack;
import com.telvedex.app.android.core.db.model.mapper.ReleaseBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Holds one RoomDatabase and the write adapters, all created once in the constructor and reused on
 * every call. The adapters share the converters field, so one DAO instance is tied to the database
 * passed in.
 */
public final class ReleaseDaoImpl implements ReleaseDao {
  /**
   * Used by every adapter and reader here for the mood column and, in the artist fetch, the image
   * URL list. The same instance serializes on write and deserializes on read, so both directions
   * must stay in step.
   */
  private final Converters converters = new Converters();

  /**
   * The database every adapter and query runs against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Writes full release rows with INSERT OR REPLACE, so a row whose key is already present is
   * replaced by the new values.
   */
  private final EntityInsertionAdapter<DbRelease> __insertionAdapterOfDbRelease;

  /**
   * Writes release_artist link rows with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<ReleaseArtist> __insertionAdapterOfReleaseArtist;

  /**
   * Writes release_track link rows with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<ReleaseTrack> __insertionAdapterOfReleaseTrack;

  /**
   * Runs INSERT OR IGNORE on the release table, so an existing row with the same key is left
   * untouched; insertReleasesIfAbsent is its only caller here.
   */
  private final EntityInsertionAdapter<DbRelease> __preparedStmtOfDeleteRelease;

  /**
   * Deletes release rows matched by id alone; deleteReleases is its only caller.
   */
  private final EntityDeletionOrUpdateAdapter<DbRelease> __deletionAdapterOfDbRelease;

  /**
   * Builds every adapter against the given database. Room compiles each statement when it is first
   * acquired, so construction itself runs no SQL.
   */
  public ReleaseDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRelease = new EntityInsertionAdapter<DbRelease>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders follow the column list in order, and bind below must fill
        // positions 1 to 15 in that same order; adding a column means changing both the SQL and
        // bind.
        return "INSERT OR REPLACE INTO `release` (`id`,`userLike`,`likeCount`,`type`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`releaseType`,`temporary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DbRelease entity) {
        // Nullable text fields bind SQL NULL through a separate branch, because the framework's
        // bindString rejects a null value; the same pattern repeats for each text column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserLikeString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserLikeString());
        }
        // likeCount, playCount and duration are bound with bindLong and no null branch, so this
        // adapter always writes a number into those columns.
        statement.bindLong(3, entity.getLikeCount());
        if (entity.getTypeString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeString());
        }
        // The mood object is turned into text by the shared converters; a null result stores NULL,
        // and the readers reverse this with deserializeMoodData.
        final String _tmp = converters.serializeMoodData(entity.getMood());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCoverUrl());
        }
        if (entity.getCopyright() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCopyright());
        }
        if (entity.getPLine() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPLine());
        }
        statement.bindLong(11, entity.getPlayCount());
        statement.bindLong(12, entity.getDuration());
        if (entity.getReleaseDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getReleaseDate());
        }
        if (entity.getReleaseTypeString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReleaseTypeString());
        }
        // SQLite has no boolean type, so temporary is stored as 1 or 0; the readers treat any
        // non-zero value as true.
        final int _tmp_1 = entity.getTemporary() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
      }
    };
    // EntityDeletionOrUpdateAdapter runs this statement once per entity handed to handleMultiple.
    this.__deletionAdapterOfDbRelease = new EntityDeletionOrUpdateAdapter<DbRelease>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `release` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DbRelease entity) {
        // Only the id is bound, so the entity's other fields play no part in which row is deleted.
        // The id is bound without a null branch.
        statement.bindString(1, entity.getId());
      }
    };
    // The update adapter is built but never kept or used by this DAO.
    new EntityDeletionOrUpdateAdapter<DbRelease>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `release` SET `id` = ?,`userLike` = ?,`likeCount` = ?,`type` = ?,`mood` = ?,`title` = ?,`description` = ?,`coverUrl` = ?,`copyright` = ?,`pLine` = ?,`playCount` = ?,`duration` = ?,`releaseDate` = ?,`releaseType` = ?,`temporary` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DbRelease entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserLikeString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserLikeString());
        }
        statement.bindLong(3, entity.getLikeCount());
        if (entity.getTypeString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeString());
        }
        final String _tmp = converters.serializeMoodData(entity.getMood());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCoverUrl());
        }
        if (entity.getCopyright() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCopyright());
        }
        if (entity.getPLine() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPLine());
        }
        statement.bindLong(11, entity.getPlayCount());
        statement.bindLong(12, entity.getDuration());
        if (entity.getReleaseDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getReleaseDate());
        }
        if (entity.getReleaseTypeString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReleaseTypeString());
        }
        final int _tmp_1 = entity.getTemporary() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // Link adapter for release_artist rows; each row pairs a release id with an artist id and a
    // position.
    this.__insertionAdapterOfReleaseArtist = new EntityInsertionAdapter<ReleaseArtist>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a link whose id is still 0 is inserted
        // without an explicit key, leaving SQLite to assign one when the column is an integer
        // primary key. Any other id is written as given and, under OR REPLACE, overwrites the row
        // holding that id.
        return "INSERT OR REPLACE INTO `release_artist` (`id`,`releaseId`,`artistId`,`position`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ReleaseArtist entity) {
        // The id is bound as a long with no null branch; a value of 0 reaches nullif in the SQL
        // and becomes NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getReleaseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReleaseId());
        }
        if (entity.getArtistId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArtistId());
        }
        statement.bindLong(4, entity.getPosition());
      }
    };
    // Link adapter for release_track rows, built the same way as the artist one.
    this.__insertionAdapterOfReleaseTrack = new EntityInsertionAdapter<ReleaseTrack>(__db) {
      @Override
      public String createQuery() {
        // As with the artist link insert, an id of 0 becomes NULL through nullif, and the release
        // and track ids are bound as text or NULL.
        return "INSERT OR REPLACE INTO `release_track` (`id`,`releaseId`,`trackId`,`position`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ReleaseTrack entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getReleaseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReleaseId());
        }
        if (entity.getTrackId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTrackId());
        }
        statement.bindLong(4, entity.getPosition());
      }
    };
    // A third release insert whose bind matches the OR REPLACE adapter field for field; only the
    // conflict clause in its SQL differs.
    this.__preparedStmtOfDeleteRelease = new EntityInsertionAdapter<DbRelease>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose key already exists instead of failing or replacing it, so an
        // existing release keeps its stored values, userLike and likeCount included.
        return "INSERT OR IGNORE INTO `release` (`id`,`userLike`,`likeCount`,`type`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`releaseType`,`temporary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DbRelease entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserLikeString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserLikeString());
        }
        statement.bindLong(3, entity.getLikeCount());
        if (entity.getTypeString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeString());
        }
        final String _tmp = converters.serializeMoodData(entity.getMood());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCoverUrl());
        }
        if (entity.getCopyright() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCopyright());
        }
        if (entity.getPLine() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPLine());
        }
        statement.bindLong(11, entity.getPlayCount());
        statement.bindLong(12, entity.getDuration());
        if (entity.getReleaseDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getReleaseDate());
        }
        if (entity.getReleaseTypeString() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReleaseTypeString());
        }
        final int _tmp_1 = entity.getTemporary() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
      }
    };
  }

  /**
   * Inserts each release only where its key is not yet present. The whole array runs in one
   * transaction, and because conflicts are ignored, one existing release does not stop the others
   * from being written.
   */
  public void insertReleasesIfAbsent(final DbRelease... releases) {
    // Room checks that the caller is not inside a suspending transaction before a blocking one is
    // started; the same guard opens each single-adapter write method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __preparedStmtOfDeleteRelease.insert(releases);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed whether it committed or not.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given release by its id inside one transaction.
   */
  @Override
  public void deleteReleases(final DbRelease... releases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete for each release in turn; an id with no matching row
      // deletes nothing and raises no error. Its affected-row count is not returned to the caller.
      __deletionAdapterOfDbRelease.handleMultiple(releases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces any existing row with the same key, so stored fields such as userLike and likeCount
   * take whatever the passed objects carry. An empty array commits an empty transaction.
   */
  @Override
  public void insertReleases(final DbRelease... releases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbRelease.insert(releases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes track link rows only; it does not insert the release or track they point to.
   */
  @Override
  public void insertReleaseTracks(final ReleaseTrack... releaseTracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReleaseTrack.insert(releaseTracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes artist link rows only; it does not insert the release or artist they point to.
   */
  @Override
  public void insertReleaseArtists(final ReleaseArtist... releaseArtists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReleaseArtist.insert(releaseArtists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose id matches, or null when none does. A null argument binds SQL
   * NULL, and since id = NULL matches no row, the result is then null.
   */
  @Override
  public DbRelease getReleaseById(final String releaseId) {
    final String _sql = "SELECT * FROM `release` WHERE id = ?";
    // acquire takes a pooled statement sized for one argument; release in the finally block hands
    // it back, so it must not be kept past the return.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are one-based, so the single argument goes to position 1.
    int _argIndex = 1;
    if (releaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, releaseId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, since it is read only once; with no
    // cancellation signal the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, and getColumnIndexOrThrow
      // fails at once if the result lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLike = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
      final DbRelease _result;
      // Only the first row is read, so any further rows with the same id would be ignored;
      // moveToFirst returning false means no match.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserLike;
        _tmpUserLike = _cursor.getString(_cursorIndexOfUserLike);
        final long _tmpLikeCount;
        _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final DbMood _tmpMood;
        final String _tmp;
        // The stored mood text goes back through the same converters instance that serialized it
        // on insert.
        _tmp = _cursor.getString(_cursorIndexOfMood);
        _tmpMood = converters.deserializeMoodData(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        final String _tmpCopyright;
        _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        final String _tmpPLine;
        _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
        final long _tmpPlayCount;
        _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final String _tmpReleaseType;
        _tmpReleaseType = _cursor.getString(_cursorIndexOfReleaseType);
        final boolean _tmpTemporary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTemporary);
        // Any non-zero stored value maps to true, matching the 1 or 0 written by the insert
        // adapters.
        _tmpTemporary = _tmp_1 != 0;
        _result = new DbRelease(_tmpId,_tmpUserLike,_tmpLikeCount,_tmpType,_tmpMood,_tmpTitle,_tmpDescription,_tmpCoverUrl,_tmpCopyright,_tmpPLine,_tmpPlayCount,_tmpDuration,_tmpReleaseDate,_tmpReleaseType,_tmpTemporary);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the interface's default body inside one transaction, so the writes it issues through this
   * DAO commit together or not at all. Transactions opened by the write methods it reaches nest
   * inside this one. shouldPrune is only passed through.
   */
  @Override
  public void saveReleaseWrappers(final DbRelease.ReleaseBundle[] releaseWrappers, final boolean shouldPrune) {
    __db.beginTransaction();
    try {
      ReleaseDao.DefaultImpls.saveReleaseWrappers(this, releaseWrappers, shouldPrune);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as saveReleaseWrappers: the default body runs inside one transaction that
   * commits only if it returns normally.
   */
  @Override
  public void insertReleaseWrappers(final DbRelease.ReleaseBundle... releaseWrappers) {
    __db.beginTransaction();
    try {
      ReleaseDao.DefaultImpls.insertReleaseWrappers(this, releaseWrappers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a ReleaseBundle from the release row plus its artists and tracks, or returns null when
   * no row has the id. The work takes three queries: this one, then one for artists and one for
   * tracks, both keyed by the release ids seen here.
   */
  @Override
  public ReleaseBundle getReleaseRelation(final String releaseId) {
    final String _sql = "SELECT * FROM `release` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (releaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, releaseId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing true allows DBUtil to copy the cursor; the rows are walked twice below, once to
    // gather keys and once to build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLike = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
      final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");
      // Each map goes from release id to the list that the relationship fetch will fill. The lists
      // are created empty first, so the fetch only appends to keys that already exist.
      final ArrayMap<String, ArrayList<DbArtist>> _collectionArtists = new ArrayMap<String, ArrayList<DbArtist>>();
      final ArrayMap<String, ArrayList<DbTrack>> _collectionTracks = new ArrayMap<String, ArrayList<DbTrack>>();
      // This first pass reads each row only to register its id in both maps; a row with a NULL id
      // gets no entry and later falls back to empty lists.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<DbArtist> _tmpRelation = _collectionArtists.get(_tmpKey);
          // A repeated id reuses the list already stored instead of replacing it, so duplicate
          // rows share one list.
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<DbArtist>();
            _collectionArtists.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<DbTrack> _tmpRelation_1 = _collectionTracks.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<DbTrack>();
            _collectionTracks.put(_tmpKey_1, _tmpRelation_1);
          }
        }
      }
      // Resets the cursor after the key pass; the result is then read from moveToFirst.
      _cursor.moveToPosition(-1);
      // Both fetches must run before the bundle is built, because they fill the very lists that
      // are attached to it below.
      __fetchRelationshipArtists(_collectionArtists);
      __fetchRelationshipTracks(_collectionTracks);
      final ReleaseBundle _result;
      // Only the first row becomes the result, the same as getReleaseById.
      if (_cursor.moveToFirst()) {
        final DbRelease _tmpRelease;
        // The release object is built only if at least one column is non-null; a row of all NULLs
        // yields a bundle whose release is null but which still carries lists.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserLike) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfPLine) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfReleaseDate) && _cursor.isNull(_cursorIndexOfReleaseType) && _cursor.isNull(_cursorIndexOfTemporary))) {
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId);
          final String _tmpUserLike_1;
          _tmpUserLike_1 = _cursor.getString(_cursorIndexOfUserLike);
          final long _tmpLikeCount_1;
          _tmpLikeCount_1 = _cursor.getLong(_cursorIndexOfLikeCount);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType);
          final DbMood _tmpMood_1;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfMood);
          _tmpMood_1 = converters.deserializeMoodData(_tmp_1);
          final String _tmpTitle_1;
          _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpCoverUrl_1;
          _tmpCoverUrl_1 = _cursor.getString(_cursorIndexOfCoverUrl);
          final String _tmpCopyright_1;
          _tmpCopyright_1 = _cursor.getString(_cursorIndexOfCopyright);
          final String _tmpPLine_1;
          _tmpPLine_1 = _cursor.getString(_cursorIndexOfPLine);
          final long _tmpPlayCount_1;
          _tmpPlayCount_1 = _cursor.getLong(_cursorIndexOfPlayCount);
          final int _tmpDuration_1;
          _tmpDuration_1 = _cursor.getInt(_cursorIndexOfDuration);
          final String _tmpReleaseDate_1;
          _tmpReleaseDate_1 = _cursor.getString(_cursorIndexOfReleaseDate);
          final String _tmpReleaseType_1;
          _tmpReleaseType_1 = _cursor.getString(_cursorIndexOfReleaseType);
          final boolean _tmpTemporary_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTemporary);
          _tmpTemporary_1 = _tmp_2 != 0;
          _tmpRelease = new DbRelease(_tmpId_1,_tmpUserLike_1,_tmpLikeCount_1,_tmpType_1,_tmpMood_1,_tmpTitle_1,_tmpDescription_1,_tmpCoverUrl_1,_tmpCopyright_1,_tmpPLine_1,_tmpPlayCount_1,_tmpDuration_1,_tmpReleaseDate_1,_tmpReleaseType_1,_tmpTemporary_1);
        }  else  {
          _tmpRelease = null;
        }
        // The lists come from the maps filled above. When the id is NULL or has no entry, a new
        // empty list is used, so the bundle never holds a null list.
        ArrayList<DbArtist> _tmpArtistsCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
        }
        if (_tmpArtistsCollection == null) {
          _tmpArtistsCollection = new ArrayList<DbArtist>();
        }
        ArrayList<DbTrack> _tmpTracksCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpTracksCollection = _collectionTracks.get(_tmpKey_3);
        }
        if (_tmpTracksCollection == null) {
          _tmpTracksCollection = new ArrayList<DbTrack>();
        }
        // The bundle is filled through setters once the relations are loaded; with no matching row
        // the method returns null rather than an empty bundle.
        _result = new ReleaseBundle();
        _result.setRelease(_tmpRelease);
        _result.setArtists(_tmpArtistsCollection);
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

  /**
   * Appends to each list in the given map the artists linked to that release through
   * release_artist, matching result rows to lists by the junction's releaseId. Releases without
   * links keep their empty list.
   */
  private void __fetchRelationshipArtists(final ArrayMap<String, ArrayList<DbArtist>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once; this also ends the recursion when a caller has no keys.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 bind arguments.
    if (_map.size() > 999) {
      // Example: 2,100 keys become chunks of 999, 999 and 102. Each chunk map holds the same list
      // objects as the caller's map, so artists added through a chunk land in the caller's lists.
      ArrayMap<String, ArrayList<DbArtist>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbArtist>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 entries it is fetched at once and a fresh map is started; the
        // recursive call sees at most 999 keys and so takes the single-query path.
        if (_tmpIndex == 999) {
          __fetchRelationshipArtists(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbArtist>>(999);
          _tmpIndex = 0;
        }
      }
      // Keys left after the last full chunk are fetched here; when the key count is an exact
      // multiple of 999 this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipArtists(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's releaseId is selected last so each artist row can be traced back to its
    // release; an artist linked to several requested releases comes back once per link.
    _stringBuilder.append("SELECT `artist`.`id` AS `id`,`artist`.`userLike` AS `userLike`,`artist`.`likeCount` AS `likeCount`,`artist`.`type` AS `type`,`artist`.`mood` AS `mood`,`artist`.`name` AS `name`,`artist`.`description` AS `description`,`artist`.`imageUrl` AS `imageUrl`,`artist`.`followerCount` AS `followerCount`,`artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`releaseId` FROM `release_artist` AS _junction INNER JOIN `artist` ON (_junction.`artistId` = `artist`.`id`) WHERE _junction.`releaseId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key, so three keys give IN (?,?,?), and the argument count
    // below matches that number.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from position 1; the order has no effect on an IN test.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without copying the cursor or a cancellation signal, since the rows are read in one
    // pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLike = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFeaturedPlaylistSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredPlaylistSectionId");
      // _junction.`releaseId`
      final int _itemKeyIndex = 10;
      // Each row's key is read from fixed position 10, the eleventh selected column, which is the
      // junction releaseId after the ten artist columns.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose releaseId has no list in this map is skipped rather than given a new one.
          final ArrayList<DbArtist> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserLike;
            _tmpUserLike = _cursor.getString(_cursorIndexOfUserLike);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final DbMood _tmpMood;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMood);
            _tmpMood = converters.deserializeMoodData(_tmp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpImageUrl;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
            // The imageUrl column holds a serialized list that the shared converters turn back
            // into a List of strings.
            _tmpImageUrl = converters.deserializeStringList(_tmp_1);
            final long _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
            final String _tmpFeaturedPlaylistSectionId;
            _tmpFeaturedPlaylistSectionId = _cursor.getString(_cursorIndexOfFeaturedPlaylistSectionId);
            // Each artist is appended to its release's list in cursor order; the query has no
            // ORDER BY, so the position column does not sort this list.
            _tmpRelation.add(new DbArtist(_tmpId,_tmpUserLike,_tmpLikeCount,_tmpType,_tmpMood,_tmpName,_tmpDescription,_tmpImageUrl,_tmpFollowerCount,_tmpFeaturedPlaylistSectionId));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same procedure as the artist fetch, for tracks joined through release_track; releases with no
   * tracks keep their empty list.
   */
  private void __fetchRelationshipTracks(final ArrayMap<String, ArrayList<DbTrack>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once and ends any recursion.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 bind arguments.
    if (_map.size() > 999) {
      // Chunks reuse the caller's list objects, as in the artist fetch, so tracks found per chunk
      // reach the map built in getReleaseRelation.
      ArrayMap<String, ArrayList<DbTrack>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbTrack>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTracks(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbTrack>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTracks(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen track columns come first and the junction releaseId is appended last; the track's
    // own releaseId column is selected too, so two result columns share that name.
    _stringBuilder.append("SELECT `track`.`id` AS `id`,`track`.`userLike` AS `userLike`,`track`.`likeCount` AS `likeCount`,`track`.`type` AS `type`,`track`.`mood` AS `mood`,`track`.`title` AS `title`,`track`.`description` AS `description`,`track`.`releaseId` AS `releaseId`,`track`.`duration` AS `duration`,`track`.`playbackDuration` AS `playbackDuration`,`track`.`playCount` AS `playCount`,`track`.`auditionPoint` AS `auditionPoint`,`track`.`trackPosition` AS `trackPosition`,`track`.`pLine` AS `pLine`,`track`.`discNumber` AS `discNumber`,`track`.`streamingReleaseDate` AS `streamingReleaseDate`,_junction.`releaseId` FROM `release_track` AS _junction INNER JOIN `track` ON (_junction.`trackId` = `track`.`id`) WHERE _junction.`releaseId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys, at most 999 on this path.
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
    // The cursor is read once, so it is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserLike = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
      final int _cursorIndexOfReleaseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
      // _junction.`releaseId`
      final int _itemKeyIndex = 16;
      // The key is read from fixed position 16, the seventeenth column, which is the junction
      // releaseId after the sixteen track columns; a lookup by name would be ambiguous because the
      // track's own releaseId column has the same name.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DbTrack> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserLike;
            _tmpUserLike = _cursor.getString(_cursorIndexOfUserLike);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final DbMood _tmpMood;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMood);
            // Mood text goes back through the shared converters, as in the release and artist
            // readers.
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
            _cursor.getString(_cursorIndexOfReleaseId_1);
            // Each track is appended to its release's list in cursor order; there is no ORDER BY,
            // so trackPosition and discNumber do not sort the list here.
            _tmpRelation.add(new DbTrack(_tmpId,_tmpUserLike,_tmpLikeCount,_tmpType,_tmpMood,_tmpTitle,_tmpDescription,_tmpReleaseId,_tmpDuration,_tmpPlaybackDuration,_tmpPlayCount,_tmpAuditionPoint,_tmpTrackPosition,_tmpPLine,_tmpDiscNumber,_tmpStreamingReleaseDate));
          }
        }
      }
    } finally {
      // The cursor is closed whether or not mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Reports no converter classes for Room to supply from outside; the converters field is created
   * directly by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
