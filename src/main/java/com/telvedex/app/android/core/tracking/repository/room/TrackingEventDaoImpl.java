/*
 * Maps TrackingEventEntity rows to and from the tracking_events table and runs every call as a
 * suspending Room task. Writes go through CoroutinesRoom with the transaction flag set, and each
 * wraps its statement in beginTransaction, setTransactionSuccessful and endTransaction. Reads take
 * a pooled RoomSQLiteQuery, a CancellationSignal and a cursor that is always closed. The insert
 * adapter and the two shared statements are built once in the constructor and then reused. The
 * IN-list queries are built per call, because their placeholder count depends on the list size.
 * Converters turn the enum columns into ints, and the parameter map and domain list into strings.
 */
package com.telvedex.app.android.core.tracking.repository.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvedex.app.android.core.db.json.JsonListConverter;
import com.telvedex.app.android.core.db.json.JsonMapConverter;
import com.telvedex.app.android.gesture.Interaction;
import com.telvedex.app.android.gesture.TrackingEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TrackingEventDao over the tracking_events table. Parameters and domains
 * are stored as JSON text, type and channel as enum ordinals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingEventDaoImpl implements TrackingEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackingEventEntity> __insertionAdapterOfTrackingEventEntity;

  // ChannelConverter handles the type column (InteractionType) and TypeConverter handles the
  // channel column (TrackingChannel), both in bind and in getEventsBatch. Keeping each converter
  // paired with the same column in both directions is what lets a stored int read back as the same
  // enum value.
  private final ChannelConverter __channelConverter = new ChannelConverter();

  private final TypeConverter __typeConverter = new TypeConverter();

  private final JsonMapConverter __jsonMapConverter = new JsonMapConverter();

  private final JsonListConverter __jsonListConverter = new JsonListConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCount;

  // Builds the insert adapter and both shared statements up front; Room compiles each one only
  // when it is first acquired.
  public TrackingEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackingEventEntity = new EntityInsertionAdapter<TrackingEventEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT stops the statement on a constraint conflict. insertAndReturnId then
        // throws, and the insert's transaction ends without being marked successful.
        return "INSERT OR ABORT INTO `tracking_events` (`id`,`link_id`,`session_id`,`step`,`type`,`channel`,`user_id`,`parameters`,`domains`,`timestamp`,`instance_id`,`app_id`,`app_version`,`app_code`,`device_type`,`os_version`,`debug`,`staging`,`install_origin`,`upload_retries`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingEventEntity value) {
        // Bind indexes 1 to 20 follow the column list of createQuery exactly, so a new column must
        // be added to both, at the same position. Every value passed to bindString must be
        // non-null, since SupportSQLiteStatement's bindString rejects null.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getLinkId());
        stmt.bindLong(3, value.getSessionId());
        stmt.bindLong(4, value.getStep());
        // The entity's type goes into column 5 and its channel into column 6, matching where type
        // and channel sit in the column list.
        stmt.bindLong(5, __channelConverter.fromChannel(value.getType()));
        stmt.bindLong(6, __typeConverter.fromEventType(value.getChannel()));
        stmt.bindString(7, value.getUserId());
        stmt.bindString(8, __jsonMapConverter.toJson(value.getParameters()));
        stmt.bindString(9, __jsonListConverter.toJson(value.getDomains()));
        stmt.bindLong(10, value.getTimestamp());
        stmt.bindString(11, value.getInstanceId());
        stmt.bindString(12, value.getAppId());
        stmt.bindString(13, value.getAppVersion());
        stmt.bindLong(14, value.getAppCode());
        stmt.bindString(15, value.getDeviceType());
        stmt.bindString(16, value.getOsVersion());
        // Booleans are stored as 1 and 0, and getEventsBatch reads any non-zero value back as
        // true.
        stmt.bindLong(17, value.getDebug() ? 1 : 0);
        stmt.bindLong(18, value.getStaging() ? 1 : 0);
        stmt.bindString(19, value.getInstallOrigin());
        stmt.bindLong(20, value.getUploadRetries());
      }
    };
    // There is one shared statement per fixed query. acquire hands out the compiled statement when
    // it is free and release returns it, so each use pairs the two calls in a finally.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tracking_events";
      }
    };
    this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tracking_events SET upload_retries = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insert(final TrackingEventEntity row, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction dispatcher, and the explicit
    // transaction makes the insert all or nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTrackingEventEntity.insertAndReturnId(row);
          // Marked successful only after the insert returns. An exception skips this line, so
          // endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement is
        // returned even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which is 0 on an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCount(final String eventId, final int count,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
        // Index 1 is upload_retries and index 2 is the id, in the order of the question marks. An
        // unknown id updates nothing and returns 0.
        _stmt.bindLong(1, count);
        _stmt.bindString(2, eventId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByNames(final List<String> toDelete,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Three ids give DELETE FROM tracking_events WHERE id IN (?,?,?), with one placeholder per
        // id, bound in list order. An empty list gives IN (), which SQLite accepts and which
        // matches nothing. SQLite caps the number of host parameters per statement, and that cap
        // bounds the list length.
        _stringBuilder.append("DELETE FROM tracking_events WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, toDelete.size());
        _stringBuilder.append(")");
        // Compiled per call rather than shared, because the number of placeholders changes with
        // the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : toDelete) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEventsBatch(final int limit,
      final Continuation<? super List<TrackingEventEntity>> $completion) {
    // Returns the oldest events first, at most limit rows: with 120 stored and limit 50, the 50
    // with the smallest timestamps come back. A limit of 0 gives an empty list, and a negative
    // limit removes the bound in SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tracking_events ORDER BY timestamp ASC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    // Lets a cancelled coroutine cancel the running query. Reads pass false, so they run on the
    // query dispatcher outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackingEventEntity>>() {
      @Override
      public List<TrackingEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
          final int _cursorIndexOfDomains = CursorUtil.getColumnIndexOrThrow(_cursor, "domains");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfAppCode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_code");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
          final int _cursorIndexOfDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "debug");
          final int _cursorIndexOfStaging = CursorUtil.getColumnIndexOrThrow(_cursor, "staging");
          final int _cursorIndexOfInstallOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "install_origin");
          final int _cursorIndexOfUploadRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_retries");
          // Sized from the cursor's row count, so the list does not grow while it fills.
          final List<TrackingEventEntity> _result = new ArrayList<TrackingEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Interaction.InteractionType _tmpType = __channelConverter.toChannel(_cursor.getInt(_cursorIndexOfType));
            final TrackingEvent.TrackingChannel _tmpChannel = __typeConverter.toEventType(_cursor.getInt(_cursorIndexOfChannel));
            // The JSON text of parameters and domains is parsed back for each row by the same
            // converters that wrote it.
            final Map<String, Object> _tmpParameters = __jsonMapConverter.fromJson(_cursor.getString(_cursorIndexOfParameters));
            final List<String> _tmpDomains = __jsonListConverter.fromJson(_cursor.getString(_cursorIndexOfDomains));
            final TrackingEventEntity _item = new TrackingEventEntity(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfLinkId),
                _cursor.getLong(_cursorIndexOfSessionId),
                _cursor.getInt(_cursorIndexOfStep),
                _tmpType,
                _tmpChannel,
                _cursor.getString(_cursorIndexOfUserId),
                _tmpParameters,
                _tmpDomains,
                _cursor.getLong(_cursorIndexOfTimestamp),
                _cursor.getString(_cursorIndexOfInstanceId),
                _cursor.getString(_cursorIndexOfAppId),
                _cursor.getString(_cursorIndexOfAppVersion),
                _cursor.getInt(_cursorIndexOfAppCode),
                _cursor.getString(_cursorIndexOfDeviceType),
                _cursor.getString(_cursorIndexOfOsVersion),
                _cursor.getInt(_cursorIndexOfDebug) != 0,
                _cursor.getInt(_cursorIndexOfStaging) != 0,
                _cursor.getString(_cursorIndexOfInstallOrigin),
                _cursor.getInt(_cursorIndexOfUploadRetries));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when a row fails to convert, which
          // returns the query to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tracking_events", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields exactly one row, so the 0 fallback is reached only if the
          // cursor comes back empty.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCountsByNames(final List<String> eventIds,
      final Continuation<? super List<TrackingMetaEntity>> $completion) {
    // The query is built and bound on the calling thread before execute, so later changes to
    // eventIds do not affect it. As in deleteByNames, n ids give n placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, upload_retries FROM tracking_events WHERE id IN (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : eventIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackingMetaEntity>>() {
      @Override
      public List<TrackingMetaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TrackingMetaEntity> _result = new ArrayList<TrackingMetaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are read by position, 0 for id and 1 for upload_retries, matching the select
            // list. Ids absent from the table are missing from the result, and with no ORDER BY
            // the order is unspecified.
            _result.add(new TrackingMetaEntity(_cursor.getString(0), _cursor.getInt(1)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Always returns an empty immutable list, so no classes are reported as dependencies.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
