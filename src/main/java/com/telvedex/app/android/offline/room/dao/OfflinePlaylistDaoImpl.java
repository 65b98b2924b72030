/*
 * Stores, updates and reads offline playlists and their track links in a Room database, and
 * returns each playlist together with its tracks, each track's release and its artists. The
 * constructor builds one statement adapter per write, and each public suspend method runs one
 * adapter or query through CoroutinesRoom on the database's executor. Reads of whole playlists
 * first collect playlist ids, then call __fetchRelationshipOfflineTrack. That helper in turn fills
 * releases through __fetchRelationshipOfflineRelease and artists through
 * __fetchRelationshipOfflineArtist, all inside one transaction so that every query sees the same
 * rows. A single GsonConverter turns mood, creator and contributor values into JSON text on the
 * way in and back into objects on the way out.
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

import com.google.gson.JsonElement;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.offline.room.GsonConverter;
import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.base.OfflinePlaylist;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;
import com.telvedex.app.android.offline.room.models.crossrefs.TrackPlaylistCrossRef;
import com.telvedex.app.android.offline.room.relations.combined.PlaylistWithTracks;
import com.telvedex.app.android.offline.room.relations.combined.TrackWithReleaseAndArtists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no state besides the database handle, the prebuilt adapters and the converter, so one
 * instance can serve all calls on the same database.
 */
public final class OfflinePlaylistDaoImpl implements PlaylistTrackDao {
  /**
   * Every query, transaction and adapter in this class runs against this handle, and the adapters
   * are built with it in the constructor.
   */
  private final RoomDatabase database;

  /**
   * Writes a playlist with INSERT OR REPLACE, so a row with the same key is overwritten by the new
   * values; markPlaylistAvailable uses it.
   */
  private final EntityInsertionAdapter<OfflinePlaylist> __insertAdapterOfOfflinePlaylist;

  /**
   * Binds the same 21 columns as the adapter above, but with INSERT OR IGNORE, so an existing row
   * with the same key is left untouched and nothing is written; markPlaylistUnavailable uses it.
   */
  private final EntityInsertionAdapter<OfflinePlaylist> __insertAdapterOfOfflinePlaylist_1;

  /**
   * Shared by every bind and every read below, so JSON written by one method can be read back by
   * any other.
   */
  private final GsonConverter __gsonConverter = new GsonConverter();

  /**
   * Inserts junction rows with INSERT OR REPLACE, so a row that clashes on a key is overwritten
   * rather than raising an error.
   */
  private final EntityInsertionAdapter<TrackPlaylistCrossRef> __insertAdapterOfTrackPlaylistCrossRef;

  /**
   * Deletes by playlistId alone; the other fields of the passed playlist are never read.
   */
  private final EntityDeletionOrUpdateAdapter<OfflinePlaylist> __deleteAdapterOfOfflinePlaylist;

  /**
   * Deletes a junction row only when trackId, playlistId and position all match the passed
   * reference.
   */
  private final EntityDeletionOrUpdateAdapter<TrackPlaylistCrossRef> __deleteAdapterOfTrackPlaylistCrossRef;

  /**
   * Rewrites all 21 columns of the row whose playlistId matches, including playlistId itself,
   * which is bound a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<OfflinePlaylist> __updateAdapterOfOfflinePlaylist;

  /**
   * Builds all six adapters once, up front, so each write method only binds values and runs a
   * statement that has already been prepared.
   */
  public OfflinePlaylistDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertAdapterOfOfflinePlaylist = new EntityInsertionAdapter<OfflinePlaylist>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final OfflinePlaylist entity) {
        // Parameter numbers 1 to 21 follow the column list in createQuery one for one, so adding
        // or reordering a column means changing both the binds and the SQL together. A null string
        // binds SQL NULL rather than failing.
        if (entity.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlaylistId());
        }
        if (entity.getTelvedexOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTelvedexOwnerId());
        }
        if (entity.getUserLikeString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserLikeString());
        }
        // Counts and dates are primitives, so they are bound directly with no null branch; the
        // same holds for positions 7, 11, 12 and 16.
        statement.bindLong(4, entity.getLikeCount());
        if (entity.getTypeString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeString());
        }
        // The mood object is stored as JSON text. When the converter returns null the column gets
        // SQL NULL, and the read paths hand that same text back to jsonToMood.
        final String _tmp = __gsonConverter.moodToJson(entity.getMood());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getTrackCount());
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getDefaultDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDefaultDescription());
        }
        if (entity.getUserDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserDescription());
        }
        statement.bindLong(11, entity.getPlayCount());
        statement.bindLong(12, entity.getFollowerCount());
        if (entity.getCoverUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCoverUrl());
        }
        // The creator is stored as JSON text through userToJson and is read back later with
        // jsonToUser.
        final String _tmp_1 = __gsonConverter.userToJson(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        // Contributors are kept as a raw JSON element turned into a string, so any JSON shape
        // survives the round trip unchanged.
        final String _tmp_2 = __gsonConverter.jsonElementToString(entity.getContributors());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindLong(16, entity.getCreatedDate());
        if (entity.getPrivacyString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPrivacyString());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any nonzero value back into true.
        final int _tmp_3 = entity.getLocallyGenerated() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.isDownloading() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.isAvailableOffline() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        // The local cover path is the last of the 21 columns; a playlist with no downloaded cover
        // art stores NULL here.
        if (entity.getLocalCoverArtPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLocalCoverArtPath());
        }
      }

      @Override
      public String createQuery() {
        // With REPLACE, a clash on a unique key deletes the old row and inserts this one, so the
        // stored values always end up equal to the passed entity.
        return "INSERT OR REPLACE INTO `offline_playlist` (`playlistId`,`telvedexOwnerId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`trackCount`,`title`,`defaultDescription`,`userDescription`,`playCount`,`followerCount`,`coverUrl`,`createdBy`,`contributors`,`createdDate`,`privacyString`,`locallyGenerated`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfOfflinePlaylist_1 = new EntityInsertionAdapter<OfflinePlaylist>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final OfflinePlaylist entity) {
        // Binds the same values in the same order as the REPLACE adapter, so any change to one
        // bind method must be mirrored in the other.
        if (entity.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlaylistId());
        }
        if (entity.getTelvedexOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTelvedexOwnerId());
        }
        if (entity.getUserLikeString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserLikeString());
        }
        statement.bindLong(4, entity.getLikeCount());
        if (entity.getTypeString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeString());
        }
        final String _tmp = __gsonConverter.moodToJson(entity.getMood());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getTrackCount());
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getDefaultDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDefaultDescription());
        }
        if (entity.getUserDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserDescription());
        }
        statement.bindLong(11, entity.getPlayCount());
        statement.bindLong(12, entity.getFollowerCount());
        if (entity.getCoverUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCoverUrl());
        }
        final String _tmp_1 = __gsonConverter.userToJson(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2 = __gsonConverter.jsonElementToString(entity.getContributors());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindLong(16, entity.getCreatedDate());
        if (entity.getPrivacyString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPrivacyString());
        }
        final int _tmp_3 = entity.getLocallyGenerated() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.isDownloading() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.isAvailableOffline() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        if (entity.getLocalCoverArtPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLocalCoverArtPath());
        }
      }

      @Override
      public String createQuery() {
        // With IGNORE, a clash on a unique key skips the insert silently. Calling this for a
        // playlist that is already stored changes nothing, including its offline flags.
        return "INSERT OR IGNORE INTO `offline_playlist` (`playlistId`,`telvedexOwnerId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`trackCount`,`title`,`defaultDescription`,`userDescription`,`playCount`,`followerCount`,`coverUrl`,`createdBy`,`contributors`,`createdDate`,`privacyString`,`locallyGenerated`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfTrackPlaylistCrossRef = new EntityInsertionAdapter<TrackPlaylistCrossRef>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackPlaylistCrossRef entity) {
        // Binds the track, the playlist and the position that link one track into one playlist, in
        // the order of the column list below.
        if (entity.getTrackId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrackId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaylistId());
        }
        statement.bindLong(3, entity.getPosition());
      }

      @Override
      public String createQuery() {
        // Re-inserting a link that clashes on a key overwrites it rather than throwing.
        return "INSERT OR REPLACE INTO `track_playlist_cross_ref` (`trackId`,`playlistId`,`position`) VALUES (?,?,?)";
      }
    };
    this.__deleteAdapterOfOfflinePlaylist = new EntityDeletionOrUpdateAdapter<OfflinePlaylist>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final OfflinePlaylist entity) {
        // Only the key is bound, because the DELETE filters on playlistId alone.
        if (entity.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlaylistId());
        }
      }

      @Override
      public String createQuery() {
        // A null playlistId binds NULL, and `= NULL` never matches in SQL, so such a call deletes
        // no rows.
        return "DELETE FROM `offline_playlist` WHERE `playlistId` = ?";
      }
    };
    this.__deleteAdapterOfTrackPlaylistCrossRef = new EntityDeletionOrUpdateAdapter<TrackPlaylistCrossRef>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackPlaylistCrossRef entity) {
        // All three values are bound because the DELETE matches on all three columns.
        if (entity.getTrackId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrackId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaylistId());
        }
        statement.bindLong(3, entity.getPosition());
      }

      @Override
      public String createQuery() {
        // For a reference of track t1, playlist p1 and position 3, only that exact row is removed;
        // a row for t1 and p1 at position 4 stays.
        return "DELETE FROM `track_playlist_cross_ref` WHERE `trackId` = ? AND `playlistId` = ? AND `position` = ?";
      }
    };
    this.__updateAdapterOfOfflinePlaylist = new EntityDeletionOrUpdateAdapter<OfflinePlaylist>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final OfflinePlaylist entity) {
        // Parameters 1 to 21 fill the SET list in column order, exactly as in the insert adapters.
        if (entity.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlaylistId());
        }
        if (entity.getTelvedexOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTelvedexOwnerId());
        }
        if (entity.getUserLikeString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserLikeString());
        }
        statement.bindLong(4, entity.getLikeCount());
        if (entity.getTypeString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeString());
        }
        final String _tmp = __gsonConverter.moodToJson(entity.getMood());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getTrackCount());
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getDefaultDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDefaultDescription());
        }
        if (entity.getUserDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserDescription());
        }
        statement.bindLong(11, entity.getPlayCount());
        statement.bindLong(12, entity.getFollowerCount());
        if (entity.getCoverUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCoverUrl());
        }
        final String _tmp_1 = __gsonConverter.userToJson(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2 = __gsonConverter.jsonElementToString(entity.getContributors());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        statement.bindLong(16, entity.getCreatedDate());
        if (entity.getPrivacyString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPrivacyString());
        }
        final int _tmp_3 = entity.getLocallyGenerated() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.isDownloading() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.isAvailableOffline() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        if (entity.getLocalCoverArtPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLocalCoverArtPath());
        }
        // The 22nd parameter is the WHERE key, so the update targets the row whose id equals the
        // entity's current playlistId.
        if (entity.getPlaylistId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPlaylistId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and throw, unlike the REPLACE and
        // IGNORE inserts above.
        return "UPDATE OR ABORT `offline_playlist` SET `playlistId` = ?,`telvedexOwnerId` = ?,`userLikeString` = ?,`likeCount` = ?,`typeString` = ?,`mood` = ?,`trackCount` = ?,`title` = ?,`defaultDescription` = ?,`userDescription` = ?,`playCount` = ?,`followerCount` = ?,`coverUrl` = ?,`createdBy` = ?,`contributors` = ?,`createdDate` = ?,`privacyString` = ?,`locallyGenerated` = ?,`isDownloading` = ?,`isAvailableOffline` = ?,`localCoverArtPath` = ? WHERE `playlistId` = ?";
      }
    };
  }

  /**
   * Returns through the coroutine the number of rows deleted: 0 when no stored row has this
   * playlistId, and at most 1 per call since one key is bound.
   */
  @Override
  public Object deletePlaylist(final OfflinePlaylist playlist,
      final Continuation<? super Integer> $completion) {
    // The true flag marks the work as a transaction, so CoroutinesRoom runs it off the caller's
    // thread on the database's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle runs the DELETE for this one entity and returns the count of rows affected.
          final int _total = __deleteAdapterOfOfflinePlaylist.handle(playlist);
          // Marking success before endTransaction is what commits the delete; if handle throws
          // first, endTransaction rolls back instead.
          database.setTransactionSuccessful();
          return _total;
        } finally {
          // Runs on every path, so the transaction never stays open, whether the delete returned
          // or threw.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the playlist's id; a constraint
   * clash throws instead.
   */
  @Override
  public Object updatePlaylist(final OfflinePlaylist playlist,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Writes every column from the passed entity, so fields left at their defaults overwrite
          // stored values as well.
          final int _total = __updateAdapterOfOfflinePlaylist.handle(playlist);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every junction row that links the given track to any playlist, so a caller can see
   * which playlists hold that track and at which positions.
   */
  @Override
  public Object getCrossRefsByTrackId(final String trackId,
      final Continuation<? super List<TrackPlaylistCrossRef>> $completion) {
    final String _sql = "SELECT * FROM track_playlist_cross_ref WHERE trackId = ?";
    // Acquires a pooled query object with room for one argument; it is released back to the pool
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since `trackId = NULL` never matches, the result is then an
    // empty list rather than an error.
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    // Lets cancelling the calling coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this is a single read outside a transaction, so one SELECT runs with no
    // rollback scope.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TrackPlaylistCrossRef>>() {
      @Override
      public List<TrackPlaylistCrossRef> call() throws Exception {
        // The column lookups that follow resolve names to indices once, so the per-row loop reads
        // by index only; a missing column throws before any row is read.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sizing the list to the cursor's row count avoids growth as rows are added; an empty
          // result gives an empty list, never null.
          final List<TrackPlaylistCrossRef> _result = new ArrayList<TrackPlaylistCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            final String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.add(new TrackPlaylistCrossRef(_tmpTrackId,_tmpPlaylistId,_tmpPosition));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement must not be used after release, which is why release runs only after the
          // cursor has been closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every stored playlist with its tracks, and each track with its release and artists. The
   * result holds one entry per playlist row, and a playlist with no linked tracks gets an empty
   * list.
   */
  @Override
  public Object getAllPlaylistsWithTracks(
      final Continuation<? super List<PlaylistWithTracks>> $completion) {
    final String _sql = "SELECT * FROM offline_playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a transaction because the work spans several queries, and they must all see the same
    // rows for the joins to line up.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<PlaylistWithTracks>>() {
      @Override
      public List<PlaylistWithTracks> call() throws Exception {
        // Without this transaction a write between the playlist query and the track queries could
        // leave tracks without their playlist or lists that are out of date.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
            final int _cursorIndexOfTelvedexOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "telvedexOwnerId");
            final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trackCount");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDefaultDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDescription");
            final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
            final int _cursorIndexOfLocallyGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "locallyGenerated");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
            final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
            final int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
            // Maps each playlistId to the list that will receive its tracks; the same list objects
            // are later handed to the results.
            final ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _collectionTracks = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>();
            // The first pass only collects keys. A duplicate playlistId reuses the list already
            // stored, so each id is queried once.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPlaylistId);
              ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection = _collectionTracks.get(_tmpKey);
              if (_tmpTracksCollection == null) {
                _tmpTracksCollection = new ArrayList<TrackWithReleaseAndArtists>();
                _collectionTracks.put(_tmpKey, _tmpTracksCollection);
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place; it must run before the second pass, which reads
            // those lists.
            __fetchRelationshipOfflineTrack(_collectionTracks);
            final List<PlaylistWithTracks> _result = new ArrayList<PlaylistWithTracks>(_cursor.getCount());
            // The second pass builds the playlist objects and pairs each one with the list that
            // has already been filled for its id.
            while (_cursor.moveToNext()) {
              final OfflinePlaylist _tmpPlaylist;
              // A row with every column null stands for a missing playlist
              if (_cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfTelvedexOwnerId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTrackCount) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDefaultDescription) && _cursor.isNull(_cursorIndexOfUserDescription) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPrivacyString) && _cursor.isNull(_cursorIndexOfLocallyGenerated) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                _tmpPlaylist = null;
              } else {
                final String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                final String _tmpTelvedexOwnerId = _cursor.getString(_cursorIndexOfTelvedexOwnerId);
                final String _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                final long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                final String _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                final String _tmp = _cursor.getString(_cursorIndexOfMood);
                final Mood _tmpMood = __gsonConverter.jsonToMood(_tmp);
                final int _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
                final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDefaultDescription = _cursor.getString(_cursorIndexOfDefaultDescription);
                final String _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
                final long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
                final long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
                final String _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                final String _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
                final User _tmpCreatedBy = __gsonConverter.jsonToUser(_tmp_1);
                final String _tmp_2 = _cursor.getString(_cursorIndexOfContributors);
                final JsonElement _tmpContributors = __gsonConverter.jsonToJsonElement(_tmp_2);
                final long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                final String _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
                // Any nonzero integer counts as true, matching the 1 and 0 written by the insert
                // adapters.
                final boolean _tmpLocallyGenerated = _cursor.getInt(_cursorIndexOfLocallyGenerated) != 0;
                final boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                final boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                final String _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                _tmpPlaylist = new OfflinePlaylist(_tmpPlaylistId,_tmpTelvedexOwnerId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTrackCount,_tmpTitle,_tmpDefaultDescription,_tmpUserDescription,_tmpPlayCount,_tmpFollowerCount,_tmpCoverUrl,_tmpCreatedBy,_tmpContributors,_tmpCreatedDate,_tmpPrivacyString,_tmpLocallyGenerated,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalCoverArtPath);
              }
              final ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection_1;
              // The lookup uses the same playlistId column as the first pass, so every row
              // normally finds its list here.
              final ArrayList<TrackWithReleaseAndArtists> _tmpCollection = _collectionTracks.get(_cursor.getString(_cursorIndexOfPlaylistId));
              if (_tmpCollection != null) {
                _tmpTracksCollection_1 = _tmpCollection;
              } else {
                // This fallback only applies when a row's key is missing from the map, and it
                // gives an empty track list rather than null.
                _tmpTracksCollection_1 = new ArrayList<TrackWithReleaseAndArtists>();
              }
              _result.add(new PlaylistWithTracks(_tmpPlaylist,_tmpTracksCollection_1));
            }
            // The method only reads, so committing ends the transaction without changing data.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every junction row for one playlist, with track id and position; the order follows
   * SQLite's row order, since the SQL has no ORDER BY.
   */
  @Override
  public Object getCrossRefsByPlaylistId(final String playlistId,
      final Continuation<? super List<TrackPlaylistCrossRef>> $completion) {
    final String _sql = "SELECT * FROM track_playlist_cross_ref WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null playlistId binds NULL and matches no row, so the caller gets an empty list.
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TrackPlaylistCrossRef>>() {
      @Override
      public List<TrackPlaylistCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<TrackPlaylistCrossRef> _result = new ArrayList<TrackPlaylistCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            final String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.add(new TrackPlaylistCrossRef(_tmpTrackId,_tmpPlaylistId,_tmpPosition));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Holds no SQL of its own and forwards to the static default in
   * PlaylistTrackDao.PlaylistTrackDaoDefaults, passing this DAO so that the default can call back
   * into the other methods here.
   */
  @Override
  public Object setPlaylistAvailability(final OfflinePlaylist playlist, final boolean available,
      final Continuation<? super Unit> $completion) {
    return PlaylistTrackDao.PlaylistTrackDaoDefaults.setPlaylistAvailability(this, playlist, available, $completion);
  }

  /**
   * Adds one track-to-playlist link; the REPLACE conflict rule of its adapter decides what happens
   * when the link clashes with an existing key.
   */
  @Override
  public Object insertCrossRef(final TrackPlaylistCrossRef ref,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // insert runs the prepared INSERT once for this entity; its return value is not used.
          __insertAdapterOfTrackPlaylistCrossRef.insert(ref);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the playlist only if no row with a clashing key exists. Its adapter uses INSERT OR
   * IGNORE, so for a stored playlist this call changes no column.
   */
  @Override
  public Object markPlaylistUnavailable(final OfflinePlaylist playlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the IGNORE adapter, not the REPLACE one, so existing values always win over the
          // passed ones.
          __insertAdapterOfOfflinePlaylist_1.insert(playlist);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads one playlist with its tracks, and each track's release and artists. The result is null
   * when no row matches, including when the passed id is null.
   */
  @Override
  public Object getPlaylistWithTracks(final String playlistId,
      final Continuation<? super PlaylistWithTracks> $completion) {
    final String _sql = "SELECT * FROM offline_playlist WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL means `playlistId = NULL`, which matches nothing, so the method then returns
    // null.
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<PlaylistWithTracks>() {
      @Override
      public PlaylistWithTracks call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
            final int _cursorIndexOfTelvedexOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "telvedexOwnerId");
            final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trackCount");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDefaultDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDescription");
            final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
            final int _cursorIndexOfLocallyGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "locallyGenerated");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
            final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
            final int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
            // Works as in getAllPlaylistsWithTracks, but the map holds at most the keys found by
            // this one-id query.
            final ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _collectionTracks = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPlaylistId);
              ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection = _collectionTracks.get(_tmpKey);
              if (_tmpTracksCollection == null) {
                _tmpTracksCollection = new ArrayList<TrackWithReleaseAndArtists>();
                _collectionTracks.put(_tmpKey, _tmpTracksCollection);
              }
            }
            // The rewind lets moveToFirst below reposition on the first row after the key pass has
            // reached the end.
            _cursor.moveToPosition(-1);
            // Fills the track lists before the result is built, as the bulk read does.
            __fetchRelationshipOfflineTrack(_collectionTracks);
            final PlaylistWithTracks _result;
            // Only the first row is read; when the cursor is empty, the result is null rather than
            // a playlist with no tracks.
            if (_cursor.moveToFirst()) {
              final OfflinePlaylist _tmpPlaylist;
              // A row with every column null stands for a missing playlist
              if (_cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfTelvedexOwnerId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTrackCount) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDefaultDescription) && _cursor.isNull(_cursorIndexOfUserDescription) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPrivacyString) && _cursor.isNull(_cursorIndexOfLocallyGenerated) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                _tmpPlaylist = null;
              } else {
                final String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                final String _tmpTelvedexOwnerId = _cursor.getString(_cursorIndexOfTelvedexOwnerId);
                final String _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                final long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                final String _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                final String _tmp = _cursor.getString(_cursorIndexOfMood);
                final Mood _tmpMood = __gsonConverter.jsonToMood(_tmp);
                final int _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
                final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDefaultDescription = _cursor.getString(_cursorIndexOfDefaultDescription);
                final String _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
                final long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
                final long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
                final String _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                final String _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
                final User _tmpCreatedBy = __gsonConverter.jsonToUser(_tmp_1);
                final String _tmp_2 = _cursor.getString(_cursorIndexOfContributors);
                final JsonElement _tmpContributors = __gsonConverter.jsonToJsonElement(_tmp_2);
                final long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                final String _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
                final boolean _tmpLocallyGenerated = _cursor.getInt(_cursorIndexOfLocallyGenerated) != 0;
                final boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                final boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                final String _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                _tmpPlaylist = new OfflinePlaylist(_tmpPlaylistId,_tmpTelvedexOwnerId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTrackCount,_tmpTitle,_tmpDefaultDescription,_tmpUserDescription,_tmpPlayCount,_tmpFollowerCount,_tmpCoverUrl,_tmpCreatedBy,_tmpContributors,_tmpCreatedDate,_tmpPrivacyString,_tmpLocallyGenerated,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalCoverArtPath);
              }
              final ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection_1;
              final ArrayList<TrackWithReleaseAndArtists> _tmpCollection = _collectionTracks.get(_cursor.getString(_cursorIndexOfPlaylistId));
              if (_tmpCollection != null) {
                _tmpTracksCollection_1 = _tmpCollection;
              } else {
                _tmpTracksCollection_1 = new ArrayList<TrackWithReleaseAndArtists>();
              }
              _result = new PlaylistWithTracks(_tmpPlaylist,_tmpTracksCollection_1);
            } else {
              // No matching row, so the caller receives null and must check for it.
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the passed playlist with INSERT OR REPLACE, so after the call the stored row holds
   * exactly the entity's values, whatever they were before.
   */
  @Override
  public Object markPlaylistAvailable(final OfflinePlaylist playlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the REPLACE adapter, so whatever flags the passed entity carries are what get
          // stored.
          __insertAdapterOfOfflinePlaylist.insert(playlist);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes one link only when track, playlist and position all match; a call with a wrong
   * position finishes normally and deletes nothing.
   */
  @Override
  public Object deleteCrossRef(final TrackPlaylistCrossRef ref,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The affected row count from handle is dropped, so callers cannot tell whether a row
          // was removed.
          __deleteAdapterOfTrackPlaylistCrossRef.handle(ref);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Fills each key of the map, a releaseId, with its OfflineRelease, in place. Keys with no
   * matching row keep the null they were given.
   */
  private void __fetchRelationshipOfflineRelease(final ArrayMap<String, OfflineRelease> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would build `IN ()`, so the method returns before any SQL is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large maps are fetched in batches of 999
    if (_map.size() > 999) {
      // The batch map starts with null values, and each recursive call replaces those nulls with
      // the releases it finds.
      ArrayMap<String, OfflineRelease> _tmpInnerMap = new ArrayMap<String, OfflineRelease>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the map by index, so every key lands in exactly one batch. For example, 2500
        // keys give batches of 999, 999 and 502.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipOfflineRelease(_tmpInnerMap);
          // Release values are new objects rather than lists shared with the caller, so each
          // batch's results must be copied back into the full map.
          _map.putAll((java.util.Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, OfflineRelease>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial batch; when the key count is an exact multiple of 999 this
      // branch is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipOfflineRelease(_tmpInnerMap);
        _map.putAll((java.util.Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the release columns by name and appends one placeholder per key, so the statement is
    // built afresh for each key count.
    _stringBuilder.append("SELECT `releaseId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`labelName`,`releaseTypeString`,`version`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath` FROM `offline_release` WHERE `releaseId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count equals the number of keys, which the branch above holds to at most 999 per
    // statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key-set order starting at 1, matching the placeholders just appended.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "releaseId");
      // When the releaseId column cannot be found, the method returns and leaves every value null.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys that were asked for are filled, so rows for unrequested ids cannot add new
          // entries to the map.
          if (_map.containsKey(_tmpKey)) {
            final String _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
            final String _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
            final long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            final String _tmp = _cursor.getString(_cursorIndexOfMood);
            final Mood _tmpMood = __gsonConverter.jsonToMood(_tmp);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final String _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            final String _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
            final long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
            // Duration is read as an int while counts are read as long, matching the types the
            // OfflineRelease constructor takes.
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            final String _tmpReleaseTypeString = _cursor.getString(_cursorIndexOfReleaseTypeString);
            final String _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
            final boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
            final String _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
            final OfflineRelease _item_2 = new OfflineRelease(_tmpReleaseId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpCoverUrl,_tmpCopyright,_tmpPLine,_tmpPlayCount,_tmpDuration,_tmpReleaseDate,_tmpLabelName,_tmpReleaseTypeString,_tmpVersion,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalCoverArtPath);
            // Overwrites the null placeholder for this key; if two rows share a key, the later row
            // wins.
            _map.put(_tmpKey, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each playlist's list, keyed by playlistId, with the tracks linked to it through the
   * junction table. It also fills each track's release and artists by calling the two other
   * helpers.
   */
  private void __fetchRelationshipOfflineTrack(
      final ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large maps are fetched in batches of 999
    if (_map.size() > 999) {
      // Unlike the release helper, each batch reuses the caller's own list objects, so the tracks
      // land in the original lists.
      ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _tmpInnerMap = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copying the value as well as the key means the recursive call adds tracks straight into
        // the lists the caller holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // No putAll is needed after the call, because the lists in this batch are the same
          // objects as those in the full map.
          __fetchRelationshipOfflineTrack(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOfflineTrack(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction to offline_track and appends the junction's playlistId as the last
    // column, so each row says which playlist it belongs to. A track linked to two requested
    // playlists yields two rows.
    _stringBuilder.append("SELECT `offline_track`.`trackId` AS `trackId`,`offline_track`.`releaseOwnerId` AS `releaseOwnerId`,`offline_track`.`userLikeString` AS `userLikeString`,`offline_track`.`likeCount` AS `likeCount`,`offline_track`.`typeString` AS `typeString`,`offline_track`.`mood` AS `mood`,`offline_track`.`title` AS `title`,`offline_track`.`description` AS `description`,`offline_track`.`duration` AS `duration`,`offline_track`.`playbackDuration` AS `playbackDuration`,`offline_track`.`playCount` AS `playCount`,`offline_track`.`auditionPoint` AS `auditionPoint`,`offline_track`.`trackPosition` AS `trackPosition`,`offline_track`.`pLine` AS `pLine`,`offline_track`.`discNumber` AS `discNumber`,`offline_track`.`streamingReleaseDate` AS `streamingReleaseDate`,`offline_track`.`version` AS `version`,`offline_track`.`isExplicit` AS `isExplicit`,`offline_track`.`isDownloading` AS `isDownloading`,`offline_track`.`isAvailableOffline` AS `isAvailableOffline`,`offline_track`.`localPlaybackPath` AS `localPlaybackPath`,`offline_track`.`localCoverArtPath` AS `localCoverArtPath`,_junction.`playlistId` FROM `track_playlist_cross_ref` AS _junction INNER JOIN `offline_track` ON (_junction.`trackId` = `offline_track`.`trackId`) WHERE _junction.`playlistId` IN (");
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
    // The whole result is walked twice, once for keys and once to build objects, so the cursor has
    // to be able to rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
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
      // Releases are keyed by release id and artist lists by track id, and both are filled before
      // any track object is built.
      final ArrayMap<String, OfflineRelease> _collectionRelease = new ArrayMap<String, OfflineRelease>();
      final ArrayMap<String, ArrayList<OfflineArtist>> _collectionArtists = new ArrayMap<String, ArrayList<OfflineArtist>>();
      while (_cursor.moveToNext()) {
        // Tracks with no releaseOwnerId add no key, so such tracks end up with a null release.
        if (!_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfReleaseOwnerId);
          _collectionRelease.put(_tmpKey, null);
        }
        // Repeated track ids, for example one track in two playlists, reuse one artist list, so
        // that track's artists are queried once.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTrackId);
        ArrayList<OfflineArtist> _tmpArtistsCollection = _collectionArtists.get(_tmpKey_1);
        if (_tmpArtistsCollection == null) {
          _tmpArtistsCollection = new ArrayList<OfflineArtist>();
          _collectionArtists.put(_tmpKey_1, _tmpArtistsCollection);
        }
      }
      // Rewinds so the second loop starts again at the first joined row.
      _cursor.moveToPosition(-1);
      // Both nested fetches must finish before the second pass, which reads their filled maps.
      __fetchRelationshipOfflineRelease(_collectionRelease);
      __fetchRelationshipOfflineArtist(_collectionArtists);
      while (_cursor.moveToNext()) {
        // Column 22 is the junction's playlistId
        final ArrayList<TrackWithReleaseAndArtists> _tmpRelationCollection = _map.get(_cursor.getString(22));
        // Skips rows whose playlist id is not among the requested keys, for example a row for a
        // playlist handled in another batch.
        if (_tmpRelationCollection != null) {
          final OfflineTrack _tmpTrack;
          // When every track column is null, the track is set to null, but the entry is still
          // added with its release and artists.
          if (_cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfReleaseOwnerId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfPlaybackDuration) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfAuditionPoint) && _cursor.isNull(_cursorIndexOfTrackPosition) && _cursor.isNull(_cursorIndexOfPLine) && _cursor.isNull(_cursorIndexOfDiscNumber) && _cursor.isNull(_cursorIndexOfStreamingReleaseDate) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfIsExplicit) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalPlaybackPath) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
            _tmpTrack = null;
          } else {
            final String _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            final String _tmpReleaseOwnerId = _cursor.getString(_cursorIndexOfReleaseOwnerId);
            final String _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
            final long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final String _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
            final String _tmp = _cursor.getString(_cursorIndexOfMood);
            final Mood _tmpMood = __gsonConverter.jsonToMood(_tmp);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPlaybackDuration = _cursor.getInt(_cursorIndexOfPlaybackDuration);
            final long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
            final int _tmpAuditionPoint = _cursor.getInt(_cursorIndexOfAuditionPoint);
            final int _tmpTrackPosition = _cursor.getInt(_cursorIndexOfTrackPosition);
            final String _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
            final int _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            final String _tmpStreamingReleaseDate = _cursor.getString(_cursorIndexOfStreamingReleaseDate);
            final String _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final boolean _tmpIsExplicit = _cursor.getInt(_cursorIndexOfIsExplicit) != 0;
            final boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
            final boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
            final String _tmpLocalPlaybackPath = _cursor.getString(_cursorIndexOfLocalPlaybackPath);
            final String _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
            _tmpTrack = new OfflineTrack(_tmpTrackId,_tmpReleaseOwnerId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpTitle,_tmpDescription,_tmpDuration,_tmpPlaybackDuration,_tmpPlayCount,_tmpAuditionPoint,_tmpTrackPosition,_tmpPLine,_tmpDiscNumber,_tmpStreamingReleaseDate,_tmpVersion,_tmpIsExplicit,_tmpIsDownloading,_tmpIsAvailableOffline,_tmpLocalPlaybackPath,_tmpLocalCoverArtPath);
          }
          // Looked up by the same releaseOwnerId as in the first pass; this is null when that id
          // is null or when no release row was found.
          final OfflineRelease _tmpReleaseOwner;
          if (!_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfReleaseOwnerId);
            _tmpReleaseOwner = _collectionRelease.get(_tmpKey_2);
          } else {
            _tmpReleaseOwner = null;
          }
          // Every entry for the same track id gets the same list object, so changing one entry's
          // artists changes them for every playlist that holds that track.
          ArrayList<OfflineArtist> _tmpArtistsCollection_1 = _collectionArtists.get(_cursor.getString(_cursorIndexOfTrackId));
          if (_tmpArtistsCollection_1 == null) {
            _tmpArtistsCollection_1 = new ArrayList<OfflineArtist>();
          }
          final TrackWithReleaseAndArtists _item_2 = new TrackWithReleaseAndArtists(_tmpTrack,_tmpReleaseOwner,_tmpArtistsCollection_1);
          // Tracks are appended in cursor order; the junction's position is not read here, so the
          // list is not sorted by it.
          _tmpRelationCollection.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map, keyed by trackId, with the artists linked to that track through
   * artist_track_cross_ref. The lists are filled in place, and tracks with no artists keep an
   * empty list.
   */
  private void __fetchRelationshipOfflineArtist(
      final ArrayMap<String, ArrayList<OfflineArtist>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns early when no track ids were collected, which happens when no track rows matched.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large maps are fetched in batches of 999
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<OfflineArtist>> _tmpInnerMap = new ArrayMap<String, ArrayList<OfflineArtist>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches hold the caller's own list objects, so artists are added to the original lists
        // and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipOfflineArtist(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OfflineArtist>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOfflineArtist(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's trackId comes last in the select list, so each artist row can be matched back
    // to the track whose list receives it.
    _stringBuilder.append("SELECT `offline_artist`.`artistId` AS `artistId`,`offline_artist`.`userLikeString` AS `userLikeString`,`offline_artist`.`likeCount` AS `likeCount`,`offline_artist`.`typeString` AS `typeString`,`offline_artist`.`mood` AS `mood`,`offline_artist`.`name` AS `name`,`offline_artist`.`description` AS `description`,`offline_artist`.`imageUrl` AS `imageUrl`,`offline_artist`.`followerCount` AS `followerCount`,`offline_artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`trackId` FROM `artist_track_cross_ref` AS _junction INNER JOIN `offline_artist` ON (_junction.`artistId` = `offline_artist`.`artistId`) WHERE _junction.`trackId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key becomes one argument, in the same order as the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The artist cursor is read in a single pass, so no rewind is needed.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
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
        // Column 10 is the junction's trackId
        final ArrayList<OfflineArtist> _tmpRelationCollection = _map.get(_cursor.getString(10));
        // Rows for track ids that are not in this batch are skipped, not added.
        if (_tmpRelationCollection != null) {
          final String _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
          final String _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
          final long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          final String _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
          final String _tmp = _cursor.getString(_cursorIndexOfMood);
          final Mood _tmpMood = __gsonConverter.jsonToMood(_tmp);
          final String _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
          final String _tmpFeaturedPlaylistSectionId = _cursor.getString(_cursorIndexOfFeaturedPlaylistSectionId);
          final OfflineArtist _item_2 = new OfflineArtist(_tmpArtistId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpName,_tmpDescription,_tmpImageUrl,_tmpFollowerCount,_tmpFeaturedPlaylistSectionId);
          // An artist linked to several requested tracks is built once per link, so separate
          // objects appear in each track's list.
          _tmpRelationCollection.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no converters that must be supplied from outside; the GsonConverter used here is
   * created inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
