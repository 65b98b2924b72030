/*
 * Implements ArtistDao on top of a RoomDatabase. The constructor builds statement adapters once,
 * and each adapter pairs an SQL statement with a binder that copies entity fields into its
 * numbered placeholders. Each write method wraps one adapter call in a begin/succeed/end
 * transaction inside CoroutinesRoom.execute. The caller's continuation therefore resumes only
 * after the write has finished or rolled back. All methods share the final __db, adapter and
 * converters fields. upsertArtist holds no SQL of its own: it routes through the interface helper
 * to either the replace adapter or the ignore adapter.
 */
package com.telvedex.app.android.offline.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvedex.app.android.offline.room.GsonConverter;
import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.crossrefs.ReleaseArtistCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArtistDaoImpl implements ArtistDao {
   /**
    * Turns the artist's mood into JSON text for the mood column. One instance serves every binder
    * in this class.
    */
   private final GsonConverter converters = new GsonConverter();
   /**
    * Database that every adapter is bound to and whose transaction calls frame each write below.
    */
   private final RoomDatabase __db;
   /**
    * Backs insertArtist. An existing row that conflicts with the new one is replaced.
    */
   private final EntityInsertionAdapter<OfflineArtist> __insertionAdapterOfOfflineArtist;
   /**
    * Backs insertOrIgnoreArtist. An existing row that conflicts with the new one is left as it
    * was.
    */
   private final EntityInsertionAdapter<OfflineArtist> __insertIgnoreAdapterOfOfflineArtist;
   /**
    * Backs deleteArtist. Rows are matched by artistId alone, and the adapter reports how many rows
    * went away.
    */
   private final EntityDeletionOrUpdateAdapter<OfflineArtist> __deletionAdapterOfOfflineArtist;
   /**
    * Backs deleteReleaseArtistCrossRef. A row is matched only when both releaseId and artistId are
    * equal.
    */
   private final EntityDeletionOrUpdateAdapter<ReleaseArtistCrossRef> __deletionAdapterOfReleaseArtistCrossRef;

   /**
    * Every adapter takes __db, so the adapters can only be built after the field is assigned on
    * the line below.
    */
   public ArtistDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfOfflineArtist = new EntityInsertionAdapter<OfflineArtist>(__db) {
         @Override
         public String createQuery() {
            // On a uniqueness conflict, for example an existing row with the same artistId, SQLite
            // deletes the old row and inserts this one. Every one of the ten columns then takes
            // the new values, including nulls.
            return "INSERT OR REPLACE INTO `offline_artist` (`artistId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`name`,`description`,`imageUrl`,`followerCount`,`featuredPlaylistSectionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineArtist entity) {
            // Placeholders 1 to 10 follow the column order in the statement above, so a new column
            // must be added in the same place in both. Each nullable string takes the bindNull
            // branch, so an absent value is stored as SQL NULL.
            if (entity.getArtistId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getArtistId());
            }

            if (entity.getUserLikeString() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getUserLikeString());
            }

            // Bound with no null branch, so the count always lands as an integer. For example, a
            // like count of 12 is stored as 12.
            statement.bindLong(3, entity.getLikeCount());
            if (entity.getTypeString() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getTypeString());
            }

            // The mood value reaches the database only as the JSON text from moodToJson. When that
            // call returns null, the column holds NULL.
            String _tmp = ArtistDaoImpl.this.converters.moodToJson(entity.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            if (entity.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getName());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getDescription());
            }

            if (entity.getImageUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getImageUrl());
            }

            // Bound straight as an integer, in the same way as likeCount.
            statement.bindLong(9, entity.getFollowerCount());
            if (entity.getFeaturedPlaylistSectionId() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getFeaturedPlaylistSectionId());
            }

         }
      };
      // On a conflict SQLite keeps the existing row untouched and skips this insert. The binder
      // repeats the replace adapter field for field, so both must change together.
      this.__insertIgnoreAdapterOfOfflineArtist = new EntityInsertionAdapter<OfflineArtist>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `offline_artist` (`artistId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`name`,`description`,`imageUrl`,`followerCount`,`featuredPlaylistSectionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineArtist entity) {
            if (entity.getArtistId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getArtistId());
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

            String _tmp = ArtistDaoImpl.this.converters.moodToJson(entity.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            if (entity.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getName());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getDescription());
            }

            if (entity.getImageUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getImageUrl());
            }

            statement.bindLong(9, entity.getFollowerCount());
            if (entity.getFeaturedPlaylistSectionId() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getFeaturedPlaylistSectionId());
            }

         }
      };
      // Generated adapter that no method of this DAO uses.
      new EntityInsertionAdapter<ReleaseArtistCrossRef>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `release_artist_cross_ref` (`releaseId`,`artistId`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReleaseArtistCrossRef entity) {
            if (entity.getReleaseId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getReleaseId());
            }

            if (entity.getArtistId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getArtistId());
            }

         }
      };
      // Only artistId reaches the statement, so the artist's other fields play no part in which
      // row is deleted. A null artistId deletes nothing, because `artistId = NULL` is never true
      // in SQL.
      this.__deletionAdapterOfOfflineArtist = new EntityDeletionOrUpdateAdapter<OfflineArtist>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `offline_artist` WHERE `artistId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineArtist entity) {
            if (entity.getArtistId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getArtistId());
            }

         }
      };
      // Both keys must match. If either key is null the comparison is never true, so no row is
      // removed.
      this.__deletionAdapterOfReleaseArtistCrossRef = new EntityDeletionOrUpdateAdapter<ReleaseArtistCrossRef>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `release_artist_cross_ref` WHERE `releaseId` = ? AND `artistId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReleaseArtistCrossRef entity) {
            if (entity.getReleaseId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getReleaseId());
            }

            if (entity.getArtistId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getArtistId());
            }

         }
      };
      // Generated adapter that no method of this DAO uses.
      new EntityDeletionOrUpdateAdapter<OfflineArtist>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `offline_artist` SET `artistId` = ?,`userLikeString` = ?,`likeCount` = ?,`typeString` = ?,`mood` = ?,`name` = ?,`description` = ?,`imageUrl` = ?,`followerCount` = ?,`featuredPlaylistSectionId` = ? WHERE `artistId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineArtist entity) {
            if (entity.getArtistId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getArtistId());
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

            String _tmp = ArtistDaoImpl.this.converters.moodToJson(entity.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            if (entity.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getName());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getDescription());
            }

            if (entity.getImageUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getImageUrl());
            }

            statement.bindLong(9, entity.getFollowerCount());
            if (entity.getFeaturedPlaylistSectionId() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getFeaturedPlaylistSectionId());
            }

            if (entity.getArtistId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getArtistId());
            }

         }
      };
   }

   /**
    * Passing true to CoroutinesRoom.execute runs the callable as a write. The returned Object is
    * either Unit or the coroutine suspension marker, which callers must pass on unchanged.
    */
   @Override
   public Object deleteReleaseArtistCrossRef(final ReleaseArtistCrossRef ref, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached. An exception from handle skips that call, so the delete rolls back and the
            // exception reaches the caller.
            ArtistDaoImpl.this.__db.beginTransaction();
            try {
               ArtistDaoImpl.this.__deletionAdapterOfReleaseArtistCrossRef.handle(ref);
               ArtistDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ArtistDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Stores the artist through the replace adapter, in a transaction that commits only if the
    * insert throws nothing.
    */
   @Override
   public Object insertArtist(final OfflineArtist artist, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            ArtistDaoImpl.this.__db.beginTransaction();
            try {
               ArtistDaoImpl.this.__insertionAdapterOfOfflineArtist.insert(artist);
               ArtistDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ArtistDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * The continuation receives the number of rows removed. For example, it gets 0 when no row has
    * the artist's id.
    */
   @Override
   public Object deleteArtist(final OfflineArtist artist, Continuation<? super Integer> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            ArtistDaoImpl.this.__db.beginTransaction();
            try {
               // handle returns the affected-row count of the DELETE. That count is held here so
               // it can be returned after the transaction is marked successful.
               int deleted = ArtistDaoImpl.this.__deletionAdapterOfOfflineArtist.handle(artist);
               ArtistDaoImpl.this.__db.setTransactionSuccessful();
               return deleted;
            } finally {
               ArtistDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Delegates to the interface helper. With replace set to true the call reaches insertArtist;
    * with false it reaches insertOrIgnoreArtist. A suspension marker from either one is returned
    * as is.
    */
   @Override
   public Object upsertArtist(OfflineArtist artist, boolean replace, Continuation<? super Unit> completion) {
      return ArtistDao.ArtistDaoDefaults.upsertArtist(this, artist, replace, completion);
   }

   /**
    * Runs the ignore adapter inside the same begin/succeed/end frame, so a failed insert rolls
    * back.
    */
   @Override
   public Object insertOrIgnoreArtist(final OfflineArtist artist, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            ArtistDaoImpl.this.__db.beginTransaction();
            try {
               ArtistDaoImpl.this.__insertIgnoreAdapterOfOfflineArtist.insert(artist);
               ArtistDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ArtistDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Lists no converter classes. The JSON conversions in this class go through the converters
    * field instead.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
