/*
 * Stores offline music releases in the SQLite table offline_release and artist-to-release links in
 * artist_release_cross_ref, and reads releases back with their artists and tracks, through Room on
 * Kotlin coroutines. Each write goes through an adapter built once in the constructor and runs in
 * its own transaction. Each release read works in two passes. The first pass over the main cursor
 * collects release ids. Batched IN queries then fill artists, found through the junction table,
 * and tracks, which in turn load their own release and artists. The cursor is then rewound and
 * each row is assembled with the filled lists. Every adapter and reader shares one database handle
 * and one GsonConverter, which turns Mood values into JSON text and back.
 */
package com.telvedex.app.android.offline.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.offline.room.GsonConverter;
import com.telvedex.app.android.offline.room.relations.combined.ReleaseWithArtistsAndTracks;
import com.telvedex.app.android.offline.room.relations.combined.TrackWithReleaseAndArtists;
import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistReleaseCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements ReleaseDao. Every public method takes a Continuation and returns Object, so Kotlin
 * callers see suspend functions. Each query or write is wrapped in a Callable and handed to
 * CoroutinesRoom.execute, which runs it off the caller's thread. The seven final fields are set
 * once in the constructor and are never reassigned.
 */
public final class OfflineReleaseDaoImpl implements ReleaseDao {
  /**
   * Shared by all three release binders and by every row reader. moodToJson writes the mood column
   * and jsonToMood reads it back, so any change to the JSON format affects both directions and
   * every row already stored.
   */
  private final GsonConverter __gsonConverter = new GsonConverter()
;

  /**
   * Database handle given to every adapter and query. The read methods also use it to open and
   * close the transactions that keep the main query and its relation queries on one consistent
   * snapshot.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter for offline_release, used only by markReleaseAvailable. When a row
   * conflicts with an existing one, the old row is removed and the new row takes its place with
   * all 19 columns.
   */
  private final EntityInsertionAdapter<OfflineRelease> __insertAdapterOfOfflineRelease_1;

  /**
   * INSERT OR IGNORE adapter for offline_release, used only by markReleaseUnavailable. When a row
   * conflicts with an existing one, SQLite keeps the old row unchanged and raises no error.
   */
  private final EntityInsertionAdapter<OfflineRelease> __insertAdapterOfOfflineRelease;

  /**
   * INSERT OR REPLACE adapter for artist_release_cross_ref, used by insertCrossRef. Inserting the
   * same pair twice ends up with one row, not an error.
   */
  private final EntityInsertionAdapter<ArtistReleaseCrossRef> __insertAdapterOfArtistReleaseCrossRef;

  /**
   * Deletes release rows matched only by releaseId. The other fields of the passed object play no
   * part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineRelease> __deleteAdapterOfOfflineRelease;

  /**
   * Deletes a junction row only when both artistId and releaseId match the passed reference.
   */
  private final EntityDeletionOrUpdateAdapter<ArtistReleaseCrossRef> __deleteAdapterOfArtistReleaseCrossRef;

  /**
   * Full-row UPDATE keyed by releaseId, used by updateRelease. Its handle call reports how many
   * rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineRelease> __updateAdapterOfOfflineRelease;

  /**
   * Builds all six adapters against the given database. Each adapter pairs a fixed SQL string with
   * a binder whose placeholder numbers must follow the column order in that SQL.
   */
  public OfflineReleaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOfflineRelease_1 = new EntityInsertionAdapter<OfflineRelease>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns and nineteen placeholders. The binder below fills slot n with the nth
        // listed column, so adding, removing or reordering a column means changing the SQL and all
        // three release binders together.
        return "INSERT OR REPLACE INTO `offline_release` (`releaseId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`labelName`,`releaseTypeString`,`version`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRelease value) {
        // Nullable text columns are bound through an explicit null check, so a null getter stores
        // SQL NULL instead of passing null to bindString.
        if (value.getReleaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReleaseId());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserLikeString());
        }
        // likeCount is a primitive, so it is bound straight away and can never be NULL in a
        // written row.
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp;
        // The mood is serialised to JSON before binding. If the converter returns null, the column
        // is stored as SQL NULL.
        _tmp = __gsonConverter.moodToJson(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverUrl());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCopyright());
        }
        if (value.getPLine() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPLine());
        }
        // playCount and duration are both written with bindLong. The readers in this class read
        // duration back with getInt.
        stmt.bindLong(11, value.getPlayCount());
        stmt.bindLong(12, value.getDuration());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReleaseDate());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabelName());
        }
        if (value.getReleaseTypeString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReleaseTypeString());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a stored
        // 2 would also read back as true.
        _tmp_1 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAvailableOffline() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        // The local cover art path is the last of the 19 placeholders. Like the other text fields
        // it may be NULL.
        if (value.getLocalCoverArtPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalCoverArtPath());
        }
      }
    };
    this.__insertAdapterOfOfflineRelease = new EntityInsertionAdapter<OfflineRelease>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the REPLACE adapter. Only the conflict clause differs: a row that
        // clashes with an existing one is skipped and leaves that row as it was.
        return "INSERT OR IGNORE INTO `offline_release` (`releaseId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`labelName`,`releaseTypeString`,`version`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRelease value) {
        // Binds the same 19 slots in the same order as the REPLACE adapter. The two binders must
        // stay identical, or the two mark methods would write different column layouts.
        if (value.getReleaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReleaseId());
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
        final String _tmp;
        // Mood goes through the shared converter here as well, so rows written by either insert
        // adapter store moods in the same JSON form.
        _tmp = __gsonConverter.moodToJson(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverUrl());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCopyright());
        }
        if (value.getPLine() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPLine());
        }
        stmt.bindLong(11, value.getPlayCount());
        stmt.bindLong(12, value.getDuration());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReleaseDate());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabelName());
        }
        if (value.getReleaseTypeString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReleaseTypeString());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        final int _tmp_1;
        _tmp_1 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAvailableOffline() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getLocalCoverArtPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalCoverArtPath());
        }
      }
    };
    this.__insertAdapterOfArtistReleaseCrossRef = new EntityInsertionAdapter<ArtistReleaseCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The junction row has only two columns. REPLACE makes repeated inserts of the same link
        // idempotent in effect and still lets insertCrossRef report a row id.
        return "INSERT OR REPLACE INTO `artist_release_cross_ref` (`artistId`,`releaseId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistReleaseCrossRef value) {
        // artistId fills slot 1 and releaseId fills slot 2, matching the column order in the
        // INSERT above.
        if (value.getArtistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArtistId());
        }
        if (value.getReleaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReleaseId());
        }
      }
    };
    this.__deleteAdapterOfOfflineRelease = new EntityDeletionOrUpdateAdapter<OfflineRelease>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. Deleting with a stale object still removes the row that currently
        // carries its releaseId.
        return "DELETE FROM `offline_release` WHERE `releaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRelease value) {
        // A null releaseId binds NULL, and `releaseId = NULL` is never true in SQL, so no row is
        // deleted and the returned count is 0.
        if (value.getReleaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReleaseId());
        }
      }
    };
    this.__deleteAdapterOfArtistReleaseCrossRef = new EntityDeletionOrUpdateAdapter<ArtistReleaseCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The match needs both ids. A reference with either id null binds NULL and matches no row.
        return "DELETE FROM `artist_release_cross_ref` WHERE `artistId` = ? AND `releaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistReleaseCrossRef value) {
        // Binding order follows the WHERE clause: artistId in slot 1, releaseId in slot 2.
        if (value.getArtistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArtistId());
        }
        if (value.getReleaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReleaseId());
        }
      }
    };
    this.__updateAdapterOfOfflineRelease = new EntityDeletionOrUpdateAdapter<OfflineRelease>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT with 20 placeholders. Slots 1 to 19 set every column and slot 20 is the
        // WHERE key. If a constraint fails, the statement aborts and the surrounding transaction
        // is rolled back by endTransaction.
        return "UPDATE OR ABORT `offline_release` SET `releaseId` = ?,`userLikeString` = ?,`likeCount` = ?,`typeString` = ?,`mood` = ?,`title` = ?,`description` = ?,`coverUrl` = ?,`copyright` = ?,`pLine` = ?,`playCount` = ?,`duration` = ?,`releaseDate` = ?,`labelName` = ?,`releaseTypeString` = ?,`version` = ?,`isDownloading` = ?,`isAvailableOffline` = ?,`localCoverArtPath` = ? WHERE `releaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRelease value) {
        // releaseId is bound to slot 1 here and again to slot 20 below. Setting the key to the
        // same value it is matched by leaves the key unchanged.
        if (value.getReleaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReleaseId());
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
        final String _tmp;
        // The update rewrites the mood column from the object too, so a null mood clears any mood
        // stored before.
        _tmp = __gsonConverter.moodToJson(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverUrl());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCopyright());
        }
        if (value.getPLine() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPLine());
        }
        stmt.bindLong(11, value.getPlayCount());
        stmt.bindLong(12, value.getDuration());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReleaseDate());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabelName());
        }
        if (value.getReleaseTypeString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReleaseTypeString());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        final int _tmp_1;
        // Flags are rewritten as 1 or 0, as in the insert binders, so an update can change
        // isDownloading and isAvailableOffline together with the other fields.
        _tmp_1 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAvailableOffline() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getLocalCoverArtPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalCoverArtPath());
        }
        // Slot 20 is the WHERE key. For a release with id "r1", slots 1 and 20 both receive "r1",
        // and the update touches at most the row keyed "r1".
        if (value.getReleaseId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReleaseId());
        }
      }
    };
  }

  /**
   * Fills artist lists for a set of release ids by joining artist_release_cross_ref to
   * offline_artist. The map keys are release ids and the values are lists owned by the caller.
   * Each matching artist is appended to its release's list in place, and the method returns
   * nothing. Keys with no links keep their empty list, and an empty map returns at once without a
   * query.
   */
  private void __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist(
      final ArrayMap<String, ArrayList<OfflineArtist>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments.
    if (_map.size() > 999) {
      // Example: 2500 keys are split into inner maps of 999, 999 and 502, and each recursive call
      // goes straight to the query path. The inner maps hold the same list objects as the outer
      // map, so appended artists reach the caller's lists with no copying back.
      ArrayMap<String, ArrayList<OfflineArtist>> _tmpInnerMap = new ArrayMap<String, ArrayList<OfflineArtist>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OfflineArtist>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. Without this check, every key after the last full batch of
      // 999 would get no artists.
      if(_tmpIndex > 0) {
        __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key, so the SQL text changes with the batch
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `offline_artist`.`artistId` AS `artistId`,`offline_artist`.`userLikeString` AS `userLikeString`,`offline_artist`.`likeCount` AS `likeCount`,`offline_artist`.`typeString` AS `typeString`,`offline_artist`.`mood` AS `mood`,`offline_artist`.`name` AS `name`,`offline_artist`.`description` AS `description`,`offline_artist`.`imageUrl` AS `imageUrl`,`offline_artist`.`followerCount` AS `followerCount`,`offline_artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`releaseId` FROM `artist_release_cross_ref` AS _junction INNER JOIN `offline_artist` ON (_junction.`artistId` = `offline_artist`.`artistId`) WHERE _junction.`releaseId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. That order only has to line up with the
    // placeholders, because results are matched back by the key column, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opened without copying and read in a single forward pass, since no other query runs while
    // this cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction key is the column after the ten artist columns.
      final int _itemKeyIndex = 10;
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFeaturedPlaylistSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredPlaylistSectionId");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is the release id from the junction, which decides which list receives this
        // row's artist.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OfflineArtist> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in the map are skipped. An artist linked to two requested releases
        // produces two separate OfflineArtist objects, one in each list.
        if (_tmpRelation != null) {
          final OfflineArtist _item_1;
          final long _tmpLikeCount;
          final String _tmpName;
          final String _tmpTypeString;
          final String _tmpArtistId;
          final Mood _tmpMood;
          final String _tmpUserLikeString;
          final long _tmpFollowerCount;
          final String _tmpDescription;
          final String _tmpFeaturedPlaylistSectionId;
          final String _tmpImageUrl;
          _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
          _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMood);
          // The mood column is decoded from JSON by the shared converter, the reverse of the write
          // path.
          _tmpMood = __gsonConverter.jsonToMood(_tmp);
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
          _tmpFeaturedPlaylistSectionId = _cursor.getString(_cursorIndexOfFeaturedPlaylistSectionId);
          // Constructor arguments follow the declared column order, not the order the locals were
          // filled in.
          _item_1 = new OfflineArtist(_tmpArtistId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpName,_tmpDescription,_tmpImageUrl,_tmpFollowerCount,_tmpFeaturedPlaylistSectionId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so a failing getter or converter does not leave it open.
      _cursor.close();
    }
  }

  /**
   * Same batching and append-in-place contract as the release-keyed artist loader, but keyed by
   * track id through artist_track_cross_ref. It is called only from the track loader, to give each
   * track its artists.
   */
  private void __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist_1(
      final ArrayMap<String, ArrayList<OfflineArtist>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<OfflineArtist>> _tmpInnerMap = new ArrayMap<String, ArrayList<OfflineArtist>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys and their shared lists are copied into the batch map. Appends made during the
        // recursive call land in the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OfflineArtist>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column index 10 here holds the junction's trackId, not a release id, so the map passed in
    // must be keyed by track ids.
    _stringBuilder.append("SELECT `offline_artist`.`artistId` AS `artistId`,`offline_artist`.`userLikeString` AS `userLikeString`,`offline_artist`.`likeCount` AS `likeCount`,`offline_artist`.`typeString` AS `typeString`,`offline_artist`.`mood` AS `mood`,`offline_artist`.`name` AS `name`,`offline_artist`.`description` AS `description`,`offline_artist`.`imageUrl` AS `imageUrl`,`offline_artist`.`followerCount` AS `followerCount`,`offline_artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`trackId` FROM `artist_track_cross_ref` AS _junction INNER JOIN `offline_artist` ON (_junction.`artistId` = `offline_artist`.`artistId`) WHERE _junction.`trackId` IN (");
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
    // Read in one pass without copying, as in the release-keyed artist loader.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction key is the column after the ten artist columns.
      final int _itemKeyIndex = 10;
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFeaturedPlaylistSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredPlaylistSectionId");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A track id that was not requested is ignored. Every requested id already has a list
        // waiting, set up by the track loader.
        final ArrayList<OfflineArtist> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OfflineArtist _item_1;
          final long _tmpLikeCount;
          final String _tmpName;
          final String _tmpTypeString;
          final String _tmpArtistId;
          final Mood _tmpMood;
          final String _tmpUserLikeString;
          final long _tmpFollowerCount;
          final String _tmpDescription;
          final String _tmpFeaturedPlaylistSectionId;
          final String _tmpImageUrl;
          _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
          _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMood);
          _tmpMood = __gsonConverter.jsonToMood(_tmp);
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
          _tmpFeaturedPlaylistSectionId = _cursor.getString(_cursorIndexOfFeaturedPlaylistSectionId);
          _item_1 = new OfflineArtist(_tmpArtistId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpName,_tmpDescription,_tmpImageUrl,_tmpFollowerCount,_tmpFeaturedPlaylistSectionId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves release ids to release rows. Unlike the list loaders, this one replaces map values:
   * keys go in with null values and come back mapped to an OfflineRelease, or stay null when no
   * row matches.
   */
  private void __fetchRelationshipofflineReleaseAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineRelease(
      final ArrayMap<String, OfflineRelease> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments.
    if (_map.size() > 999) {
      ArrayMap<String, OfflineRelease> _tmpInnerMap = new ArrayMap<String, OfflineRelease>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps are filled with null placeholders instead of the outer values, because this
        // loader replaces values rather than appending to shared objects.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipofflineReleaseAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineRelease(_tmpInnerMap);
          // The replaced values exist only in the batch map, so they are copied back into the
          // caller's map. Without this step a batched call would leave every value null.
          _map.putAll((java.util.Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, OfflineRelease>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipofflineReleaseAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineRelease(_tmpInnerMap);
        _map.putAll((java.util.Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the nineteen release columns directly from offline_release, keyed by releaseId, with
    // no junction table.
    _stringBuilder.append("SELECT `releaseId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`labelName`,`releaseTypeString`,`version`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath` FROM `offline_release` WHERE `releaseId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column without throwing. If it is missing, the method returns early and
      // every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "releaseId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final int _cursorIndexOfReleaseTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTypeString");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
      final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
      final int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // A row with a NULL key cannot be matched to a request and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys the caller asked for are filled, so extra rows cannot add new entries to the
        // map.
        if (_map.containsKey(_tmpKey)) {
          final OfflineRelease _item_1;
          String _tmpReleaseId;
          _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
          String _tmpUserLikeString;
          _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
          long _tmpLikeCount;
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          String _tmpTypeString;
          _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
          String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfMood);
          final Mood _tmpMood;
          _tmpMood = __gsonConverter.jsonToMood(_tmp_1);
          String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          String _tmpCoverUrl;
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          String _tmpCopyright;
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
          String _tmpPLine;
          _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
          long _tmpPlayCount;
          _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
          int _tmpDuration;
          // duration is read as an int although it is written with bindLong. Stored values beyond
          // the int range do not round-trip through this reader.
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          String _tmpReleaseDate;
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          String _tmpLabelName;
          _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
          String _tmpReleaseTypeString;
          _tmpReleaseTypeString = _cursor.getString(_cursorIndexOfReleaseTypeString);
          String _tmpVersion;
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          boolean _tmpIsDownloading;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
          // A stored flag is true for any nonzero value, matching the 1 or 0 written by the
          // binders.
          _tmpIsDownloading = _tmp_2 != 0;
          boolean _tmpIsAvailableOffline;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
          _tmpIsAvailableOffline = _tmp_3 != 0;
          String _tmpLocalCoverArtPath;
          _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
          _item_1 = new OfflineRelease(_tmpReleaseId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpCoverUrl,_tmpCopyright,_tmpPLine,_tmpPlayCount,_tmpDuration,_tmpReleaseDate,_tmpLabelName,_tmpReleaseTypeString,_tmpVersion,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalCoverArtPath);
          // Replaces the null placeholder for this key with the built release.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills, per release id, a list of tracks taken from offline_track rows whose releaseOwnerId
   * matches. Each track is wrapped with its own release and its artists, so one call runs this
   * query plus at least one release lookup and one artist lookup. Lists are appended in place, as
   * in the artist loaders.
   */
  private void __fetchRelationshiptracksAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineTrack(
      final ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _tmpInnerMap = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches share the caller's lists, so appended tracks need no copy back, the same as in
        // the artist loaders.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptracksAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineTrack(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptracksAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineTrack(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keyed on releaseOwnerId. A track whose owner column does not match a requested id never
    // appears in any list.
    _stringBuilder.append("SELECT `trackId`,`releaseOwnerId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`duration`,`playbackDuration`,`playCount`,`auditionPoint`,`trackPosition`,`pLine`,`discNumber`,`streamingReleaseDate`,`version`,`isExplicit`,`isDownloading`,`isAvailableOffline`,`localPlaybackPath`,`localCoverArtPath` FROM `offline_track` WHERE `releaseOwnerId` IN (");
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
    // Passes true for maybeCopy because this cursor is read twice, with two nested queries run
    // between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If releaseOwnerId is missing from the result, the method returns early and the caller's
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "releaseOwnerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfReleaseOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseOwnerId");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPlaybackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackDuration");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
      final int _cursorIndexOfAuditionPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "auditionPoint");
      final int _cursorIndexOfTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPosition");
      final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
      final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "discNumber");
      final int _cursorIndexOfStreamingReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingReleaseDate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
      final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
      final int _cursorIndexOfLocalPlaybackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPlaybackPath");
      final int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
      // Maps release id to release, filled with null placeholders in the first pass and resolved
      // by the release loader.
      final ArrayMap<String, OfflineRelease> _collectionrelease = new ArrayMap<String, OfflineRelease>();
      // Maps track id to that track's artist list, created in the first pass and filled by the
      // track-keyed artist loader.
      final ArrayMap<String, ArrayList<OfflineArtist>> _collectionartists = new ArrayMap<String, ArrayList<OfflineArtist>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // A track with no owner id adds no release key, and later gets a null release.
        if (!_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfReleaseOwnerId);
          _collectionrelease.put(_tmpKey_1, null);
        }
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_cursorIndexOfTrackId);
        // Creates one list per distinct track id. A repeated id reuses the list already there
        // instead of resetting it.
        if (_collectionartists.get(_tmpKey_2) == null) {
          _collectionartists.put(_tmpKey_2, new ArrayList<OfflineArtist>());
        }
      }
      // Rewinds to before the first row so the second pass's moveToNext starts at row 0 again.
      _cursor.moveToPosition(-1);
      // Both relation loads must finish before the second pass reads from their maps. Their
      // relative order does not matter, because they fill separate maps.
      __fetchRelationshipofflineReleaseAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineRelease(_collectionrelease);
      __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist_1(_collectionartists);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        // Reads the owner id through the key index, which points at the same releaseOwnerId
        // column, to pick the caller's list for this track.
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        final ArrayList<TrackWithReleaseAndArtists> _tmpRelation = _map.get(_tmpKey_3);
        if (_tmpRelation != null) {
          final TrackWithReleaseAndArtists _item_1;
          final OfflineTrack _tmpTrack;
          // Only a row whose every column is NULL gives a null track. A row with any value set is
          // built as a full OfflineTrack.
          if (_cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfReleaseOwnerId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfPlaybackDuration) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfAuditionPoint) && _cursor.isNull(_cursorIndexOfTrackPosition) && _cursor.isNull(_cursorIndexOfPLine) && _cursor.isNull(_cursorIndexOfDiscNumber) && _cursor.isNull(_cursorIndexOfStreamingReleaseDate) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfIsExplicit) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalPlaybackPath) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
            _tmpTrack = null;
          } else {
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            final String _tmpReleaseOwnerId;
            _tmpReleaseOwnerId = _cursor.getString(_cursorIndexOfReleaseOwnerId);
            final String _tmpUserLikeString;
            _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpTypeString;
            _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMood);
            final Mood _tmpMood;
            // Decodes the mood the same way as the release and artist readers, through the shared
            // converter.
            _tmpMood = __gsonConverter.jsonToMood(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final boolean _tmpIsExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
            // Three flag columns are decoded here, each true for any nonzero value.
            _tmpIsExplicit = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_2 != 0;
            final boolean _tmpIsAvailableOffline;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
            _tmpIsAvailableOffline = _tmp_3 != 0;
            final String _tmpLocalPlaybackPath;
            _tmpLocalPlaybackPath = _cursor.getString(_cursorIndexOfLocalPlaybackPath);
            final String _tmpLocalCoverArtPath;
            _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
            _tmpTrack = new OfflineTrack(_tmpTrackId,_tmpReleaseOwnerId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpDuration,_tmpPlaybackDuration,_tmpPlayCount,_tmpAuditionPoint,_tmpTrackPosition,_tmpPLine,_tmpDiscNumber,_tmpStreamingReleaseDate,_tmpVersion,_tmpIsExplicit,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalPlaybackPath,_tmpLocalCoverArtPath);
          }
          final OfflineRelease _tmpRelease;
          // The release comes from the map resolved before this pass. It is null when the owner id
          // is NULL or matched no release row.
          if (!_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfReleaseOwnerId);
            _tmpRelease = _collectionrelease.get(_tmpKey_4);
          } else {
            _tmpRelease = null;
          }
          ArrayList<OfflineArtist> _tmpArtistsCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfTrackId);
          _tmpArtistsCollection = _collectionartists.get(_tmpKey_5);
          // Falls back to a fresh empty list, so TrackWithReleaseAndArtists never receives a null
          // artist collection.
          if (_tmpArtistsCollection == null) {
            _tmpArtistsCollection = new ArrayList<OfflineArtist>();
          }
          // Each track carries its release, its artists, and the track itself, and is appended to
          // the list of the release that requested it.
          _item_1 = new TrackWithReleaseAndArtists(_tmpTrack,_tmpRelease,_tmpArtistsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports an empty list of converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns every release row, each with its artists and tracks. An empty table gives an empty
   * list.
   */
  @Override
  public Object getAllReleasesWithArtistsAndTracks(
      final kotlin.coroutines.Continuation<? super List<ReleaseWithArtistsAndTracks>> arg0) {
    // No parameters are bound, so the statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM offline_release";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes true as the transaction flag, and the callable also opens its own transaction around
    // all the queries.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReleaseWithArtistsAndTracks>>() {
      @Override
      public List<ReleaseWithArtistsAndTracks> call() throws Exception {
        // Holding one transaction across the main query and every relation query means they all
        // read the same database state. Without it, a write between them could pair releases with
        // stale tracks or artists.
        __db.beginTransaction();
        try {
          // Opened with copying allowed, because this cursor is read twice with relation queries
          // run in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
            final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
            final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
            final int _cursorIndexOfReleaseTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTypeString");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
            final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
            final int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
            // Two maps keyed by release id: one gathers artists through the junction, the other
            // gathers tracks.
            final ArrayMap<String, ArrayList<OfflineArtist>> _collectionartistsByReleaseId = new ArrayMap<String, ArrayList<OfflineArtist>>();
            final ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _collectiontracks = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfReleaseId);
              // A release id seen twice keeps its first list. In both maps each key gets exactly
              // one list.
              if (_collectionartistsByReleaseId.get(_tmpKey) == null) {
                _collectionartistsByReleaseId.put(_tmpKey, new ArrayList<OfflineArtist>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfReleaseId);
              if (_collectiontracks.get(_tmpKey_1) == null) {
                _collectiontracks.put(_tmpKey_1, new ArrayList<TrackWithReleaseAndArtists>());
              }
            }
            // Rewinds to before the first row so the assembly pass sees every row again.
            _cursor.moveToPosition(-1);
            // Loads artists first and tracks second. Each fills its own map, and both must finish
            // before rows are assembled.
            __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist(_collectionartistsByReleaseId);
            __fetchRelationshiptracksAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineTrack(_collectiontracks);
            // Sizes the result to the row count, since each row adds exactly one item.
            final List<ReleaseWithArtistsAndTracks> _result = new ArrayList<ReleaseWithArtistsAndTracks>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReleaseWithArtistsAndTracks _item;
              final OfflineRelease _tmpRelease;
              // A release row whose every column is NULL becomes a null release, but is still
              // paired with empty lists and added to the result.
              if (_cursor.isNull(_cursorIndexOfReleaseId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfPLine) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfReleaseDate) && _cursor.isNull(_cursorIndexOfLabelName) && _cursor.isNull(_cursorIndexOfReleaseTypeString) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                _tmpRelease = null;
              } else {
                final String _tmpReleaseId;
                _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
                final String _tmpUserLikeString;
                _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                final long _tmpLikeCount;
                _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                final String _tmpTypeString;
                _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfMood);
                final Mood _tmpMood;
                _tmpMood = __gsonConverter.jsonToMood(_tmp);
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
                final String _tmpLabelName;
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
                final String _tmpReleaseTypeString;
                _tmpReleaseTypeString = _cursor.getString(_cursorIndexOfReleaseTypeString);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final boolean _tmpIsDownloading;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloading);
                _tmpIsDownloading = _tmp_1 != 0;
                final boolean _tmpIsAvailableOffline;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
                _tmpIsAvailableOffline = _tmp_2 != 0;
                final String _tmpLocalCoverArtPath;
                _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                _tmpRelease = new OfflineRelease(_tmpReleaseId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpCoverUrl,_tmpCopyright,_tmpPLine,_tmpPlayCount,_tmpDuration,_tmpReleaseDate,_tmpLabelName,_tmpReleaseTypeString,_tmpVersion,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalCoverArtPath);
              }
              ArrayList<OfflineArtist> _tmpArtistsCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfReleaseId);
              // Falls back to an empty list, so every result item has non-null artist and track
              // collections.
              _tmpArtistsCollection_1 = _collectionartistsByReleaseId.get(_tmpKey_2);
              if (_tmpArtistsCollection_1 == null) {
                _tmpArtistsCollection_1 = new ArrayList<OfflineArtist>();
              }
              ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfReleaseId);
              // Tracks are looked up by the same release id, so a release with no tracks gets the
              // list made in the first pass, still empty.
              _tmpTracksCollection = _collectiontracks.get(_tmpKey_3);
              if (_tmpTracksCollection == null) {
                _tmpTracksCollection = new ArrayList<TrackWithReleaseAndArtists>();
              }
              _item = new ReleaseWithArtistsAndTracks(_tmpRelease,_tmpArtistsCollection_1,_tmpTracksCollection);
              _result.add(_item);
            }
            // Marks the transaction successful only after every row is built. An exception before
            // this point makes endTransaction roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is acquired outside the callable and released here, so the returned
            // computation is meant to run only once.
            _statement.release();
          }
        } finally {
          // Ends the transaction on every path: it commits if marked successful and rolls back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  /**
   * Lists the junction rows for one release id with a single query. No transaction is needed
   * because no relation queries follow.
   */
  @Override
  public Object getArtistReleaseCrossRefs(final String releaseId,
      final kotlin.coroutines.Continuation<? super List<ArtistReleaseCrossRef>> arg1) {
    final String _sql = "SELECT * FROM artist_release_cross_ref WHERE releaseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and `releaseId = NULL` matches no row, so the result is an empty list.
    if (releaseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, releaseId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes false as the transaction flag, and the callable opens no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArtistReleaseCrossRef>>() {
      @Override
      public List<ArtistReleaseCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
          final int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
          // The list is sized to the row count and gets one ArtistReleaseCrossRef per row, in
          // cursor order.
          final List<ArtistReleaseCrossRef> _result = new ArrayList<ArtistReleaseCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArtistReleaseCrossRef _item;
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            final String _tmpReleaseId;
            _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
            _item = new ArtistReleaseCrossRef(_tmpArtistId,_tmpReleaseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Inserts through the INSERT OR IGNORE adapter. When the row conflicts with an existing one,
   * nothing changes, so this call never overwrites a stored release's columns. Only a release that
   * is not stored yet is written.
   */
  @Override
  public Object markReleaseUnavailable(final OfflineRelease release, final kotlin.coroutines.Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any row id the insert reports is discarded, so callers cannot tell whether the row was
          // written or ignored.
          __insertAdapterOfOfflineRelease.insert(release);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Hands the call to ReleaseDaoDefaults.setReleaseAvailability, with this DAO as receiver,
   * together with the release, the replace flag and the continuation. No SQL runs directly in this
   * method.
   */
  @Override
  public Object setReleaseAvailability(final OfflineRelease release, final boolean replace,
      final kotlin.coroutines.Continuation<? super Unit> arg2) {
    return ReleaseDao.ReleaseDaoDefaults.setReleaseAvailability(this, release, replace, arg2);
  }

  /**
   * Rewrites every column of the row whose releaseId matches the given release. It returns the
   * number of rows changed: 0 when no row has that id, and at most 1 for a single key.
   */
  @Override
  public Object updateRelease(final OfflineRelease release, final kotlin.coroutines.Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // The count from handle is summed into _total, which starts at 0, so the returned value
          // is exactly what the single update reported.
          _total += __updateAdapterOfOfflineRelease.handle(release);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts or replaces one artist-release link and returns the row id that SQLite reports for the
   * insert.
   */
  @Override
  public Object insertCrossRef(final ArtistReleaseCrossRef ref, final kotlin.coroutines.Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With REPLACE, inserting an existing pair deletes the old row and inserts a new one, so
          // the returned row id can differ from the earlier one.
          long _result = __insertAdapterOfArtistReleaseCrossRef.insertAndReturnId(ref);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Removes one artist-release link. If no row matches both ids, the call does nothing.
   */
  @Override
  public Object deleteCrossRef(final ArtistReleaseCrossRef ref, final kotlin.coroutines.Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded. This method returns Unit whether or not a row
          // matched.
          __deleteAdapterOfArtistReleaseCrossRef.handle(ref);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Loads one release with its artists and tracks, using the same two-pass assembly as the
   * all-releases query but returning a single item.
   */
  @Override
  public Object getReleaseWithArtistsAndTracks(final String releaseId,
      final kotlin.coroutines.Continuation<? super ReleaseWithArtistsAndTracks> arg1) {
    final String _sql = "SELECT * FROM offline_release WHERE releaseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, matches no row, and leads to a null result below.
    if (releaseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, releaseId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ReleaseWithArtistsAndTracks>() {
      @Override
      public ReleaseWithArtistsAndTracks call() throws Exception {
        // The transaction covers the main query and both relation loads, as in the all-releases
        // query, so the release and its lists come from one state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
            final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
            final int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
            final int _cursorIndexOfReleaseTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTypeString");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
            final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
            final int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
            final ArrayMap<String, ArrayList<OfflineArtist>> _collectionartistsByReleaseId = new ArrayMap<String, ArrayList<OfflineArtist>>();
            final ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _collectiontracks = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfReleaseId);
              if (_collectionartistsByReleaseId.get(_tmpKey) == null) {
                _collectionartistsByReleaseId.put(_tmpKey, new ArrayList<OfflineArtist>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfReleaseId);
              if (_collectiontracks.get(_tmpKey_1) == null) {
                _collectiontracks.put(_tmpKey_1, new ArrayList<TrackWithReleaseAndArtists>());
              }
            }
            // Rewinds before the relation loads, then moveToFirst below reads only the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipartistArtistAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineArtist(_collectionartistsByReleaseId);
            __fetchRelationshiptracksAscomTelvedexAppAndroidOfflineRoomModelsBaseOfflineTrack(_collectiontracks);
            final ReleaseWithArtistsAndTracks _result;
            // Only the first row is used. If the query returns no rows, the result is null instead
            // of an empty wrapper.
            if (_cursor.moveToFirst()) {
              final OfflineRelease _tmpRelease;
              if (_cursor.isNull(_cursorIndexOfReleaseId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfPLine) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfReleaseDate) && _cursor.isNull(_cursorIndexOfLabelName) && _cursor.isNull(_cursorIndexOfReleaseTypeString) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                _tmpRelease = null;
              } else {
                final String _tmpReleaseId;
                _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
                final String _tmpUserLikeString;
                _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                final long _tmpLikeCount;
                _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                final String _tmpTypeString;
                _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfMood);
                final Mood _tmpMood;
                _tmpMood = __gsonConverter.jsonToMood(_tmp);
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
                final String _tmpLabelName;
                _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
                final String _tmpReleaseTypeString;
                _tmpReleaseTypeString = _cursor.getString(_cursorIndexOfReleaseTypeString);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final boolean _tmpIsDownloading;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloading);
                _tmpIsDownloading = _tmp_1 != 0;
                final boolean _tmpIsAvailableOffline;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
                _tmpIsAvailableOffline = _tmp_2 != 0;
                final String _tmpLocalCoverArtPath;
                _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                _tmpRelease = new OfflineRelease(_tmpReleaseId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpCoverUrl,_tmpCopyright,_tmpPLine,_tmpPlayCount,_tmpDuration,_tmpReleaseDate,_tmpLabelName,_tmpReleaseTypeString,_tmpVersion,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalCoverArtPath);
              }
              ArrayList<OfflineArtist> _tmpArtistsCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfReleaseId);
              // Same empty-list fallback as in the list query, so a found release always comes
              // with non-null artist and track collections.
              _tmpArtistsCollection = _collectionartistsByReleaseId.get(_tmpKey_2);
              if (_tmpArtistsCollection == null) {
                _tmpArtistsCollection = new ArrayList<OfflineArtist>();
              }
              ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfReleaseId);
              _tmpTracksCollection = _collectiontracks.get(_tmpKey_3);
              if (_tmpTracksCollection == null) {
                _tmpTracksCollection = new ArrayList<TrackWithReleaseAndArtists>();
              }
              _result = new ReleaseWithArtistsAndTracks(_tmpRelease,_tmpArtistsCollection,_tmpTracksCollection);
            } else {
              // No matching row gives a null result, which the caller receives through the
              // continuation.
              _result = null;
            }
            // Committed even when the result is null, because the read itself succeeded.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes the offline_release row keyed by the given release's id and returns how many rows were
   * removed: 0 or 1 for a single key. The statement addresses only offline_release.
   */
  @Override
  public Object deleteRelease(final OfflineRelease release, final kotlin.coroutines.Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle reports the affected row count, which becomes the method's result.
          _total += __deleteAdapterOfOfflineRelease.handle(release);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Writes the release through the INSERT OR REPLACE adapter. A conflicting stored row is replaced
   * in full by the passed object's nineteen columns, so every field, not only the flags, takes the
   * new values.
   */
  @Override
  public Object markReleaseAvailable(final OfflineRelease release, final kotlin.coroutines.Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any row id the insert reports is discarded, and the method returns Unit once the
          // transaction commits.
          __insertAdapterOfOfflineRelease_1.insert(release);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
