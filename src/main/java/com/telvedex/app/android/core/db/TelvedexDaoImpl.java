/*
 * Persists telvedex and flavor rows in a Room SQLite database and reads one telvedex back with its
 * related dbUser and flavor rows. The constructor builds five statement adapters over the shared
 * RoomDatabase. Each adapter pairs fixed SQL with a binder that maps entity getters to 1-based
 * placeholders. One Converters instance turns the mood, slider and subscription values into column
 * strings and back. Write methods pass entities to those adapters inside a begin,
 * setTransactionSuccessful, endTransaction sequence, so an exception skips the success mark and
 * endTransaction rolls the work back. getTelvedexRelation runs one query on telvedex, collects
 * keys, fills per-key lists through loadUsers and loadFlavors, then builds a TelvedexBundle from
 * the first row.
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

import com.telvedex.app.android.core.db.model.DbFlavor;
import com.telvedex.app.android.core.db.model.DbMood;
import com.telvedex.app.android.core.db.model.DbTelvedex;
import com.telvedex.app.android.core.db.model.DbSliders;
import com.telvedex.app.android.core.db.model.DbUser;
import com.telvedex.app.android.core.db.model.mapper.TelvedexBundle;
import com.telvedex.app.android.model.adyen.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the telvedex and flavor tables that also reads users from dbUser. Every write
 * method runs in its own transaction. getTelvedexRelation loads one telvedex together with its
 * users and flavors.
 */
@SuppressWarnings("unchecked")
public final class TelvedexDaoImpl implements TelvedexDao {
  /**
   * Database that owns every statement and transaction here; each adapter is built over it, and
   * all reads go through DBUtil.query on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertMoodagents. INSERT OR REPLACE means a telvedex that conflicts on id, or on
   * another unique value, overwrites the stored row.
   */
  private final EntityInsertionAdapter<DbTelvedex> __insertionAdapterOfDbTelvedex;

  /**
   * Used by insertTelvedex. It has the same 15 columns and the same binding as the REPLACE adapter
   * but uses INSERT OR IGNORE, so on a conflict the stored row stays and the new one is dropped
   * without an error.
   */
  private final EntityInsertionAdapter<DbTelvedex> __insertionAdapterOfDbTelvedex_1;

  /**
   * Used by insertFlavors to write flavor rows with OR REPLACE.
   */
  private final EntityInsertionAdapter<DbFlavor> __insertionAdapterOfDbFlavor;

  /**
   * Used by deleteMoodagents; it removes telvedex rows by id only.
   */
  private final EntityDeletionOrUpdateAdapter<DbTelvedex> __deletionAdapterOfDbTelvedex;

  /**
   * Used by updateTelvedex; it rewrites every column of the row found by id.
   */
  private final EntityDeletionOrUpdateAdapter<DbTelvedex> __updateAdapterOfDbTelvedex;

  /**
   * One converter instance shared by the three telvedex binders and by both readers; it turns
   * DbMood, DbSliders and subscription lists into the strings stored in their columns and back.
   */
  private final Converters __converters = new Converters();

  public TelvedexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Room compiles the SQL from createQuery and calls bind once for each entity it inserts.
    this.__insertionAdapterOfDbTelvedex = new EntityInsertionAdapter<DbTelvedex>(__db) {
      @Override
      public String createQuery() {
        // The 15 columns are bound by position: column n takes placeholder n in bind below. Adding
        // or reordering a column means changing the matching bind index here and in the IGNORE and
        // UPDATE adapters.
        return "INSERT OR REPLACE INTO `telvedex` (`id`,`userId`,`title`,`userLike`,`likeCount`,`type`,`mood`,`visualSliders`,`flavourDescription`,`description`,`followerCount`,`coverUrl`,`createdDate`,`privacy`,`quickMood`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTelvedex value) {
        // Nullable strings bind SQL NULL explicitly because Android's bindString rejects a null
        // value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserLikeString());
        }
        // likeCount, followerCount and createdDate come from primitive longs, so they have no null
        // branch and always bind a number.
        stmt.bindLong(5, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeString());
        }
        final String _tmp;
        // mood is stored as the string returned by serializeMoodData. A null result binds NULL,
        // and getTelvedexRelation reads the column back through deserializeMoodData.
        _tmp = TelvedexDaoImpl.this.__converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        // visualSliders goes through serializeMood, which pairs with deserializeMood on the read
        // side, not through serializeMoodData.
        _tmp_1 = TelvedexDaoImpl.this.__converters.serializeMood(value.getVisualSliders());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getFlavorDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlavorDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getFollowerCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverUrl());
        }
        stmt.bindLong(13, value.getCreatedDate());
        if (value.getPrivacyString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrivacyString());
        }
        final int _tmp_2;
        // quickMood is stored as an integer: true binds 1 and false binds 0. The reader treats any
        // nonzero value as true.
        _tmp_2 = value.getQuickMood() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__insertionAdapterOfDbTelvedex_1 = new EntityInsertionAdapter<DbTelvedex>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `telvedex` (`id`,`userId`,`title`,`userLike`,`likeCount`,`type`,`mood`,`visualSliders`,`flavourDescription`,`description`,`followerCount`,`coverUrl`,`createdDate`,`privacy`,`quickMood`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTelvedex value) {
        // This binder repeats the REPLACE binder index for index, so a change to one column must
        // be made in both.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserLikeString());
        }
        stmt.bindLong(5, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeString());
        }
        final String _tmp;
        _tmp = TelvedexDaoImpl.this.__converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TelvedexDaoImpl.this.__converters.serializeMood(value.getVisualSliders());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getFlavorDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlavorDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getFollowerCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverUrl());
        }
        stmt.bindLong(13, value.getCreatedDate());
        if (value.getPrivacyString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrivacyString());
        }
        final int _tmp_2;
        _tmp_2 = value.getQuickMood() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    // Binds DbFlavor rows for INSERT OR REPLACE into flavor.
    this.__insertionAdapterOfDbFlavor = new EntityInsertionAdapter<DbFlavor>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL in localId. Any other id is written as given, and
        // OR REPLACE then replaces a stored row it conflicts with.
        return "INSERT OR REPLACE INTO `flavor` (`localId`,`telvedexId`,`baseItemId`,`baseItemType`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFlavor value) {
        // getId() is a primitive long here, so an unset id reaches the SQL as 0 and is changed to
        // NULL by nullif.
        stmt.bindLong(1, value.getId());
        if (value.getTelvedexId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTelvedexId());
        }
        if (value.getBaseItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseItemId());
        }
        if (value.getBaseItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseItemType());
        }
      }
    };
    // Binds only the id of each DbTelvedex passed for deletion.
    this.__deletionAdapterOfDbTelvedex = new EntityDeletionOrUpdateAdapter<DbTelvedex>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, and no other field of the passed telvedex is read. An id with no
        // stored row deletes nothing.
        return "DELETE FROM `telvedex` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTelvedex value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds a DbTelvedex for a full-row update keyed by its id.
    this.__updateAdapterOfDbTelvedex = new EntityDeletionOrUpdateAdapter<DbTelvedex>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id gets the same getId() value as the SET id, so this update can never move a
        // row to a new id. A telvedex whose id is not stored matches no row. OR REPLACE lets the
        // update remove any other row it would collide with on a uniqueness constraint.
        return "UPDATE OR REPLACE `telvedex` SET `id` = ?,`userId` = ?,`title` = ?,`userLike` = ?,`likeCount` = ?,`type` = ?,`mood` = ?,`visualSliders` = ?,`flavourDescription` = ?,`description` = ?,`followerCount` = ?,`coverUrl` = ?,`createdDate` = ?,`privacy` = ?,`quickMood` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTelvedex value) {
        // Placeholders 1 to 15 set the new values in the same order as the insert binders.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getUserLikeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserLikeString());
        }
        stmt.bindLong(5, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeString());
        }
        final String _tmp;
        _tmp = TelvedexDaoImpl.this.__converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TelvedexDaoImpl.this.__converters.serializeMood(value.getVisualSliders());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getFlavorDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlavorDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getFollowerCount());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverUrl());
        }
        stmt.bindLong(13, value.getCreatedDate());
        if (value.getPrivacyString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrivacyString());
        }
        final int _tmp_2;
        _tmp_2 = value.getQuickMood() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // Placeholder 16 feeds the WHERE clause with getId() again, the same value bound to
        // placeholder 1.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
  }

  @Override
  public void saveTelvedexWrappers(DbTelvedex.DbTelvedexWrapper[] wrappers, boolean deleteNotIncluded) {
    // The transaction wraps the interface's default body. DAO calls it makes on this instance open
    // nested transactions that commit only with this outer one, and an exception in any of them
    // rolls them all back.
    __db.beginTransaction();
    try {
      // Passes this instance so that the default body's calls reach these generated methods.
      TelvedexDao.DefaultImpls.saveTelvedexWrappers(this, wrappers, deleteNotIncluded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelvedex(DbTelvedex telvedex) {
    // Room's guard that throws when this blocking call is made while a suspending coroutine
    // transaction holds the database; it runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the INSERT OR IGNORE adapter, so if a row with the same id is stored, that row is
      // left as it was.
      __insertionAdapterOfDbTelvedex_1.insert(telvedex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMoodagentsById(List<String> telvedexIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder is added per id; for example, three ids give "IN (?,?,?)". The statement
    // deletes flavor rows whose telvedexId is in the list. A null id binds NULL and matches
    // nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM flavor WHERE telvedexId IN (");
    // An empty list gives IN (), which SQLite accepts as matching no row, so nothing is deleted.
    final int _inputSize = telvedexIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only executeUpdateDelete
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind from index 1 in list order. A duplicate id only repeats a placeholder value,
    // and the matching rows are still deleted once.
    for (String _item : telvedexIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete and discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each given telvedex replaces any stored row it conflicts with. All of them share one
   * transaction.
   */
  @Override
  public void insertMoodagents(DbTelvedex... telvedex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds and runs the REPLACE statement once per element. An empty array writes
      // nothing but still commits an empty transaction.
      __insertionAdapterOfDbTelvedex.insert(telvedex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only the row whose id equals telvedex's id is updated. With no such row, nothing changes.
   */
  @Override
  public void updateTelvedex(DbTelvedex telvedex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once. Its row count is dropped, so a missing
      // id is not reported to the caller.
      __updateAdapterOfDbTelvedex.handle(telvedex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFlavors(DbFlavor... flavor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All flavors in the array share this transaction, so a failure on any one rolls back the
      // ones written before it.
      __insertionAdapterOfDbFlavor.insert(flavor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TelvedexBundle getTelvedexRelation(final String telvedexId) {
    // Reads the telvedex row; its userId and id are later used as keys into dbUser and flavor.
    final String _sql = "SELECT * FROM telvedex WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind argument indices are 1-based.
    int _argIndex = 1;
    // A null telvedexId binds NULL. `id = NULL` never matches in SQL, so this returns null.
    if (telvedexId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, telvedexId);
    }
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the cursor when its result might not fit one cursor window. This query
    // and the two loads that follow are separate queries, and no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indices are looked up by name once. getColumnIndexOrThrow throws if a column is
      // missing, so a renamed column fails here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfVisualSliders = CursorUtil.getColumnIndexOrThrow(_cursor, "visualSliders");
      final int _cursorIndexOfFlavorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "flavourDescription");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfQuickMood = CursorUtil.getColumnIndexOrThrow(_cursor, "quickMood");
      // Each key maps to a list that loadUsers or loadFlavors fills in place; the bundle later
      // receives these same list objects.
      final ArrayMap<String, ArrayList<DbUser>> _collectionUser = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DbFlavor>> _collectionFlavor = new ArrayMap<>();
      // This first pass only registers keys: one empty list per distinct userId and one per
      // distinct telvedex id. Rows sharing a key share one list. A null key gets no entry.
      while (_cursor.moveToNext()) {
        // The user key is the telvedex's userId, which loadUsers matches against dbUser.id.
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          ArrayList<DbUser> _tmpUserCollection = _collectionUser.get(_tmpKey);
          if (_tmpUserCollection == null) {
            _tmpUserCollection = new ArrayList<DbUser>();
            _collectionUser.put(_tmpKey, _tmpUserCollection);
          }
        }
        // The flavor key is the telvedex's own id, which loadFlavors matches against
        // flavor.telvedexId.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<DbFlavor> _tmpFlavorCollection = _collectionFlavor.get(_tmpKey_1);
          if (_tmpFlavorCollection == null) {
            _tmpFlavorCollection = new ArrayList<DbFlavor>();
            _collectionFlavor.put(_tmpKey_1, _tmpFlavorCollection);
          }
        }
      }
      // Rewinds the cursor after the key pass so the row can be read again below.
      _cursor.moveToPosition(-1);
      // Both loads must run before the bundle is built. For example, a row with id t1 and userId
      // u1 gives {u1: []} and {t1: []}. After the loads, the first list holds every dbUser row
      // with id u1 and the second holds every flavor row with telvedexId t1.
      loadUsers(_collectionUser);
      loadFlavors(_collectionFlavor);
      final TelvedexBundle _result;
      // Only the first row becomes the result; with no matching row the method returns null rather
      // than an empty bundle.
      if (_cursor.moveToFirst()) {
        final DbTelvedex _tmpTelvedex;
        // A row whose columns are all null yields no telvedex
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfVisualSliders) && _cursor.isNull(_cursorIndexOfFlavorDescription) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPrivacyString) && _cursor.isNull(_cursorIndexOfQuickMood))) {
          final String _tmpId;
          // Each value is read at the index found above and passed to the constructor in the
          // declared column order.
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUserLikeString;
          _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
          final long _tmpLikeCount;
          // These three columns are read into primitive longs with no null check, unlike
          // lastAccessed in loadUsers.
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          final String _tmpTypeString;
          _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
          final DbMood _tmpMood;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMood);
          // The stored string goes back through deserializeMoodData, the counterpart of the
          // converter used when binding column 7.
          _tmpMood = __converters.deserializeMoodData(_tmp);
          final DbSliders _tmpVisualSliders;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfVisualSliders);
          _tmpVisualSliders = __converters.deserializeMood(_tmp_1);
          final String _tmpFlavorDescription;
          _tmpFlavorDescription = _cursor.getString(_cursorIndexOfFlavorDescription);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final long _tmpFollowerCount;
          _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
          final String _tmpCoverUrl;
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          final long _tmpCreatedDate;
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          final String _tmpPrivacyString;
          _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
          final boolean _tmpQuickMood;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfQuickMood);
          // Any nonzero stored value reads as true.
          _tmpQuickMood = _tmp_2 != 0;
          _tmpTelvedex = new DbTelvedex(_tmpId,_tmpUserId,_tmpTitle,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpVisualSliders,_tmpFlavorDescription,_tmpDescription,_tmpFollowerCount,_tmpCoverUrl,_tmpCreatedDate,_tmpPrivacyString,_tmpQuickMood);
        }  else  {
          _tmpTelvedex = null;
        }
        // Looks up the lists filled by the loads. A null key, or a key never registered, falls
        // back to a new empty list, so the bundle never receives a null list.
        ArrayList<DbUser> _tmpUserCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserId);
          _tmpUserCollection_1 = _collectionUser.get(_tmpKey_2);
        }
        if (_tmpUserCollection_1 == null) {
          _tmpUserCollection_1 = new ArrayList<DbUser>();
        }
        ArrayList<DbFlavor> _tmpFlavorCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpFlavorCollection_1 = _collectionFlavor.get(_tmpKey_3);
        }
        if (_tmpFlavorCollection_1 == null) {
          _tmpFlavorCollection_1 = new ArrayList<DbFlavor>();
        }
        // A bundle is returned even when the all-null check gave no telvedex; it then holds a null
        // telvedex and the lists found for that row.
        _result = new TelvedexBundle();
        _result.setTelvedex(_tmpTelvedex);
        _result.setUsers(_tmpUserCollection_1);
        _result.setFlavors(_tmpFlavorCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the RoomSQLiteQuery both happen even when a load throws;
      // release returns the query object to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMoodagents(DbTelvedex... telvedex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element in array order, all within this
      // transaction.
      __deletionAdapterOfDbTelvedex.handleMultiple(telvedex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the dbUser rows whose id equals that list's key; here the keys
   * are telvedex userIds. An empty map returns without querying.
   */
  private void loadUsers(final ArrayMap<String, ArrayList<DbUser>> _map) {
    // Keys are the userIds collected by getTelvedexRelation. Each list belongs to the caller, so
    // users added here show up in the caller's map.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within the bind argument limit
    if (_map.size() > 999) {
      // Example: 2,500 keys give sub-maps of 999, 999 and 502 keys. Each sub-map copies keys and
      // list references by index, so filling it fills the caller's lists. Each recursive call
      // holds at most 999 keys and therefore takes the single-query path below.
      ArrayMap<String, ArrayList<DbUser>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbUser>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUsers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbUser>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of 999, the counter is 0
      // and nothing is left to send.
      if (_tmpIndex > 0) {
        loadUsers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every dbUser column is named explicitly, so a column added to dbUser is not read unless it
    // is added here and to the DbUser constructor call below.
    _stringBuilder.append("SELECT `id`,`userLikeString`,`likeCount`,`typeString`,`mood`,`onboarded`,`firstName`,`lastName`,`picturePath`,`defaultPicturePath`,`initials`,`username`,`country`,`language`,`imageUrl`,`email`,`birthdate`,`userTypeString`,`privacyString`,`newsletter`,`coverUrl`,`product`,`productExpiryDate`,`productExpiryRemainingSeconds`,`currentSubscriptions`,`lastAccessed` FROM `dbUser` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; the count must match the placeholders appended above.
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
    // false asks DBUtil for no cursor copy on this load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, the method returns and the lists stay empty.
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
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfUserTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userTypeString");
      final int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
      final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfProductExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "productExpiryDate");
      final int _cursorIndexOfProductExpiryRemainingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "productExpiryRemainingSeconds");
      final int _cursorIndexOfCurrentSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSubscriptions");
      final int _cursorIndexOfLastAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessed");
      while (_cursor.moveToNext()) {
        // Rows with a NULL id cannot match any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row is added only to the list keyed by its own id. If dbUser stored the same id twice,
        // that list would get one DbUser per stored row.
        final ArrayList<DbUser> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          _tmpMood = __converters.deserializeMoodData(_tmp);
          final boolean _tmpOnboarded;
          final int _tmp_1;
          // onboarded and newsletter are stored as integers, and any nonzero value reads as true.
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
          final String _tmpBirthdate;
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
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
          // currentSubscriptions is a string column turned into a list of Subscription by the
          // shared converter.
          _tmpCurrentSubscriptions = __converters.deserializeSubscriptions(_tmp_3);
          final Long _tmpLastAccessed;
          // lastAccessed is the only number here with a null check: a NULL column gives a null
          // Long instead of a value.
          if (_cursor.isNull(_cursorIndexOfLastAccessed)) {
            _tmpLastAccessed = null;
          } else {
            _tmpLastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
          }
          _tmpRelation.add(new DbUser(_tmpId,_tmpUserLikeString,_tmpLikeCount,_tmpTypeString,_tmpMood,_tmpOnboarded,_tmpFirstName,_tmpLastName,_tmpPicturePath,_tmpDefaultPicturePath,_tmpInitials,_tmpUsername,_tmpCountry,_tmpLanguage,_tmpImageUrl,_tmpEmail,_tmpBirthdate,_tmpUserTypeString,_tmpPrivacyString,_tmpNewsletter,_tmpCoverUrl,_tmpProduct,_tmpProductExpiryDate,_tmpProductExpiryRemainingSeconds,_tmpCurrentSubscriptions,_tmpLastAccessed));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the flavor rows whose telvedexId equals that list's key. An
   * empty map returns without querying.
   */
  private void loadFlavors(final ArrayMap<String, ArrayList<DbFlavor>> _map) {
    // Keys are telvedex ids, and the lists are filled in place in the same way as in loadUsers.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within the bind argument limit
    if (_map.size() > 999) {
      // Same chunking as loadUsers: keys are copied by index into sub-maps of at most 999, and
      // each sub-map is handled by a recursive call.
      ArrayMap<String, ArrayList<DbFlavor>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbFlavor>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadFlavors(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbFlavor>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadFlavors(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query filters on telvedexId rather than localId, so one telvedex can gather many flavor
    // rows into its list.
    _stringBuilder.append("SELECT `localId`,`telvedexId`,`baseItemId`,`baseItemType` FROM `flavor` WHERE `telvedexId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "telvedexId");
      // If the result has no telvedexId column, nothing is loaded and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTelvedexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telvedexId");
      final int _cursorIndexOfBaseItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseItemId");
      final int _cursorIndexOfBaseItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseItemType");
      while (_cursor.moveToNext()) {
        // Flavor rows with a NULL telvedexId cannot match any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DbFlavor> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpTelvedexId;
          _tmpTelvedexId = _cursor.getString(_cursorIndexOfTelvedexId);
          final String _tmpBaseItemId;
          _tmpBaseItemId = _cursor.getString(_cursorIndexOfBaseItemId);
          final String _tmpBaseItemType;
          _tmpBaseItemType = _cursor.getString(_cursorIndexOfBaseItemType);
          final DbFlavor _item_1;
          // The constructor takes only telvedexId, baseItemId and baseItemType. localId is set
          // afterward through setId, so a loaded flavor carries its stored localId rather than 0.
          _item_1 = new DbFlavor(_tmpTelvedexId,_tmpBaseItemId,_tmpBaseItemType);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns Collections.emptyList(), the shared immutable empty list, so no further dependencies
   * are reported for this DAO.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
