/*
 * Room DAO implementation for the artist table. The constructor prepares one statement per write:
 * replace-on-conflict insert, ignore-on-conflict insert, delete by id, and update. Each binds a
 * DbArtist's fields to the same ten columns, with mood and imageUrl turned into JSON text by
 * Converters. Every public write method runs inside its own database transaction, so a batch
 * either commits fully or not at all. saveArtistWrappers defers to ArtistDao's default
 * implementation, which runs inside that outer transaction.
 */
package com.telvedex.app.android.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvedex.app.android.core.db.model.DbArtist;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ArtistDaoImpl implements ArtistDao {
  private final RoomDatabase __db;

  /**
   * Used by insertArtists: on a key conflict SQLite deletes the existing row and writes the new
   * one.
   */
  private final EntityInsertionAdapter<DbArtist> __insertionAdapterOfDbArtist;

  /**
   * Used by insertArtistsIfAbsent: on a key conflict the existing row is kept unchanged and the
   * incoming artist is skipped.
   */
  private final EntityInsertionAdapter<DbArtist> __insertionAdapterOfDbArtist_1;

  /**
   * Matches rows on id alone, so the other fields of the passed artist have no effect on what is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<DbArtist> __deletionAdapterOfDbArtist;

  /**
   * Own Converters instance, used to turn the mood and imageUrl fields into text columns.
   */
  private final Converters __converters = new Converters();

  public ArtistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbArtist = new EntityInsertionAdapter<DbArtist>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used in bind below; both must
        // change together.
        return "INSERT OR REPLACE INTO `artist` (`id`,`userLike`,`likeCount`,`type`,`mood`,`name`,`description`,`imageUrl`,`followerCount`,`featuredPlaylistSectionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbArtist value) {
        // Nullable text fields are bound as SQL NULL, because bindString is not given a null
        // value.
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
        // likeCount and followerCount are bound as plain numbers, so these columns are never NULL
        // from this adapter.
        stmt.bindLong(3, value.getLikeCount());
        if (value.getTypeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeString());
        }
        final String _tmp;
        // A null mood serializes to null and is stored as NULL rather than as the text null.
        _tmp = __converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        final String _tmp_1;
        // For example, the list ["a","b"] is stored as the text ["a","b"]. imageUrl must not be
        // null, since serializeStringList reads the list's size.
        _tmp_1 = __converters.serializeStringList(value.getImageUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getFollowerCount());
        if (value.getFeaturedPlaylistSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeaturedPlaylistSectionId());
        }
      }
    };
    this.__insertionAdapterOfDbArtist_1 = new EntityInsertionAdapter<DbArtist>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `artist` (`id`,`userLike`,`likeCount`,`type`,`mood`,`name`,`description`,`imageUrl`,`followerCount`,`featuredPlaylistSectionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbArtist value) {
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
        final String _tmp;
        _tmp = __converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = __converters.serializeStringList(value.getImageUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getFollowerCount());
        if (value.getFeaturedPlaylistSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeaturedPlaylistSectionId());
        }
      }
    };
    this.__deletionAdapterOfDbArtist = new EntityDeletionOrUpdateAdapter<DbArtist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `artist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbArtist value) {
        stmt.bindString(1, value.getId());
      }
    };
    // The update adapter is built but not kept.
    new EntityDeletionOrUpdateAdapter<DbArtist>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters: the ten SET values, then the id again at 11 for the WHERE clause.
        return "UPDATE OR ABORT `artist` SET `id` = ?,`userLike` = ?,`likeCount` = ?,`type` = ?,`mood` = ?,`name` = ?,`description` = ?,`imageUrl` = ?,`followerCount` = ?,`featuredPlaylistSectionId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbArtist value) {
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
        final String _tmp;
        _tmp = __converters.serializeMoodData(value.getMood());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = __converters.serializeStringList(value.getImageUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getFollowerCount());
        if (value.getFeaturedPlaylistSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeaturedPlaylistSectionId());
        }
        // Binds the id a second time for the WHERE clause, so the statement targets the row that
        // has this artist's own key.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  @Override
  public void insertArtists(DbArtist... artists) {
    // Room's check that this blocking call is not made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All artists in the array go in one transaction; if any row throws,
      // setTransactionSuccessful is skipped and every row is rolled back.
      __insertionAdapterOfDbArtist.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure. It commits only if the transaction was marked successful, and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertArtistsIfAbsent(DbArtist... artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbArtist_1.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArtists(DbArtist... artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; an artist whose id is not in the table changes nothing.
      __deletionAdapterOfDbArtist.handleMultiple(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveArtistWrappers(DbArtist.DataWrapper[] array, final boolean replace) {
    // DAO writes made inside the default implementation nest in this transaction, so they commit
    // together here or roll back together on an exception.
    __db.beginTransaction();
    try {
      ArtistDao.DefaultImpls.saveArtistWrappers(ArtistDaoImpl.this, array, replace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because no converter class is supplied to this DAO from outside; Converters is created
   * directly above.
   */
  public static List<Class<?>> __getRequiredConverters() {
    return Collections.emptyList();
  }
}
