/*
 * Implements PlayableCollectionRequestDao over a RoomDatabase, using statement adapters built once
 * in the constructor. Writes bind entity fields into those adapters. Each write runs inside a
 * begin/succeed/end transaction within CoroutinesRoom.execute. Reads take a pooled
 * RoomSQLiteQuery, bind their arguments, and run it with a cancellation signal. They then build at
 * most one object from the first cursor row and return null when there is none. The shared
 * converters field turns the request's track list and maps into JSON text on write, and turns them
 * back on read. Both directions must use matching converter pairs.
 */
package com.telvedex.app.android.offline.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.offline.room.GsonConverter;
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation;
import com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlayableCollectionRequestDaoImpl implements PlayableCollectionRequestDao {
   /**
    * Serializes the request's list and map fields to JSON text and parses them back. Both the
    * insert binder and getRequestByCollectionId use it.
    */
   private final GsonConverter converters = new GsonConverter();
   /**
    * Database that backs every adapter, every transaction and every query in this class.
    */
   private final RoomDatabase __db;
   /**
    * Backs insertRequest, which uses replace-on-conflict semantics.
    */
   private final EntityInsertionAdapter<PlayableCollectionWorkerRequest> __insertionAdapterOfPlayableCollectionWorkerRequest;
   /**
    * Backs insertDownloadedItem, which also uses replace-on-conflict semantics.
    */
   private final EntityInsertionAdapter<ItemDownloadedAtRelation> __insertionAdapterOfItemDownloadedAtRelation;
   /**
    * Backs deleteRequest. Rows are matched by collectionId only.
    */
   private final EntityDeletionOrUpdateAdapter<PlayableCollectionWorkerRequest> __deletionAdapterOfPlayableCollectionWorkerRequest;
   /**
    * Backs deleteDownloadedItem. Rows are matched by the numeric id only.
    */
   private final EntityDeletionOrUpdateAdapter<ItemDownloadedAtRelation> __deletionAdapterOfItemDownloadedAtRelation;

   /**
    * Each adapter holds __db, which is why the field is assigned before any adapter is created.
    */
   public PlayableCollectionRequestDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPlayableCollectionWorkerRequest = new EntityInsertionAdapter<PlayableCollectionWorkerRequest>(__db) {
         @Override
         public String createQuery() {
            // On a uniqueness conflict, for example a request for a collection id already stored,
            // SQLite deletes the old row and inserts this one. As a result, all seven columns are
            // overwritten.
            return "INSERT OR REPLACE INTO `offline_work_request` (`collectionId`,`collectionType`,`userId`,`items`,`typeForItems`,`releaseForItems`,`imageUrlForItems`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PlayableCollectionWorkerRequest entity) {
            if (entity.getCollectionId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getCollectionId());
            }

            if (entity.getCollectionType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getCollectionType());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserId());
            }

            // Four columns hold JSON text: items comes from trackListToJson, typeForItems and
            // imageUrlForItems come from stringMapToJson, and releaseForItems comes from
            // releaseMapToJson. A null result from any converter is stored as SQL NULL.
            String _tmp = PlayableCollectionRequestDaoImpl.this.converters.trackListToJson(entity.getItems());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            String _tmp_1 = PlayableCollectionRequestDaoImpl.this.converters.stringMapToJson(entity.getTypeForItems());
            if (_tmp_1 == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp_1);
            }

            String _tmp_2 = PlayableCollectionRequestDaoImpl.this.converters.releaseMapToJson(entity.getReleaseForItems());
            if (_tmp_2 == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp_2);
            }

            String _tmp_3 = PlayableCollectionRequestDaoImpl.this.converters.stringMapToJson(entity.getImageUrlForItems());
            if (_tmp_3 == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, _tmp_3);
            }

         }
      };
      this.__insertionAdapterOfItemDownloadedAtRelation = new EntityInsertionAdapter<ItemDownloadedAtRelation>(__db) {
         @Override
         public String createQuery() {
            // nullif turns a bound id of 0 into NULL, which lets SQLite pick the id when that
            // column is the integer primary key. For example, id 0 becomes a new id, while id 7 is
            // kept and, under OR REPLACE, overwrites row 7.
            return "INSERT OR REPLACE INTO `item_downloaded_at_relation` (`id`,`itemId`,`itemType`,`downloadedAt`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ItemDownloadedAtRelation entity) {
            // The raw id is bound here, and the nullif in the statement decides whether it is
            // kept.
            statement.bindLong(1, entity.getId());
            if (entity.getItemId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemId());
            }

            if (entity.getItemType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getItemType());
            }

            // The timestamp is bound as a plain integer without any conversion.
            statement.bindLong(4, entity.getDownloadedAt());
         }
      };
      this.__deletionAdapterOfPlayableCollectionWorkerRequest = new EntityDeletionOrUpdateAdapter<PlayableCollectionWorkerRequest>(__db) {
         @Override
         public String createQuery() {
            // Only collectionId is bound, so a request whose collectionId is null deletes nothing.
            return "DELETE FROM `offline_work_request` WHERE `collectionId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PlayableCollectionWorkerRequest entity) {
            if (entity.getCollectionId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getCollectionId());
            }

         }
      };
      this.__deletionAdapterOfItemDownloadedAtRelation = new EntityDeletionOrUpdateAdapter<ItemDownloadedAtRelation>(__db) {
         @Override
         public String createQuery() {
            // Only the id is bound. insertDownloadedItem does not write the new id back into the
            // passed object, so an object still holding 0 will not match the row that insert
            // created.
            return "DELETE FROM `item_downloaded_at_relation` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ItemDownloadedAtRelation entity) {
            // The id is the only field bound. The item's id, type and timestamp play no part in
            // the match.
            statement.bindLong(1, entity.getId());
         }
      };
   }

   /**
    * Stores the request through the replace adapter. The continuation gets Unit, or the call
    * returns the suspension marker.
    */
   @Override
   public Object insertRequest(final PlayableCollectionWorkerRequest request, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // endTransaction in the finally block commits only after setTransactionSuccessful. If
            // the insert throws, the transaction rolls back and the exception propagates.
            PlayableCollectionRequestDaoImpl.this.__db.beginTransaction();
            try {
               PlayableCollectionRequestDaoImpl.this.__insertionAdapterOfPlayableCollectionWorkerRequest.insert(request);
               PlayableCollectionRequestDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               PlayableCollectionRequestDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Stores the item record in a transaction. When the item's id is 0, the database supplies the
    * id.
    */
   @Override
   public Object insertDownloadedItem(final ItemDownloadedAtRelation item, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            PlayableCollectionRequestDaoImpl.this.__db.beginTransaction();
            try {
               // insert returns nothing here, so the id the database assigned never reaches the
               // caller.
               PlayableCollectionRequestDaoImpl.this.__insertionAdapterOfItemDownloadedAtRelation.insert(item);
               PlayableCollectionRequestDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               PlayableCollectionRequestDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Resolves to the stored request for the collection id, or to null when no row matches. A null
    * collectionId always gives null, because `= NULL` matches no row.
    */
   @Override
   public Object getRequestByCollectionId(String collectionId, Continuation<? super PlayableCollectionWorkerRequest> completion) {
      // The query object comes from a pool, has one argument slot, and is bound before the
      // callable runs. It is handed back to the pool in the finally block below.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offline_work_request WHERE collectionId = ?", 1);
      if (collectionId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, collectionId);
      }
      // The signal lets cancelling the coroutine cancel the running query.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      // Passing false runs the read outside a transaction, unlike the writes above.
      return CoroutinesRoom.execute(__db, false, signal, new Callable<PlayableCollectionWorkerRequest>() {
         @Override
         public PlayableCollectionWorkerRequest call() throws Exception {
            PlayableCollectionWorkerRequest request = null;
            Cursor cursor = DBUtil.query(PlayableCollectionRequestDaoImpl.this.__db, query, false, null);
            try {
               // All seven column indexes are looked up before any row is read. If a column is
               // missing from the result, an exception is thrown and no partial object is built.
               int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectionId");
               int collectionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectionType");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
               int typeForItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeForItems");
               int releaseForItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseForItems");
               int imageUrlForItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrlForItems");
               // Only the first row is read. If the cursor is empty, request stays null and that
               // null is returned.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(collectionIdIndex);
                  String collectionType = cursor.getString(collectionTypeIndex);
                  String userId = cursor.getString(userIdIndex);
                  String itemsJson = cursor.getString(itemsIndex);
                  // Each JSON column is parsed with the converter that matches the one used on
                  // write: trackList for items, stringMap for the two string maps, and releaseMap
                  // for releases.
                  List<Track> items = PlayableCollectionRequestDaoImpl.this.converters.jsonToTrackList(itemsJson);
                  String typeForItemsJson = cursor.getString(typeForItemsIndex);
                  Map<String, String> typeForItems = PlayableCollectionRequestDaoImpl.this.converters.jsonToStringMap(typeForItemsJson);
                  String releaseForItemsJson = cursor.getString(releaseForItemsIndex);
                  Map<String, Release> releaseForItems = PlayableCollectionRequestDaoImpl.this.converters.jsonToReleaseMap(releaseForItemsJson);
                  String imageUrlForItemsJson = cursor.getString(imageUrlForItemsIndex);
                  Map<String, String> imageUrlForItems = PlayableCollectionRequestDaoImpl.this.converters.jsonToStringMap(imageUrlForItemsJson);
                  request = new PlayableCollectionWorkerRequest(id, collectionType, userId, items, typeForItems, releaseForItems, imageUrlForItems);
               }
            } finally {
               // The cursor is closed before the query is released. Once released, the pooled
               // query may be reused, so nothing may touch it after this point.
               cursor.close();
               query.release();
            }
            return request;
         }
      }, completion);
   }

   @Override
   public Object deleteRequest(final PlayableCollectionWorkerRequest request, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            PlayableCollectionRequestDaoImpl.this.__db.beginTransaction();
            try {
               PlayableCollectionRequestDaoImpl.this.__deletionAdapterOfPlayableCollectionWorkerRequest.handle(request);
               PlayableCollectionRequestDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               PlayableCollectionRequestDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Both arguments must equal the stored values. If either one is null, no row matches and the
    * continuation receives null.
    */
   @Override
   public Object getDownloadedItem(String itemId, String itemType, Continuation<? super ItemDownloadedAtRelation> completion) {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM item_downloaded_at_relation WHERE itemId = ? AND itemType = ?", 2);
      if (itemId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, itemId);
      }
      if (itemType == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, itemType);
      }
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, signal, new Callable<ItemDownloadedAtRelation>() {
         @Override
         public ItemDownloadedAtRelation call() throws Exception {
            ItemDownloadedAtRelation relation = null;
            // The third argument, false, asks DBUtil not to copy the cursor, so the rows are read
            // straight from the live cursor.
            Cursor cursor = DBUtil.query(PlayableCollectionRequestDaoImpl.this.__db, query, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
               int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
               int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
               // Only the first matching row is used. Any further rows with the same item id and
               // type are ignored.
               if (cursor.moveToFirst()) {
                  String storedItemId = cursor.getString(itemIdIndex);
                  String storedItemType = cursor.getString(itemTypeIndex);
                  long downloadedAt = cursor.getLong(downloadedAtIndex);
                  relation = new ItemDownloadedAtRelation(storedItemId, storedItemType, downloadedAt);
                  // The constructor takes only the item id, type and timestamp, so the stored id
                  // is set afterwards. Without this step the object would keep its default id, and
                  // deleteDownloadedItem would not find the row.
                  relation.setId(cursor.getLong(idIndex));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return relation;
         }
      }, completion);
   }

   /**
    * Removes the row whose id equals the item's id, which is meant for objects read back through
    * getDownloadedItem.
    */
   @Override
   public Object deleteDownloadedItem(final ItemDownloadedAtRelation item, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            PlayableCollectionRequestDaoImpl.this.__db.beginTransaction();
            try {
               PlayableCollectionRequestDaoImpl.this.__deletionAdapterOfItemDownloadedAtRelation.handle(item);
               PlayableCollectionRequestDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               PlayableCollectionRequestDaoImpl.this.__db.endTransaction();
            }
         }
      }, completion);
   }

   /**
    * Lists no converter classes. The JSON conversions in this class go through the local
    * converters instance.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
