/*
 * Stores offline telvedex rows through Room and rebuilds each one into a tree of playlist, tracks,
 * release and artists. The two read methods scan `offline_telvedex` and seed a map with each
 * telvedex id mapped to null. They pass it to loadPlaylistsByOwnerId, which seeds maps for
 * loadTracksByPlaylistId, which in turn seeds maps for loadReleasesById and loadArtistsByTrackId.
 * Each loader uses its map both for the keys it queries and for the results. Each caller walks its
 * cursor twice: once to gather keys, then again after rewinding to build objects. Each write runs
 * one adapter inside a transaction on Room's coroutine executor.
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
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.offline.room.GsonConverter;
import com.telvedex.app.android.offline.room.relations.combined.TelvedexWithPlaylist;
import com.telvedex.app.android.offline.room.relations.combined.PlaylistWithTracks;
import com.telvedex.app.android.offline.room.relations.combined.TrackWithReleaseAndArtists;
import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.base.OfflineTelvedex;
import com.telvedex.app.android.offline.room.models.base.OfflinePlaylist;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `offline_telvedex` table. Single-row writes go through the four adapters built
 * in the constructor. Reads return each telvedex together with its playlist, that playlist's
 * tracks, and each track's release and artists. The nested levels are filled by the private load
 * methods, each of which runs one batched query per level rather than one query per parent row.
 */
public final class TelvedexDaoImpl implements TelvedexDao {
   /**
    * The Room database that every adapter and query runs against. The public methods open and
    * close a transaction on it around each unit of work.
    */
   private final RoomDatabase database;
   /**
    * Writes one telvedex with INSERT OR REPLACE. Only insertTelvedex uses it.
    */
   private final EntityInsertionAdapter<OfflineTelvedex> insertAdapter;
   /**
    * Writes one telvedex with INSERT OR IGNORE. Only insertOrIgnoreTelvedex uses it.
    */
   private final EntityInsertionAdapter<OfflineTelvedex> insertOrIgnoreAdapter;
   /**
    * Deletes by `telvedexId`. Its handle method returns the number of rows removed, and
    * deleteTelvedex passes that count back to the caller.
    */
   private final EntityDeletionOrUpdateAdapter<OfflineTelvedex> deleteAdapter;
   /**
    * Rewrites all 21 columns of the row matching `telvedexId`. Its handle method returns the
    * number of rows changed, which updateTelvedex returns.
    */
   private final EntityDeletionOrUpdateAdapter<OfflineTelvedex> updateAdapter;
   /**
    * One GsonConverter instance serves every adapter and loader. It maps the Mood, Sliders, User,
    * Playlist and JsonElement values to and from the string columns they are stored in.
    */
   private final GsonConverter converters = new GsonConverter();

   /**
    * Builds the four write adapters once per DAO, each tied to `__db`. Every adapter pairs the SQL
    * from createQuery with a bind method that fills its `?` placeholders from an OfflineTelvedex.
    * The placeholder count, the column list and the bind positions must therefore change together;
    * a column added in one place but not the others shifts every later value into the wrong
    * column.
    */
   public TelvedexDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter<OfflineTelvedex>(__db) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row whose `telvedexId` already exists is deleted and replaced by
            // the new one. Every column, including the download flags and local paths, is
            // overwritten with the values on the passed object.
            return "INSERT OR REPLACE INTO `offline_telvedex` (`telvedexId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`visualSliders`,`flavorDescription`,`title`,`description`,`followerCount`,`coverUrl`,`flavor`,`createdBy`,`createdDate`,`privacyString`,`quickMood`,`generatedPlaylist`,`rawDbId`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineTelvedex value) {
            // Positions 1 to 21 follow the column list in createQuery one for one, so telvedexId
            // is 1 and localCoverArtPath is 21. Each nullable string takes the bindNull branch
            // when absent, so the column holds SQL NULL rather than any text.
            if (value.getTelvedexId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getTelvedexId());
            }

            if (value.getUserLikeString() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getUserLikeString());
            }

            // likeCount is read as a primitive, so it is bound directly with no null branch.
            // followerCount and createdDate below are handled the same way.
            statement.bindLong(3, value.getLikeCount());
            if (value.getTypeString() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getTypeString());
            }

            // Object-valued fields go through the shared converter first, and `_tmp` is reused for
            // each converted value. When the converter returns null, the column is stored as SQL
            // NULL, the same as a missing string.
            String _tmp = TelvedexDaoImpl.this.converters.moodToJson(value.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            _tmp = TelvedexDaoImpl.this.converters.slidersToJson(value.getVisualSliders());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            if (value.getFlavorDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getFlavorDescription());
            }

            if (value.getTitle() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getTitle());
            }

            if (value.getDescription() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getDescription());
            }

            statement.bindLong(10, value.getFollowerCount());
            if (value.getCoverUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getCoverUrl());
            }

            // The flavor JsonElement is stored in its string form. getAllMoodagents and
            // getTelvedexById parse it back with jsonToJsonElement, so the two conversions must
            // stay inverse to each other.
            _tmp = TelvedexDaoImpl.this.converters.jsonElementToString(value.getFlavor());
            if (_tmp == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp);
            }

            _tmp = TelvedexDaoImpl.this.converters.userToJson(value.getCreatedBy());
            if (_tmp == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, _tmp);
            }

            statement.bindLong(14, value.getCreatedDate());
            if (value.getPrivacyString() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getPrivacyString());
            }

            // Booleans are stored as 1 or 0. The readers turn them back with getInt(...) != 0, so
            // any nonzero stored value reads as true.
            statement.bindLong(16, value.getQuickMood() ? 1L : 0L);
            // The generated Playlist is stored whole as a JSON string in this row. It is separate
            // from the `offline_playlist` rows that the loaders below join by `telvedexOwnerId`,
            // and neither is derived from the other here.
            _tmp = TelvedexDaoImpl.this.converters.playlistToJson(value.getGeneratedPlaylist());
            if (_tmp == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, _tmp);
            }

            if (value.getRawDbId() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, value.getRawDbId());
            }

            statement.bindLong(19, value.isDownloading() ? 1L : 0L);
            statement.bindLong(20, value.isAvailableOffline() ? 1L : 0L);
            if (value.getLocalCoverArtPath() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value.getLocalCoverArtPath());
            }

         }
      };
      this.insertOrIgnoreAdapter = new EntityInsertionAdapter<OfflineTelvedex>(__db) {
         @Override
         public String createQuery() {
            // Same 21 columns and bind order as the replacing insert. OR IGNORE leaves an existing
            // row with the same `telvedexId` untouched and silently drops the new values instead
            // of failing.
            return "INSERT OR IGNORE INTO `offline_telvedex` (`telvedexId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`visualSliders`,`flavorDescription`,`title`,`description`,`followerCount`,`coverUrl`,`flavor`,`createdBy`,`createdDate`,`privacyString`,`quickMood`,`generatedPlaylist`,`rawDbId`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineTelvedex value) {
            // Binding here matches the replacing adapter position for position. Both adapters
            // share the same column list, so a change to one bind method must be copied to the
            // other, or one insert path will store values in the wrong columns.
            if (value.getTelvedexId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getTelvedexId());
            }

            if (value.getUserLikeString() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getUserLikeString());
            }

            statement.bindLong(3, value.getLikeCount());
            if (value.getTypeString() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getTypeString());
            }

            // The converted columns use the same converter calls as the replacing insert. A row
            // written by either path therefore reads back the same way.
            String _tmp = TelvedexDaoImpl.this.converters.moodToJson(value.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            _tmp = TelvedexDaoImpl.this.converters.slidersToJson(value.getVisualSliders());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            if (value.getFlavorDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getFlavorDescription());
            }

            if (value.getTitle() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getTitle());
            }

            if (value.getDescription() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getDescription());
            }

            statement.bindLong(10, value.getFollowerCount());
            if (value.getCoverUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getCoverUrl());
            }

            _tmp = TelvedexDaoImpl.this.converters.jsonElementToString(value.getFlavor());
            if (_tmp == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp);
            }

            _tmp = TelvedexDaoImpl.this.converters.userToJson(value.getCreatedBy());
            if (_tmp == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, _tmp);
            }

            statement.bindLong(14, value.getCreatedDate());
            if (value.getPrivacyString() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getPrivacyString());
            }

            // quickMood here, and the two download flags below, are again stored as 1 or 0.
            statement.bindLong(16, value.getQuickMood() ? 1L : 0L);
            _tmp = TelvedexDaoImpl.this.converters.playlistToJson(value.getGeneratedPlaylist());
            if (_tmp == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, _tmp);
            }

            if (value.getRawDbId() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, value.getRawDbId());
            }

            statement.bindLong(19, value.isDownloading() ? 1L : 0L);
            statement.bindLong(20, value.isAvailableOffline() ? 1L : 0L);
            if (value.getLocalCoverArtPath() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value.getLocalCoverArtPath());
            }

         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<OfflineTelvedex>(__db) {
         @Override
         public String createQuery() {
            // Deletion matches on `telvedexId` alone; no other field of the passed object is
            // consulted. A null id binds NULL, and `= NULL` matches no row in SQL, so nothing is
            // deleted and the count is 0.
            return "DELETE FROM `offline_telvedex` WHERE `telvedexId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineTelvedex value) {
            // Only the key is bound, matching the single placeholder in the DELETE statement.
            if (value.getTelvedexId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getTelvedexId());
            }

         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<OfflineTelvedex>(__db) {
         @Override
         public String createQuery() {
            // OR ABORT means a constraint violation undoes this statement's changes and raises an
            // error, which makes updateTelvedex end its transaction without marking it successful.
            // The statement has 22 placeholders: the 21 SET values in column order, then the WHERE
            // key.
            return "UPDATE OR ABORT `offline_telvedex` SET `telvedexId` = ?,`userLikeString` = ?,`likeCount` = ?,`typeString` = ?,`mood` = ?,`visualSliders` = ?,`flavorDescription` = ?,`title` = ?,`description` = ?,`followerCount` = ?,`coverUrl` = ?,`flavor` = ?,`createdBy` = ?,`createdDate` = ?,`privacyString` = ?,`quickMood` = ?,`generatedPlaylist` = ?,`rawDbId` = ?,`isDownloading` = ?,`isAvailableOffline` = ?,`localCoverArtPath` = ? WHERE `telvedexId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, OfflineTelvedex value) {
            // Positions 1 to 21 are bound exactly as in the two insert adapters; only position 22,
            // at the end, is new.
            if (value.getTelvedexId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getTelvedexId());
            }

            if (value.getUserLikeString() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getUserLikeString());
            }

            statement.bindLong(3, value.getLikeCount());
            if (value.getTypeString() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getTypeString());
            }

            String _tmp = TelvedexDaoImpl.this.converters.moodToJson(value.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            _tmp = TelvedexDaoImpl.this.converters.slidersToJson(value.getVisualSliders());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            if (value.getFlavorDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getFlavorDescription());
            }

            if (value.getTitle() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getTitle());
            }

            if (value.getDescription() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getDescription());
            }

            statement.bindLong(10, value.getFollowerCount());
            if (value.getCoverUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getCoverUrl());
            }

            _tmp = TelvedexDaoImpl.this.converters.jsonElementToString(value.getFlavor());
            if (_tmp == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp);
            }

            _tmp = TelvedexDaoImpl.this.converters.userToJson(value.getCreatedBy());
            if (_tmp == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, _tmp);
            }

            statement.bindLong(14, value.getCreatedDate());
            if (value.getPrivacyString() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getPrivacyString());
            }

            statement.bindLong(16, value.getQuickMood() ? 1L : 0L);
            _tmp = TelvedexDaoImpl.this.converters.playlistToJson(value.getGeneratedPlaylist());
            if (_tmp == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, _tmp);
            }

            if (value.getRawDbId() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, value.getRawDbId());
            }

            statement.bindLong(19, value.isDownloading() ? 1L : 0L);
            statement.bindLong(20, value.isAvailableOffline() ? 1L : 0L);
            if (value.getLocalCoverArtPath() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value.getLocalCoverArtPath());
            }

            // Parameter 22 is the WHERE key, bound from the same `telvedexId` as the SET value in
            // position 1. An update can therefore never move a row to a different id. An object
            // whose id is not in the table updates nothing.
            if (value.getTelvedexId() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, value.getTelvedexId());
            }

         }
      };
   }

   /**
    * Fills artist lists for the track ids in `_map`. The lists are the caller's own objects and
    * are appended to in place, so the batched branch can pass them by reference and needs no
    * copy-back, unlike the playlist and release loaders. A track with no linked artists keeps its
    * list empty, and an empty map returns at once without any query.
    */
   private void loadArtistsByTrackId(ArrayMap<String, ArrayList<OfflineArtist>> _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         // Each batch of 999 keeps the IN list within SQLite's long-standing default cap of 999
         // bound parameters per statement. For example, 2,500 keys run as batches of 999, 999 and
         // 502, and each recursive call takes the single-query branch below.
         if (_map.size() > 999) {
            // Large key sets are loaded in batches of 999 keys.
            ArrayMap<String, ArrayList<OfflineArtist>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();

            while (_mapIndex < _limit) {
               // The inner map holds the same list objects as `_map`, so rows that the recursive
               // call appends land in the caller's lists.
               _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.loadArtistsByTrackId(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            // Sends the final partial batch. When the key count is an exact multiple of 999, such
            // as 1,998, the counter is back at 0 here and nothing is sent twice.
            if (_tmpIndex > 0) {
               this.loadArtistsByTrackId(_tmpInnerMap);
            }

         } else {
            // Builds one IN query over the artist/track junction with one placeholder per key. The
            // junction's trackId is selected as well, so each result row can be routed back to the
            // track that asked for it.
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `offline_artist`.`artistId` AS `artistId`,`offline_artist`.`userLikeString` AS `userLikeString`,`offline_artist`.`likeCount` AS `likeCount`,`offline_artist`.`typeString` AS `typeString`,`offline_artist`.`mood` AS `mood`,`offline_artist`.`name` AS `name`,`offline_artist`.`description` AS `description`,`offline_artist`.`imageUrl` AS `imageUrl`,`offline_artist`.`followerCount` AS `followerCount`,`offline_artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`trackId` FROM `artist_track_cross_ref` AS _junction INNER JOIN `offline_artist` ON (_junction.`artistId` = `offline_artist`.`artistId`) WHERE _junction.`trackId` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            // No other parameter appears in the SQL, so the argument count is just the key count,
            // which the batching above keeps at 999 or less.
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

            int _argIndex = 1;
            // Order does not matter for IN; only that all n positions are filled. A null key binds
            // NULL, and since `IN (NULL)` compares equal to nothing, it returns no rows.
            for (String _item : __mapKeySet) {
               if (_item == null) {
                  _statement.bindNull(_argIndex);
               } else {
                  _statement.bindString(_argIndex, _item);
               }
               ++_argIndex;
            }

            // The cursor is closed in the finally block below, even when a column lookup throws.
            Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

            try {
               // The junction's trackId is the last selected column.
               int _itemKeyIndex = 10;

               // Column indexes are resolved by alias once, before the loop. getColumnIndexOrThrow
               // fails at once if the SELECT list and these names drift apart.
               int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
               int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
               int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
               int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
               int _cursorIndexOfFeaturedPlaylistSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredPlaylistSectionId");

               while(_cursor.moveToNext()) {
                  // Rows are routed by the junction's trackId, and a row whose key has no list in
                  // `_map` is skipped. An artist linked to two requested tracks is built twice,
                  // once into each track's list, as two separate objects.
                  ArrayList<OfflineArtist> _tmpArtistsCollection = (ArrayList)_map.get(_cursor.getString(_itemKeyIndex));
                  if (_tmpArtistsCollection != null) {
                     String _tmpArtistId;
                     if (_cursor.isNull(_cursorIndexOfArtistId)) {
                        _tmpArtistId = null;
                     } else {
                        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                     }

                     String _tmpUserLikeString;
                     if (_cursor.isNull(_cursorIndexOfUserLikeString)) {
                        _tmpUserLikeString = null;
                     } else {
                        _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                     }

                     // likeCount and followerCount are read with getLong and no null check,
                     // because the OfflineArtist constructor takes them as long.
                     long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                     String _tmpTypeString;
                     if (_cursor.isNull(_cursorIndexOfTypeString)) {
                        _tmpTypeString = null;
                     } else {
                        _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                     }

                     String _tmpMoodString;
                     if (_cursor.isNull(_cursorIndexOfMood)) {
                        _tmpMoodString = null;
                     } else {
                        _tmpMoodString = _cursor.getString(_cursorIndexOfMood);
                     }

                     Mood _tmpMood = this.converters.jsonToMood(_tmpMoodString);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpImageUrl;
                     if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                     } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                     }

                     long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
                     String _tmpFeaturedPlaylistSectionId;
                     if (_cursor.isNull(_cursorIndexOfFeaturedPlaylistSectionId)) {
                        _tmpFeaturedPlaylistSectionId = null;
                     } else {
                        _tmpFeaturedPlaylistSectionId = _cursor.getString(_cursorIndexOfFeaturedPlaylistSectionId);
                     }

                     // Values are passed positionally, so this argument order must match the
                     // OfflineArtist constructor exactly.
                     OfflineArtist _item_2 = new OfflineArtist(_tmpArtistId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpName, _tmpDescription, _tmpImageUrl, _tmpFollowerCount, _tmpFeaturedPlaylistSectionId);
                     _tmpArtistsCollection.add(_item_2);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Maps each owner (telvedex) id in `_map` to a PlaylistWithTracks by querying
    * `offline_playlist` on `telvedexOwnerId`. Values in `_map` are replaced, not mutated, so on
    * return each key holds either a loaded result or whatever it held before.
    */
   private void loadPlaylistsByOwnerId(ArrayMap<String, PlaylistWithTracks> _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         // Here the results replace map values instead of filling shared lists, so each batch is
         // seeded with null placeholders and copied back with putAll after its call. For example,
         // with 1,200 owners, 999 are loaded and copied back first, then the remaining 201.
         if (_map.size() > 999) {
            // Large key sets are loaded in batches of 999 keys.
            ArrayMap<String, PlaylistWithTracks> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();

            while (_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), (PlaylistWithTracks)null);
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.loadPlaylistsByOwnerId(_tmpInnerMap);
                  // The copy-back is required. Without it, the caller's map would keep its null
                  // placeholders for every owner in a batched run.
                  _map.putAll((java.util.Map) _tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadPlaylistsByOwnerId(_tmpInnerMap);
               _map.putAll((java.util.Map) _tmpInnerMap);
            }

         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Selects the `offline_playlist` rows whose owner is one of the keys. No junction
            // table is needed, because ownership is a column on the playlist row itself.
            _stringBuilder.append("SELECT `playlistId`,`telvedexOwnerId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`trackCount`,`title`,`defaultDescription`,`userDescription`,`playCount`,`followerCount`,`coverUrl`,`createdBy`,`contributors`,`createdDate`,`privacyString`,`locallyGenerated`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath` FROM `offline_playlist` WHERE `telvedexOwnerId` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

            int _argIndex = 1;
            for (String _item : __mapKeySet) {
               if (_item == null) {
                  _statement.bindNull(_argIndex);
               } else {
                  _statement.bindString(_argIndex, _item);
               }
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.database, _statement, true, null);

            try {
               // If `telvedexOwnerId` is missing from the cursor, the method returns before
               // reading any row and leaves every value in `_map` as it was. The finally block
               // still closes the cursor.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "telvedexOwnerId");
               if (_itemKeyIndex == -1) {
                  return;
               }

               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfTelvedexOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "telvedexOwnerId");
               int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
               int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
               int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
               int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trackCount");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDefaultDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDescription");
               int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
               int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
               int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
               int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
               int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
               int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
               int _cursorIndexOfLocallyGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "locallyGenerated");
               int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
               int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
               int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
               // Maps each playlist id to its track list. It is filled in the first pass and
               // handed to loadTracksByPlaylistId before any PlaylistWithTracks is built.
               ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _collectionTracks = new ArrayMap<>();

               while(_cursor.moveToNext()) {
                  // First pass: one empty list per distinct playlistId. A playlistId seen twice
                  // reuses the list already stored, so each playlist's tracks are requested only
                  // once.
                  String _tmpKey = _cursor.getString(_cursorIndexOfPlaylistId);
                  ArrayList<TrackWithReleaseAndArtists> _tmpRelationCollection = (ArrayList)_collectionTracks.get(_tmpKey);
                  if (_tmpRelationCollection == null) {
                     _tmpRelationCollection = new ArrayList();
                     _collectionTracks.put(_tmpKey, _tmpRelationCollection);
                  }
               }

               // Rewinds to before the first row, so the second pass starts at row 0 with
               // moveToNext. Without it, the loop below would find the cursor already exhausted
               // and build nothing.
               _cursor.moveToPosition(-1);
               // This call fills the track lists in place. Running it here, before the second
               // pass, means each PlaylistWithTracks built below wraps a list that is already
               // complete.
               this.loadTracksByPlaylistId(_collectionTracks);

               while(_cursor.moveToNext()) {
                  // The second pass routes each playlist row by its owner id. If one owner has
                  // several playlist rows, each put replaces the previous one, so the last row the
                  // cursor returns wins.
                  String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                  if (_map.containsKey(_tmpKey_1)) {
                     OfflinePlaylist _tmpRelation = null;
                     // If every column of the row is null, the OfflinePlaylist stays null; a
                     // single non-null column is enough to build the full object.
                     if (!_cursor.isNull(_cursorIndexOfPlaylistId) || !_cursor.isNull(_cursorIndexOfTelvedexOwnerId) || !_cursor.isNull(_cursorIndexOfUserLikeString) || !_cursor.isNull(_cursorIndexOfLikeCount) || !_cursor.isNull(_cursorIndexOfTypeString) || !_cursor.isNull(_cursorIndexOfMood) || !_cursor.isNull(_cursorIndexOfTrackCount) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfDefaultDescription) || !_cursor.isNull(_cursorIndexOfUserDescription) || !_cursor.isNull(_cursorIndexOfPlayCount) || !_cursor.isNull(_cursorIndexOfFollowerCount) || !_cursor.isNull(_cursorIndexOfCoverUrl) || !_cursor.isNull(_cursorIndexOfCreatedBy) || !_cursor.isNull(_cursorIndexOfContributors) || !_cursor.isNull(_cursorIndexOfCreatedDate) || !_cursor.isNull(_cursorIndexOfPrivacyString) || !_cursor.isNull(_cursorIndexOfLocallyGenerated) || !_cursor.isNull(_cursorIndexOfIsDownloading) || !_cursor.isNull(_cursorIndexOfIsAvailableOffline) || !_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                        String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                           _tmpPlaylistId = null;
                        } else {
                           _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }

                        String _tmpTelvedexOwnerId;
                        if (_cursor.isNull(_cursorIndexOfTelvedexOwnerId)) {
                           _tmpTelvedexOwnerId = null;
                        } else {
                           _tmpTelvedexOwnerId = _cursor.getString(_cursorIndexOfTelvedexOwnerId);
                        }

                        String _tmpUserLikeString;
                        if (_cursor.isNull(_cursorIndexOfUserLikeString)) {
                           _tmpUserLikeString = null;
                        } else {
                           _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                        }

                        long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                        String _tmpTypeString;
                        if (_cursor.isNull(_cursorIndexOfTypeString)) {
                           _tmpTypeString = null;
                        } else {
                           _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                        }

                        String _tmpMoodString;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                           _tmpMoodString = null;
                        } else {
                           _tmpMoodString = _cursor.getString(_cursorIndexOfMood);
                        }

                        Mood _tmpMood = this.converters.jsonToMood(_tmpMoodString);
                        // trackCount is read as stored and is not recomputed from the loaded track
                        // list, so the two can disagree.
                        int _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                           _tmpTitle = null;
                        } else {
                           _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpDefaultDescription;
                        if (_cursor.isNull(_cursorIndexOfDefaultDescription)) {
                           _tmpDefaultDescription = null;
                        } else {
                           _tmpDefaultDescription = _cursor.getString(_cursorIndexOfDefaultDescription);
                        }

                        String _tmpUserDescription;
                        if (_cursor.isNull(_cursorIndexOfUserDescription)) {
                           _tmpUserDescription = null;
                        } else {
                           _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
                        }

                        long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
                        long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
                        String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                           _tmpCoverUrl = null;
                        } else {
                           _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }

                        String _tmpCreatedByString;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                           _tmpCreatedByString = null;
                        } else {
                           _tmpCreatedByString = _cursor.getString(_cursorIndexOfCreatedBy);
                        }

                        // createdBy and contributors are stored as JSON strings. createdBy becomes
                        // a typed User, while contributors stays a raw JsonElement.
                        User _tmpCreatedBy = this.converters.jsonToUser(_tmpCreatedByString);
                        String _tmpContributorsString;
                        if (_cursor.isNull(_cursorIndexOfContributors)) {
                           _tmpContributorsString = null;
                        } else {
                           _tmpContributorsString = _cursor.getString(_cursorIndexOfContributors);
                        }

                        JsonElement _tmpContributors = this.converters.jsonToJsonElement(_tmpContributorsString);
                        long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        String _tmpPrivacyString;
                        if (_cursor.isNull(_cursorIndexOfPrivacyString)) {
                           _tmpPrivacyString = null;
                        } else {
                           _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
                        }

                        boolean _tmpLocallyGenerated = _cursor.getInt(_cursorIndexOfLocallyGenerated) != 0;
                        boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                        boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                        String _tmpLocalCoverArtPath;
                        if (_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                           _tmpLocalCoverArtPath = null;
                        } else {
                           _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                        }

                        // Values are passed positionally, so the order must match the
                        // OfflinePlaylist constructor's 21 parameters.
                        _tmpRelation = new OfflinePlaylist(_tmpPlaylistId, _tmpTelvedexOwnerId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpTrackCount, _tmpTitle, _tmpDefaultDescription, _tmpUserDescription, _tmpPlayCount, _tmpFollowerCount, _tmpCoverUrl, _tmpCreatedBy, _tmpContributors, _tmpCreatedDate, _tmpPrivacyString, _tmpLocallyGenerated, _tmpIsDownloading, _tmpIsAvailableOffline, _tmpLocalCoverArtPath);
                     }

                     // Looks up the tracks by playlistId again. If no list exists, a new empty one
                     // is used, so PlaylistWithTracks never receives a null track list.
                     ArrayList<TrackWithReleaseAndArtists> _tmpTracksCollection = (ArrayList)_collectionTracks.get(_cursor.getString(_cursorIndexOfPlaylistId));
                     if (_tmpTracksCollection == null) {
                        _tmpTracksCollection = new ArrayList();
                     }

                     PlaylistWithTracks _item = new PlaylistWithTracks(_tmpRelation, _tmpTracksCollection);
                     // Replaces the owner's null placeholder. The key set of `_map` does not
                     // change, so the caller later finds the result under the same telvedex id it
                     // seeded.
                     _map.put(_tmpKey_1, _item);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Maps the release ids in `_map` to OfflineRelease rows. Values are replaced rather than
    * appended to, so an id with no row in `offline_release` keeps its previous value, which is
    * null when loadTracksByPlaylistId seeded it.
    */
   private void loadReleasesById(ArrayMap<String, OfflineRelease> _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         // Uses the same batching as the playlist loader: batches seeded with null, each copied
         // back with putAll so the caller sees the results.
         if (_map.size() > 999) {
            // Large key sets are loaded in batches of 999 keys.
            ArrayMap<String, OfflineRelease> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();

            while (_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), (OfflineRelease)null);
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.loadReleasesById(_tmpInnerMap);
                  _map.putAll((java.util.Map) _tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadReleasesById(_tmpInnerMap);
               _map.putAll((java.util.Map) _tmpInnerMap);
            }

         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // releaseId serves as both the lookup key and a selected column, so rows map straight
            // to keys without a junction.
            _stringBuilder.append("SELECT `releaseId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`labelName`,`releaseTypeString`,`version`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath` FROM `offline_release` WHERE `releaseId` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

            int _argIndex = 1;
            for (String _item : __mapKeySet) {
               if (_item == null) {
                  _statement.bindNull(_argIndex);
               } else {
                  _statement.bindString(_argIndex, _item);
               }
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

            try {
               // If `releaseId` is missing from the cursor, the method returns with every value
               // unchanged, and the finally block still closes the cursor.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "releaseId");
               if (_itemKeyIndex == -1) {
                  return;
               }

               int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
               int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
               int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
               int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
               int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
               int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
               int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
               int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
               int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
               int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
               int _cursorIndexOfReleaseTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTypeString");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
               int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
               int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");

               while(_cursor.moveToNext()) {
                  // A row with a null releaseId is skipped, since it cannot match any key.
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     String _tmpKey = _cursor.getString(_itemKeyIndex);
                     if (_map.containsKey(_tmpKey)) {
                        String _tmpReleaseId;
                        if (_cursor.isNull(_cursorIndexOfReleaseId)) {
                           _tmpReleaseId = null;
                        } else {
                           _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
                        }

                        String _tmpUserLikeString;
                        if (_cursor.isNull(_cursorIndexOfUserLikeString)) {
                           _tmpUserLikeString = null;
                        } else {
                           _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                        }

                        long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                        String _tmpTypeString;
                        if (_cursor.isNull(_cursorIndexOfTypeString)) {
                           _tmpTypeString = null;
                        } else {
                           _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                        }

                        String _tmpMoodString;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                           _tmpMoodString = null;
                        } else {
                           _tmpMoodString = _cursor.getString(_cursorIndexOfMood);
                        }

                        Mood _tmpMood = this.converters.jsonToMood(_tmpMoodString);
                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                           _tmpTitle = null;
                        } else {
                           _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                           _tmpCoverUrl = null;
                        } else {
                           _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }

                        String _tmpCopyright;
                        if (_cursor.isNull(_cursorIndexOfCopyright)) {
                           _tmpCopyright = null;
                        } else {
                           _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                        }

                        String _tmpPLine;
                        if (_cursor.isNull(_cursorIndexOfPLine)) {
                           _tmpPLine = null;
                        } else {
                           _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
                        }

                        long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
                        int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                           _tmpReleaseDate = null;
                        } else {
                           _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }

                        String _tmpLabelName;
                        if (_cursor.isNull(_cursorIndexOfLabelName)) {
                           _tmpLabelName = null;
                        } else {
                           _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
                        }

                        String _tmpReleaseTypeString;
                        if (_cursor.isNull(_cursorIndexOfReleaseTypeString)) {
                           _tmpReleaseTypeString = null;
                        } else {
                           _tmpReleaseTypeString = _cursor.getString(_cursorIndexOfReleaseTypeString);
                        }

                        String _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                           _tmpVersion = null;
                        } else {
                           _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }

                        boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                        boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                        String _tmpLocalCoverArtPath;
                        if (_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                           _tmpLocalCoverArtPath = null;
                        } else {
                           _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                        }

                        // Values are passed positionally, so the order must match the
                        // OfflineRelease constructor's 19 parameters.
                        OfflineRelease _tmpRelation = new OfflineRelease(_tmpReleaseId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpTitle, _tmpDescription, _tmpCoverUrl, _tmpCopyright, _tmpPLine, _tmpPlayCount, _tmpDuration, _tmpReleaseDate, _tmpLabelName, _tmpReleaseTypeString, _tmpVersion, _tmpIsDownloading, _tmpIsAvailableOffline, _tmpLocalCoverArtPath);
                        // Only the value for an existing key is replaced. If the table held two
                        // rows with the same releaseId, the later row would win.
                        _map.put(_tmpKey, _tmpRelation);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Appends TrackWithReleaseAndArtists entries to the caller's per-playlist lists. As in the
    * artist loader, the lists are filled in place, so batching passes them by reference and copies
    * nothing back. Each entry needs its release and artists, so this method first gathers those
    * keys, then runs both loaders, then builds the entries.
    */
   private void loadTracksByPlaylistId(ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         if (_map.size() > 999) {
            // Large key sets are loaded in batches of 999 keys.
            ArrayMap<String, ArrayList<TrackWithReleaseAndArtists>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();

            while (_mapIndex < _limit) {
               // The batch map shares the caller's lists, so entries appended by the recursive
               // call appear in `_map`.
               _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.loadTracksByPlaylistId(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadTracksByPlaylistId(_tmpInnerMap);
            }

         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Joins the track/playlist junction to `offline_track`, so a track in several
            // requested playlists comes back once for each playlist. The query has no ORDER BY, so
            // entries are appended in whatever order SQLite returns, not sorted by trackPosition.
            _stringBuilder.append("SELECT `offline_track`.`trackId` AS `trackId`,`offline_track`.`releaseOwnerId` AS `releaseOwnerId`,`offline_track`.`userLikeString` AS `userLikeString`,`offline_track`.`likeCount` AS `likeCount`,`offline_track`.`typeString` AS `typeString`,`offline_track`.`mood` AS `mood`,`offline_track`.`title` AS `title`,`offline_track`.`description` AS `description`,`offline_track`.`duration` AS `duration`,`offline_track`.`playbackDuration` AS `playbackDuration`,`offline_track`.`playCount` AS `playCount`,`offline_track`.`auditionPoint` AS `auditionPoint`,`offline_track`.`trackPosition` AS `trackPosition`,`offline_track`.`pLine` AS `pLine`,`offline_track`.`discNumber` AS `discNumber`,`offline_track`.`streamingReleaseDate` AS `streamingReleaseDate`,`offline_track`.`version` AS `version`,`offline_track`.`isExplicit` AS `isExplicit`,`offline_track`.`isDownloading` AS `isDownloading`,`offline_track`.`isAvailableOffline` AS `isAvailableOffline`,`offline_track`.`localPlaybackPath` AS `localPlaybackPath`,`offline_track`.`localCoverArtPath` AS `localCoverArtPath`,_junction.`playlistId` FROM `track_playlist_cross_ref` AS _junction INNER JOIN `offline_track` ON (_junction.`trackId` = `offline_track`.`trackId`) WHERE _junction.`playlistId` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

            int _argIndex = 1;
            for (String _item : __mapKeySet) {
               if (_item == null) {
                  _statement.bindNull(_argIndex);
               } else {
                  _statement.bindString(_argIndex, _item);
               }
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.database, _statement, true, null);

            try {
               // The junction's playlistId is the last selected column.
               int _itemKeyIndex = 22;

               int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
               int _cursorIndexOfReleaseOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseOwnerId");
               int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
               int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
               int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
               int _cursorIndexOfPlaybackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackDuration");
               int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
               int _cursorIndexOfAuditionPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "auditionPoint");
               int _cursorIndexOfTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPosition");
               int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
               int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "discNumber");
               int _cursorIndexOfStreamingReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingReleaseDate");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplicit");
               int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
               int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
               int _cursorIndexOfLocalPlaybackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPlaybackPath");
               int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
               // Maps each release id to its release. The first pass seeds it with null for each
               // distinct releaseOwnerId.
               ArrayMap<String, OfflineRelease> _collectionRelease = new ArrayMap<>();
               // Maps each track id to its artist list, with one empty list per distinct trackId.
               ArrayMap<String, ArrayList<OfflineArtist>> _collectionArtists = new ArrayMap<>();

               while(_cursor.moveToNext()) {
                  // A track without a releaseOwnerId adds no key. The containsKey check keeps a
                  // release shared by many tracks from being queued twice.
                  if (!_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
                     String _tmpKey = _cursor.getString(_cursorIndexOfReleaseOwnerId);
                     if (!_collectionRelease.containsKey(_tmpKey)) {
                        _collectionRelease.put(_tmpKey, (OfflineRelease)null);
                     }
                  }

                  String _tmpKey_1 = _cursor.getString(_cursorIndexOfTrackId);
                  ArrayList<OfflineArtist> _tmpArtistsCollection = (ArrayList)_collectionArtists.get(_tmpKey_1);
                  if (_tmpArtistsCollection == null) {
                     _tmpArtistsCollection = new ArrayList();
                     _collectionArtists.put(_tmpKey_1, _tmpArtistsCollection);
                  }
               }

               // Rewinds the cursor, then loads releases and artists. Both loaders must finish
               // before the second pass reads from their maps.
               _cursor.moveToPosition(-1);
               this.loadReleasesById(_collectionRelease);
               this.loadArtistsByTrackId(_collectionArtists);

               while(_cursor.moveToNext()) {
                  // Routes each row to its playlist's list using the junction playlistId. A row
                  // whose playlist has no list in `_map` is skipped.
                  ArrayList<TrackWithReleaseAndArtists> _tmpRelationCollection = (ArrayList)_map.get(_cursor.getString(_itemKeyIndex));
                  if (_tmpRelationCollection != null) {
                     OfflineTrack _tmpRelation = null;
                     // If every column of the row is null, the OfflineTrack stays null; any
                     // non-null column builds the full track.
                     if (!_cursor.isNull(_cursorIndexOfTrackId) || !_cursor.isNull(_cursorIndexOfReleaseOwnerId) || !_cursor.isNull(_cursorIndexOfUserLikeString) || !_cursor.isNull(_cursorIndexOfLikeCount) || !_cursor.isNull(_cursorIndexOfTypeString) || !_cursor.isNull(_cursorIndexOfMood) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfDuration) || !_cursor.isNull(_cursorIndexOfPlaybackDuration) || !_cursor.isNull(_cursorIndexOfPlayCount) || !_cursor.isNull(_cursorIndexOfAuditionPoint) || !_cursor.isNull(_cursorIndexOfTrackPosition) || !_cursor.isNull(_cursorIndexOfPLine) || !_cursor.isNull(_cursorIndexOfDiscNumber) || !_cursor.isNull(_cursorIndexOfStreamingReleaseDate) || !_cursor.isNull(_cursorIndexOfVersion) || !_cursor.isNull(_cursorIndexOfIsExplicit) || !_cursor.isNull(_cursorIndexOfIsDownloading) || !_cursor.isNull(_cursorIndexOfIsAvailableOffline) || !_cursor.isNull(_cursorIndexOfLocalPlaybackPath) || !_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                        String _tmpTrackId;
                        if (_cursor.isNull(_cursorIndexOfTrackId)) {
                           _tmpTrackId = null;
                        } else {
                           _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                        }

                        String _tmpReleaseOwnerId;
                        if (_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
                           _tmpReleaseOwnerId = null;
                        } else {
                           _tmpReleaseOwnerId = _cursor.getString(_cursorIndexOfReleaseOwnerId);
                        }

                        String _tmpUserLikeString;
                        if (_cursor.isNull(_cursorIndexOfUserLikeString)) {
                           _tmpUserLikeString = null;
                        } else {
                           _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                        }

                        long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                        String _tmpTypeString;
                        if (_cursor.isNull(_cursorIndexOfTypeString)) {
                           _tmpTypeString = null;
                        } else {
                           _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                        }

                        String _tmpMoodString;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                           _tmpMoodString = null;
                        } else {
                           _tmpMoodString = _cursor.getString(_cursorIndexOfMood);
                        }

                        Mood _tmpMood = this.converters.jsonToMood(_tmpMoodString);
                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                           _tmpTitle = null;
                        } else {
                           _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        // duration, playbackDuration, auditionPoint, trackPosition and discNumber
                        // are read as int, and playCount as long, all without a null check.
                        int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        int _tmpPlaybackDuration = _cursor.getInt(_cursorIndexOfPlaybackDuration);
                        long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
                        int _tmpAuditionPoint = _cursor.getInt(_cursorIndexOfAuditionPoint);
                        int _tmpTrackPosition = _cursor.getInt(_cursorIndexOfTrackPosition);
                        String _tmpPLine;
                        if (_cursor.isNull(_cursorIndexOfPLine)) {
                           _tmpPLine = null;
                        } else {
                           _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
                        }

                        int _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
                        String _tmpStreamingReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfStreamingReleaseDate)) {
                           _tmpStreamingReleaseDate = null;
                        } else {
                           _tmpStreamingReleaseDate = _cursor.getString(_cursorIndexOfStreamingReleaseDate);
                        }

                        String _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                           _tmpVersion = null;
                        } else {
                           _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }

                        boolean _tmpIsExplicit = _cursor.getInt(_cursorIndexOfIsExplicit) != 0;
                        boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                        boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                        String _tmpLocalPlaybackPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPlaybackPath)) {
                           _tmpLocalPlaybackPath = null;
                        } else {
                           _tmpLocalPlaybackPath = _cursor.getString(_cursorIndexOfLocalPlaybackPath);
                        }

                        String _tmpLocalCoverArtPath;
                        if (_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                           _tmpLocalCoverArtPath = null;
                        } else {
                           _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                        }

                        // Values are passed positionally, so the order must match the OfflineTrack
                        // constructor's 22 parameters.
                        _tmpRelation = new OfflineTrack(_tmpTrackId, _tmpReleaseOwnerId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpTitle, _tmpDescription, _tmpDuration, _tmpPlaybackDuration, _tmpPlayCount, _tmpAuditionPoint, _tmpTrackPosition, _tmpPLine, _tmpDiscNumber, _tmpStreamingReleaseDate, _tmpVersion, _tmpIsExplicit, _tmpIsDownloading, _tmpIsAvailableOffline, _tmpLocalPlaybackPath, _tmpLocalCoverArtPath);
                     }

                     // The release comes from the shared map, so all tracks of one release hold
                     // the same OfflineRelease instance. A null releaseOwnerId, or an id with no
                     // `offline_release` row, gives a null release.
                     OfflineRelease _tmpReleaseCollection;
                     if (!_cursor.isNull(_cursorIndexOfReleaseOwnerId)) {
                        String _tmpKey_2 = _cursor.getString(_cursorIndexOfReleaseOwnerId);
                        _tmpReleaseCollection = (OfflineRelease)_collectionRelease.get(_tmpKey_2);
                     } else {
                        _tmpReleaseCollection = null;
                     }

                     // This is the list filled by loadArtistsByTrackId. When the same track
                     // appears in two playlists, both entries share this one list object.
                     ArrayList<OfflineArtist> _tmpArtistsCollection_1 = (ArrayList)_collectionArtists.get(_cursor.getString(_cursorIndexOfTrackId));
                     if (_tmpArtistsCollection_1 == null) {
                        _tmpArtistsCollection_1 = new ArrayList();
                     }

                     TrackWithReleaseAndArtists _item = new TrackWithReleaseAndArtists(_tmpRelation, _tmpReleaseCollection, _tmpArtistsCollection_1);
                     _tmpRelationCollection.add(_item);
                  }
               }

            } finally {
               _cursor.close();
            }
         }
      }
   }

   /**
    * Forwards to the interface's TelvedexDaoDefaults, passing this DAO along with the item, the
    * overwrite flag and the continuation unchanged. The upsert logic itself lives there, not in
    * this class.
    */
   @Override
   public Object upsertTelvedex(OfflineTelvedex item, boolean overwrite, Continuation<? super Unit> continuation) {
      return TelvedexDao.TelvedexDaoDefaults.upsertTelvedex(this, item, overwrite, continuation);
   }

   /**
    * Returns every stored telvedex with its playlist tree, one entry per row of
    * `offline_telvedex`. The whole read runs inside one transaction, so the queries for all levels
    * see one consistent state of the database.
    */
   @Override
   public Object getAllMoodagents(Continuation<? super List<TelvedexWithPlaylist>> continuation) {
      // The query has no arguments, so the statement is acquired with zero bind slots. It goes
      // back to Room's pool in the inner finally block once the read ends.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offline_telvedex", 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The `true` flag asks Room to treat the Callable as transactional. The Callable also opens
      // its own transaction, so the work is bracketed by beginTransaction and endTransaction.
      return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<List<TelvedexWithPlaylist>>() {
         @Override
         public List<TelvedexWithPlaylist> call() throws Exception {
            TelvedexDaoImpl.this.database.beginTransaction();

            List<TelvedexWithPlaylist> _output;
            try {
               Cursor _cursor = DBUtil.query(TelvedexDaoImpl.this.database, _statement, true, null);

               try {
                  // SELECT * fixes no column order in this code, so each index is resolved by name
                  // once before the cursor is walked.
                  int _cursorIndexOfTelvedexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telvedexId");
                  int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
                  int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                  int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
                  int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
                  int _cursorIndexOfVisualSliders = CursorUtil.getColumnIndexOrThrow(_cursor, "visualSliders");
                  int _cursorIndexOfFlavorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorDescription");
                  int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
                  int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                  int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
                  int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                  int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                  int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
                  int _cursorIndexOfQuickMood = CursorUtil.getColumnIndexOrThrow(_cursor, "quickMood");
                  int _cursorIndexOfGeneratedPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedPlaylist");
                  int _cursorIndexOfRawDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDbId");
                  int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
                  int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
                  int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
                  ArrayMap<String, PlaylistWithTracks> _collectionPlaylists = new ArrayMap<>();

                  // First pass collects every telvedex id as a key with a null placeholder. The
                  // playlist loader then fills all of them with one batched query.
                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_cursorIndexOfTelvedexId);
                     _collectionPlaylists.put(_tmpKey, (PlaylistWithTracks)null);
                  }

                  // Rewinds so the second pass starts at row 0. Without it, the second pass would
                  // see no rows and the result would be empty.
                  _cursor.moveToPosition(-1);
                  // This one call loads the whole nested tree: playlists, then their tracks, then
                  // the tracks' releases and artists. For example, 3 telvedex rows owning 2
                  // playlists with 40 tracks in total take 4 queries, not one query per item.
                  TelvedexDaoImpl.this.loadPlaylistsByOwnerId(_collectionPlaylists);
                  // Sized to the row count, because every row adds exactly one entry.
                  ArrayList<TelvedexWithPlaylist> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     OfflineTelvedex _tmpItem = null;
                     // Only a row whose every column is null leaves `_tmpItem` as null. Such a row
                     // still produces a TelvedexWithPlaylist, so the result holds one entry per
                     // row.
                     if (_cursor.isNull(_cursorIndexOfTelvedexId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfVisualSliders) && _cursor.isNull(_cursorIndexOfFlavorDescription) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfFlavor) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPrivacyString) && _cursor.isNull(_cursorIndexOfQuickMood) && _cursor.isNull(_cursorIndexOfGeneratedPlaylist) && _cursor.isNull(_cursorIndexOfRawDbId) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                        _tmpItem = null;
                     } else {
                        String _tmpTelvedexId;
                        if (_cursor.isNull(_cursorIndexOfTelvedexId)) {
                           _tmpTelvedexId = null;
                        } else {
                           _tmpTelvedexId = _cursor.getString(_cursorIndexOfTelvedexId);
                        }

                        String _tmpUserLikeString;
                        if (_cursor.isNull(_cursorIndexOfUserLikeString)) {
                           _tmpUserLikeString = null;
                        } else {
                           _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                        }

                        long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                        String _tmpTypeString;
                        if (_cursor.isNull(_cursorIndexOfTypeString)) {
                           _tmpTypeString = null;
                        } else {
                           _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                        }

                        String _tmpMoodString;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                           _tmpMoodString = null;
                        } else {
                           _tmpMoodString = _cursor.getString(_cursorIndexOfMood);
                        }

                        // The mood, sliders, flavor, createdBy and generatedPlaylist strings are
                        // turned back into objects by the same converter that wrote them.
                        Mood _tmpMood = TelvedexDaoImpl.this.converters.jsonToMood(_tmpMoodString);
                        String _tmpVisualSlidersString;
                        if (_cursor.isNull(_cursorIndexOfVisualSliders)) {
                           _tmpVisualSlidersString = null;
                        } else {
                           _tmpVisualSlidersString = _cursor.getString(_cursorIndexOfVisualSliders);
                        }

                        Sliders _tmpVisualSliders = TelvedexDaoImpl.this.converters.jsonToSliders(_tmpVisualSlidersString);
                        String _tmpFlavorDescription;
                        if (_cursor.isNull(_cursorIndexOfFlavorDescription)) {
                           _tmpFlavorDescription = null;
                        } else {
                           _tmpFlavorDescription = _cursor.getString(_cursorIndexOfFlavorDescription);
                        }

                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                           _tmpTitle = null;
                        } else {
                           _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
                        String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                           _tmpCoverUrl = null;
                        } else {
                           _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }

                        String _tmpFlavorString;
                        if (_cursor.isNull(_cursorIndexOfFlavor)) {
                           _tmpFlavorString = null;
                        } else {
                           _tmpFlavorString = _cursor.getString(_cursorIndexOfFlavor);
                        }

                        JsonElement _tmpFlavor = TelvedexDaoImpl.this.converters.jsonToJsonElement(_tmpFlavorString);
                        String _tmpCreatedByString;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                           _tmpCreatedByString = null;
                        } else {
                           _tmpCreatedByString = _cursor.getString(_cursorIndexOfCreatedBy);
                        }

                        User _tmpCreatedBy = TelvedexDaoImpl.this.converters.jsonToUser(_tmpCreatedByString);
                        long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        String _tmpPrivacyString;
                        if (_cursor.isNull(_cursorIndexOfPrivacyString)) {
                           _tmpPrivacyString = null;
                        } else {
                           _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
                        }

                        boolean _tmpQuickMood = _cursor.getInt(_cursorIndexOfQuickMood) != 0;
                        String _tmpGeneratedPlaylistString;
                        if (_cursor.isNull(_cursorIndexOfGeneratedPlaylist)) {
                           _tmpGeneratedPlaylistString = null;
                        } else {
                           _tmpGeneratedPlaylistString = _cursor.getString(_cursorIndexOfGeneratedPlaylist);
                        }

                        Playlist _tmpGeneratedPlaylist = TelvedexDaoImpl.this.converters.jsonToPlaylist(_tmpGeneratedPlaylistString);
                        String _tmpRawDbId;
                        if (_cursor.isNull(_cursorIndexOfRawDbId)) {
                           _tmpRawDbId = null;
                        } else {
                           _tmpRawDbId = _cursor.getString(_cursorIndexOfRawDbId);
                        }

                        boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                        boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                        String _tmpLocalCoverArtPath;
                        if (_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                           _tmpLocalCoverArtPath = null;
                        } else {
                           _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                        }

                        // Values are passed positionally, so the order must match the
                        // OfflineTelvedex constructor's 21 parameters and the column order the
                        // adapters write.
                        _tmpItem = new OfflineTelvedex(_tmpTelvedexId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpVisualSliders, _tmpFlavorDescription, _tmpTitle, _tmpDescription, _tmpFollowerCount, _tmpCoverUrl, _tmpFlavor, _tmpCreatedBy, _tmpCreatedDate, _tmpPrivacyString, _tmpQuickMood, _tmpGeneratedPlaylist, _tmpRawDbId, _tmpIsDownloading, _tmpIsAvailableOffline, _tmpLocalCoverArtPath);
                     }

                     // The playlist is found by the telvedex's own id. A telvedex with no owned
                     // playlist keeps the null placeholder, so its PlaylistWithTracks is null.
                     String _tmpKey_1 = _cursor.getString(_cursorIndexOfTelvedexId);
                     PlaylistWithTracks _tmpPlaylistWithTracks = (PlaylistWithTracks)_collectionPlaylists.get(_tmpKey_1);
                     TelvedexWithPlaylist _item = new TelvedexWithPlaylist(_tmpItem, _tmpPlaylistWithTracks);
                     _result.add(_item);
                  }

                  // The transaction is marked successful only after the whole list is built. If
                  // anything above throws, this line is skipped and endTransaction rolls the
                  // transaction back.
                  TelvedexDaoImpl.this.database.setTransactionSuccessful();
                  _output = _result;
               } finally {
                  _cursor.close();
                  // The statement is released after its single query, in the same finally block
                  // that closes the cursor.
                  _statement.release();
               }
            } finally {
               TelvedexDaoImpl.this.database.endTransaction();
            }

            return _output;
         }
      }, continuation);
   }

   @Override
   public Object deleteTelvedex(final OfflineTelvedex telvedex, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            TelvedexDaoImpl.this.database.beginTransaction();

            Integer _output;
            try {
               int _total = 0;
               // handle returns the number of rows deleted. The result is 0 when no row has this
               // telvedex's id and 1 when one does.
               _total += TelvedexDaoImpl.this.deleteAdapter.handle(telvedex) + 0;
               TelvedexDaoImpl.this.database.setTransactionSuccessful();
               _output = _total;
            } finally {
               TelvedexDaoImpl.this.database.endTransaction();
            }

            return _output;
         }
      }, $completion);
   }

   @Override
   public Object getTelvedexById(String telvedexId, Continuation<? super TelvedexWithPlaylist> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offline_telvedex WHERE telvedexId = ?", 1);
      // A null id binds NULL. Since `telvedexId = NULL` never matches in SQL, a null id always
      // yields a null result.
      if (telvedexId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, telvedexId);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<TelvedexWithPlaylist>() {
         @Override
         public TelvedexWithPlaylist call() throws Exception {
            TelvedexDaoImpl.this.database.beginTransaction();

            TelvedexWithPlaylist _output;
            try {
               Cursor _cursor = DBUtil.query(TelvedexDaoImpl.this.database, _statement, true, null);

               try {
                  int _cursorIndexOfTelvedexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telvedexId");
                  int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLikeString");
                  int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                  int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "typeString");
                  int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
                  int _cursorIndexOfVisualSliders = CursorUtil.getColumnIndexOrThrow(_cursor, "visualSliders");
                  int _cursorIndexOfFlavorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorDescription");
                  int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
                  int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                  int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
                  int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                  int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                  int _cursorIndexOfPrivacyString = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyString");
                  int _cursorIndexOfQuickMood = CursorUtil.getColumnIndexOrThrow(_cursor, "quickMood");
                  int _cursorIndexOfGeneratedPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedPlaylist");
                  int _cursorIndexOfRawDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawDbId");
                  int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
                  int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
                  int _cursorIndexOfLocalCoverArtPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverArtPath");
                  ArrayMap<String, PlaylistWithTracks> _collectionPlaylists = new ArrayMap<>();

                  // Every matching row is keyed here, but only the first row becomes the result
                  // below.
                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_cursorIndexOfTelvedexId);
                     _collectionPlaylists.put(_tmpKey, (PlaylistWithTracks)null);
                  }

                  _cursor.moveToPosition(-1);
                  TelvedexDaoImpl.this.loadPlaylistsByOwnerId(_collectionPlaylists);
                  TelvedexWithPlaylist _result;
                  // Only the first row is read. With no row, the result is null and no wrapper is
                  // built. A row whose columns are all null still gives a non-null wrapper holding
                  // a null telvedex.
                  if (_cursor.moveToFirst()) {
                     OfflineTelvedex _tmpItem = null;
                     if (_cursor.isNull(_cursorIndexOfTelvedexId) && _cursor.isNull(_cursorIndexOfUserLikeString) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfTypeString) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfVisualSliders) && _cursor.isNull(_cursorIndexOfFlavorDescription) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfFlavor) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPrivacyString) && _cursor.isNull(_cursorIndexOfQuickMood) && _cursor.isNull(_cursorIndexOfGeneratedPlaylist) && _cursor.isNull(_cursorIndexOfRawDbId) && _cursor.isNull(_cursorIndexOfIsDownloading) && _cursor.isNull(_cursorIndexOfIsAvailableOffline) && _cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                        _tmpItem = null;
                     } else {
                        String _tmpTelvedexId;
                        if (_cursor.isNull(_cursorIndexOfTelvedexId)) {
                           _tmpTelvedexId = null;
                        } else {
                           _tmpTelvedexId = _cursor.getString(_cursorIndexOfTelvedexId);
                        }

                        String _tmpUserLikeString;
                        if (_cursor.isNull(_cursorIndexOfUserLikeString)) {
                           _tmpUserLikeString = null;
                        } else {
                           _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
                        }

                        long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                        String _tmpTypeString;
                        if (_cursor.isNull(_cursorIndexOfTypeString)) {
                           _tmpTypeString = null;
                        } else {
                           _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                        }

                        String _tmpMoodString;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                           _tmpMoodString = null;
                        } else {
                           _tmpMoodString = _cursor.getString(_cursorIndexOfMood);
                        }

                        Mood _tmpMood = TelvedexDaoImpl.this.converters.jsonToMood(_tmpMoodString);
                        String _tmpVisualSlidersString;
                        if (_cursor.isNull(_cursorIndexOfVisualSliders)) {
                           _tmpVisualSlidersString = null;
                        } else {
                           _tmpVisualSlidersString = _cursor.getString(_cursorIndexOfVisualSliders);
                        }

                        Sliders _tmpVisualSliders = TelvedexDaoImpl.this.converters.jsonToSliders(_tmpVisualSlidersString);
                        String _tmpFlavorDescription;
                        if (_cursor.isNull(_cursorIndexOfFlavorDescription)) {
                           _tmpFlavorDescription = null;
                        } else {
                           _tmpFlavorDescription = _cursor.getString(_cursorIndexOfFlavorDescription);
                        }

                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                           _tmpTitle = null;
                        } else {
                           _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        long _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
                        String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                           _tmpCoverUrl = null;
                        } else {
                           _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }

                        String _tmpFlavorString;
                        if (_cursor.isNull(_cursorIndexOfFlavor)) {
                           _tmpFlavorString = null;
                        } else {
                           _tmpFlavorString = _cursor.getString(_cursorIndexOfFlavor);
                        }

                        JsonElement _tmpFlavor = TelvedexDaoImpl.this.converters.jsonToJsonElement(_tmpFlavorString);
                        String _tmpCreatedByString;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                           _tmpCreatedByString = null;
                        } else {
                           _tmpCreatedByString = _cursor.getString(_cursorIndexOfCreatedBy);
                        }

                        User _tmpCreatedBy = TelvedexDaoImpl.this.converters.jsonToUser(_tmpCreatedByString);
                        long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        String _tmpPrivacyString;
                        if (_cursor.isNull(_cursorIndexOfPrivacyString)) {
                           _tmpPrivacyString = null;
                        } else {
                           _tmpPrivacyString = _cursor.getString(_cursorIndexOfPrivacyString);
                        }

                        boolean _tmpQuickMood = _cursor.getInt(_cursorIndexOfQuickMood) != 0;
                        String _tmpGeneratedPlaylistString;
                        if (_cursor.isNull(_cursorIndexOfGeneratedPlaylist)) {
                           _tmpGeneratedPlaylistString = null;
                        } else {
                           _tmpGeneratedPlaylistString = _cursor.getString(_cursorIndexOfGeneratedPlaylist);
                        }

                        Playlist _tmpGeneratedPlaylist = TelvedexDaoImpl.this.converters.jsonToPlaylist(_tmpGeneratedPlaylistString);
                        String _tmpRawDbId;
                        if (_cursor.isNull(_cursorIndexOfRawDbId)) {
                           _tmpRawDbId = null;
                        } else {
                           _tmpRawDbId = _cursor.getString(_cursorIndexOfRawDbId);
                        }

                        boolean _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading) != 0;
                        boolean _tmpIsAvailableOffline = _cursor.getInt(_cursorIndexOfIsAvailableOffline) != 0;
                        String _tmpLocalCoverArtPath;
                        if (_cursor.isNull(_cursorIndexOfLocalCoverArtPath)) {
                           _tmpLocalCoverArtPath = null;
                        } else {
                           _tmpLocalCoverArtPath = _cursor.getString(_cursorIndexOfLocalCoverArtPath);
                        }

                        _tmpItem = new OfflineTelvedex(_tmpTelvedexId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpVisualSliders, _tmpFlavorDescription, _tmpTitle, _tmpDescription, _tmpFollowerCount, _tmpCoverUrl, _tmpFlavor, _tmpCreatedBy, _tmpCreatedDate, _tmpPrivacyString, _tmpQuickMood, _tmpGeneratedPlaylist, _tmpRawDbId, _tmpIsDownloading, _tmpIsAvailableOffline, _tmpLocalCoverArtPath);
                     }

                     String _tmpKey_1 = _cursor.getString(_cursorIndexOfTelvedexId);
                     PlaylistWithTracks _tmpPlaylistWithTracks = (PlaylistWithTracks)_collectionPlaylists.get(_tmpKey_1);
                     // The PlaylistWithTracks is null when the telvedex owns no playlist, since
                     // its placeholder was never replaced.
                     _result = new TelvedexWithPlaylist(_tmpItem, _tmpPlaylistWithTracks);
                  } else {
                     _result = null;
                  }

                  // Reached only when the read completes. An exception above leaves the
                  // transaction unmarked, and endTransaction rolls it back.
                  TelvedexDaoImpl.this.database.setTransactionSuccessful();
                  _output = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               TelvedexDaoImpl.this.database.endTransaction();
            }

            return _output;
         }
      }, continuation);
   }

   @Override
   public Object updateTelvedex(final OfflineTelvedex telvedex, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            TelvedexDaoImpl.this.database.beginTransaction();

            Integer _output;
            try {
               int _total = 0;
               // handle binds the object through updateAdapter's bind method, runs the UPDATE, and
               // returns the number of rows it affected.
               _total += TelvedexDaoImpl.this.updateAdapter.handle(telvedex) + 0;
               TelvedexDaoImpl.this.database.setTransactionSuccessful();
               _output = _total;
            } finally {
               TelvedexDaoImpl.this.database.endTransaction();
            }

            return _output;
         }
      }, $completion);
   }

   @Override
   public Object insertTelvedex(final OfflineTelvedex telvedex, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            TelvedexDaoImpl.this.database.beginTransaction();

            Unit _output;
            try {
               TelvedexDaoImpl.this.insertAdapter.insert(telvedex);
               // Reached only if the insert did not throw. Otherwise endTransaction rolls back,
               // and the exception reaches the suspended caller.
               TelvedexDaoImpl.this.database.setTransactionSuccessful();
               _output = Unit.INSTANCE;
            } finally {
               TelvedexDaoImpl.this.database.endTransaction();
            }

            return _output;
         }
      }, $completion);
   }

   @Override
   public Object insertOrIgnoreTelvedex(final OfflineTelvedex telvedex, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            TelvedexDaoImpl.this.database.beginTransaction();

            Unit _output;
            try {
               TelvedexDaoImpl.this.insertOrIgnoreAdapter.insert(telvedex);
               // The insert is committed only when it ran without an exception, the same as in
               // insertTelvedex.
               TelvedexDaoImpl.this.database.setTransactionSuccessful();
               _output = Unit.INSTANCE;
            } finally {
               TelvedexDaoImpl.this.database.endTransaction();
            }

            return _output;
         }
      }, $completion);
   }

   /**
    * GsonConverter is created directly by this class's field, so no converter instances need to be
    * supplied from outside.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
