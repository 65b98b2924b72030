/*
 * Maps track rows of a Room-backed SQLite database to and from DbTrack objects, and loads one
 * track together with its linked releases and artists. Write methods run a prepared insertion or
 * deletion adapter inside a transaction that commits only if the whole batch succeeds, so a
 * failure part way through leaves no partial batch. getTrackById and getTrackRelation acquire a
 * pooled query, copy cursor rows into model objects, and close the cursor and release the query in
 * a finally block. getTrackRelation first collects track ids from its cursor, then fills per-id
 * lists through the batched loadReleases and loadArtists junction queries, and finally builds a
 * TrackBundle from the first row. Every mood and string-list column passes through the shared
 * Converters instance.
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
import com.telvedex.app.android.core.db.model.TrackArtist;
import com.telvedex.app.android.core.db.model.mapper.TrackBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements TrackDao with hand-bound SQL; each instance is tied to the one RoomDatabase passed to
 * its constructor, and all adapters and queries run against it.
 */
public final class TrackDaoImpl implements TrackDao {
   /**
    * Shared by every bind and read in this class: it serializes DbMood values for the mood column
    * on write, and parses mood text and string lists on read, so each of those columns' stored
    * form depends on this single converter.
    */
   private final Converters moodConverter = new Converters();
   /**
    * Database that all statements run on; it also drives the begin, success and end calls that
    * make each write method atomic.
    */
   private final RoomDatabase __db;

   /**
    * Used by insertTracks; its REPLACE clause means a track whose id already exists is overwritten
    * with the new values.
    */
   private final EntityInsertionAdapter<DbTrack> __insertionAdapterOfDbTrack;
   /**
    * Used by insertTracksIfAbsent; it binds exactly like the REPLACE adapter, but conflicting rows
    * are left as they are.
    */
   private final EntityInsertionAdapter<DbTrack> __insertionAdapterOfDbTrackAsIgnore;
   /**
    * Writes track-to-artist link rows for insertTrackArtists.
    */
   private final EntityInsertionAdapter<TrackArtist> __insertionAdapterOfTrackArtist;
   /**
    * Used by deleteTracks; it deletes one track row per object, matched on id alone.
    */
   private final EntityDeletionOrUpdateAdapter<DbTrack> __deletionAdapterOfDbTrack;

   /**
    * Builds the adapters once here, so each DAO call reuses them instead of rebuilding the SQL
    * text and binding code.
    */
   public TrackDaoImpl(final RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfDbTrack = new EntityInsertionAdapter<DbTrack>(database) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE makes SQLite delete any row that clashes on a unique or primary
            // key and insert this one, so an existing track is fully overwritten, including
            // columns the caller left null.
            return "INSERT OR REPLACE INTO `track` (`id`,`userLike`,`likeCount`,`type`,`mood`,`title`,`description`,`releaseId`,`duration`,`playbackDuration`,`playCount`,`auditionPoint`,`trackPosition`,`pLine`,`discNumber`,`streamingReleaseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final DbTrack value) {
            // Placeholder numbers follow the column list in createQuery: 1 is id, 2 is userLike,
            // and so on up to 16 for streamingReleaseDate, so moving a column there means
            // renumbering every bind below. Nullable strings are bound as SQL NULL rather than
            // skipped, because every placeholder must hold a value.
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
            }

            if (value.getUserLikeString() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getUserLikeString());
            }

            // likeCount comes from a primitive getter, so it is bound directly with no null
            // branch.
            statement.bindLong(3, value.getLikeCount());
            if (value.getTypeString() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getTypeString());
            }

            // Mood is stored as the text produced by the converter; when the converter returns
            // null the column gets NULL, and reads pass that null back through
            // deserializeMoodData.
            final String _tmp = TrackDaoImpl.this.moodConverter.serializeMoodData(value.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            if (value.getTitle() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getTitle());
            }

            if (value.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getDescription());
            }

            if (value.getReleaseId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getReleaseId());
            }

            // Duration, playback duration, play count, audition point and track position are all
            // bound as 64-bit integers; getTrackById reads most of them back as int.
            statement.bindLong(9, value.getDuration());
            statement.bindLong(10, value.getPlaybackDuration());
            statement.bindLong(11, value.getPlayCount());
            statement.bindLong(12, value.getAuditionPoint());
            statement.bindLong(13, value.getTrackPosition());
            if (value.getPLine() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getPLine());
            }

            statement.bindLong(15, value.getDiscNumber());
            if (value.getStreamingReleaseDate() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getStreamingReleaseDate());
            }
         }
      };
      this.__insertionAdapterOfDbTrackAsIgnore = new EntityInsertionAdapter<DbTrack>(database) {
         @Override
         public String createQuery() {
            // INSERT OR IGNORE skips any track whose key already exists and leaves the stored row
            // untouched; the binds below match the REPLACE adapter position for position.
            return "INSERT OR IGNORE INTO `track` (`id`,`userLike`,`likeCount`,`type`,`mood`,`title`,`description`,`releaseId`,`duration`,`playbackDuration`,`playCount`,`auditionPoint`,`trackPosition`,`pLine`,`discNumber`,`streamingReleaseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final DbTrack value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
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

            final String _tmp = TrackDaoImpl.this.moodConverter.serializeMoodData(value.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            if (value.getTitle() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getTitle());
            }

            if (value.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getDescription());
            }

            if (value.getReleaseId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getReleaseId());
            }

            statement.bindLong(9, value.getDuration());
            statement.bindLong(10, value.getPlaybackDuration());
            statement.bindLong(11, value.getPlayCount());
            statement.bindLong(12, value.getAuditionPoint());
            statement.bindLong(13, value.getTrackPosition());
            if (value.getPLine() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getPLine());
            }

            statement.bindLong(15, value.getDiscNumber());
            if (value.getStreamingReleaseDate() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getStreamingReleaseDate());
            }
         }
      };
      this.__insertionAdapterOfTrackArtist = new EntityInsertionAdapter<TrackArtist>(database) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so a link carrying id 0 is written
            // with a NULL id, while any other id is written as given.
            return "INSERT OR REPLACE INTO `track_artist` (`id`,`artistId`,`trackId`,`position`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final TrackArtist value) {
            // The id is bound first, to match the nullif placeholder; artistId and trackId follow
            // as nullable strings, and position comes last.
            statement.bindLong(1, value.getId());
            if (value.getArtistId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getArtistId());
            }

            if (value.getTrackId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getTrackId());
            }

            statement.bindLong(4, value.getPosition());
         }
      };
      this.__deletionAdapterOfDbTrack = new EntityDeletionOrUpdateAdapter<DbTrack>(database) {
         @Override
         public String createQuery() {
            // Matches only on id, so the other fields of the passed track need not equal the
            // stored row.
            return "DELETE FROM `track` WHERE `id` = ?";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final DbTrack value) {
            statement.bindString(1, value.getId());
         }
      };
      new EntityDeletionOrUpdateAdapter<DbTrack>(database) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `track` SET `id` = ?,`userLike` = ?,`likeCount` = ?,`type` = ?,`mood` = ?,`title` = ?,`description` = ?,`releaseId` = ?,`duration` = ?,`playbackDuration` = ?,`playCount` = ?,`auditionPoint` = ?,`trackPosition` = ?,`pLine` = ?,`discNumber` = ?,`streamingReleaseDate` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final DbTrack value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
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

            final String _tmp = TrackDaoImpl.this.moodConverter.serializeMoodData(value.getMood());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            if (value.getTitle() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getTitle());
            }

            if (value.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getDescription());
            }

            if (value.getReleaseId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getReleaseId());
            }

            statement.bindLong(9, value.getDuration());
            statement.bindLong(10, value.getPlaybackDuration());
            statement.bindLong(11, value.getPlayCount());
            statement.bindLong(12, value.getAuditionPoint());
            statement.bindLong(13, value.getTrackPosition());
            if (value.getPLine() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getPLine());
            }

            statement.bindLong(15, value.getDiscNumber());
            if (value.getStreamingReleaseDate() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getStreamingReleaseDate());
            }

            if (value.getId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getId());
            }
         }
      };
   }

   @Override
   public void insertTracks(final DbTrack... tracks) {
      // Fails fast if called from inside a suspending transaction. The batch then runs in its own
      // transaction, and because endTransaction sits in finally, an exception before
      // setTransactionSuccessful rolls back every track in the call.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The adapter runs the same compiled statement once per track, in array order; an empty
         // array inserts nothing but still commits an empty transaction.
         this.__insertionAdapterOfDbTrack.insert(tracks);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertTrackArtists(final TrackArtist... links) {
      // Same all-or-nothing pattern as insertTracks, applied to link rows; because of REPLACE, a
      // link that clashes on a unique key replaces the stored one.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfTrackArtist.insert(links);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertTracksIfAbsent(final DbTrack... tracks) {
      // Same transaction pattern as insertTracks, but through the IGNORE adapter, so existing
      // tracks survive and only new ids are added.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfDbTrackAsIgnore.insert(tracks);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public DbTrack getTrackById(final String trackId) {
      // Acquires a pooled query with one argument slot; it must be released after use, which the
      // finally block does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track WHERE id = ?", 1);
      // A null trackId is bound as NULL, and since id = NULL is never true in SQL, the query finds
      // no row and the method returns null.
      if (trackId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, trackId);
      }

      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      DbTrack _output;
      try {
         // Indexes are resolved by name, so they hold however SELECT * orders the table's columns;
         // a missing column throws before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
         int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
         int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         int _cursorIndexOfPlaybackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackDuration");
         int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
         int _cursorIndexOfAuditionPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "auditionPoint");
         int _cursorIndexOfTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPosition");
         int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
         int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "discNumber");
         int _cursorIndexOfStreamingReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingReleaseDate");
         DbTrack _result;
         // Only the first row is mapped, and an empty cursor yields null; for example, an id
         // absent from the table returns null rather than throwing.
         if (_cursor.moveToFirst()) {
            _result = new DbTrack(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUserLikeString), _cursor.getLong(_cursorIndexOfLikeCount), _cursor.getString(_cursorIndexOfTypeString), this.moodConverter.deserializeMoodData(_cursor.getString(_cursorIndexOfMood)), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfReleaseId), _cursor.getInt(_cursorIndexOfDuration), _cursor.getInt(_cursorIndexOfPlaybackDuration), _cursor.getLong(_cursorIndexOfPlayCount), _cursor.getInt(_cursorIndexOfAuditionPoint), _cursor.getInt(_cursorIndexOfTrackPosition), _cursor.getString(_cursorIndexOfPLine), _cursor.getInt(_cursorIndexOfDiscNumber), _cursor.getString(_cursorIndexOfStreamingReleaseDate));
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         // Runs on every path, including a throw from getColumnIndexOrThrow, so the cursor is
         // closed and the pooled query returned before anything escapes.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   @Override
   public TrackBundle getTrackRelation(final String trackId) {
      // Same lookup as getTrackById, but the row is returned as a TrackBundle with its releases
      // and artists attached; a null trackId again matches nothing.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track WHERE id = ?", 1);
      if (trackId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, trackId);
      }

      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);

      TrackBundle _xresult;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
         int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
         int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfReleaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseId");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         int _cursorIndexOfPlaybackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackDuration");
         int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
         int _cursorIndexOfAuditionPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "auditionPoint");
         int _cursorIndexOfTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPosition");
         int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
         int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "discNumber");
         int _cursorIndexOfStreamingReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingReleaseDate");
         // Both maps are keyed by track id and start with an empty list per id. loadReleases and
         // loadArtists add into these lists in place, so the bundle later reads the filled lists.
         final ArrayMap<String, ArrayList<DbRelease>> _collectionRelease = new ArrayMap<>();
         final ArrayMap<String, ArrayList<DbArtist>> _collectionArtist = new ArrayMap<>();

         // This first pass over every row only registers ids: rows with a NULL id add no key, and
         // a repeated id reuses the existing list.
         while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
               final String _tmpKey = _cursor.getString(_cursorIndexOfId);
               ArrayList<DbRelease> _tmpReleaseCollection = _collectionRelease.get(_tmpKey);
               if (_tmpReleaseCollection == null) {
                  _tmpReleaseCollection = new ArrayList<>();
                  _collectionRelease.put(_tmpKey, _tmpReleaseCollection);
               }
            }

            if (!_cursor.isNull(_cursorIndexOfId)) {
               final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
               ArrayList<DbArtist> _tmpArtistCollection = _collectionArtist.get(_tmpKey_1);
               if (_tmpArtistCollection == null) {
                  _tmpArtistCollection = new ArrayList<>();
                  _collectionArtist.put(_tmpKey_1, _tmpArtistCollection);
               }
            }
         }

         // Rewinds the cursor before the second read; the relation loads run their own queries on
         // separate cursors.
         _cursor.moveToPosition(-1);
         // Both loads must finish before the bundle is built, because the lists placed into it
         // below are the same objects these calls fill.
         this.loadReleases(_collectionRelease);
         this.loadArtists(_collectionArtist);
         TrackBundle _result;
         // Only the first row becomes the bundle; if the cursor has no rows, the method returns
         // null.
         if (_cursor.moveToFirst()) {
            DbTrack _tmpTrack;
            // the embedded track is null only when every one of its columns is null
            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfUserLikeString) || !_cursor.isNull(_cursorIndexOfLikeCount) || !_cursor.isNull(_cursorIndexOfTypeString) || !_cursor.isNull(_cursorIndexOfMood) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfReleaseId) || !_cursor.isNull(_cursorIndexOfDuration) || !_cursor.isNull(_cursorIndexOfPlaybackDuration) || !_cursor.isNull(_cursorIndexOfPlayCount) || !_cursor.isNull(_cursorIndexOfAuditionPoint) || !_cursor.isNull(_cursorIndexOfTrackPosition) || !_cursor.isNull(_cursorIndexOfPLine) || !_cursor.isNull(_cursorIndexOfDiscNumber) || !_cursor.isNull(_cursorIndexOfStreamingReleaseDate)) {
               final String _tmpId = _cursor.getString(_cursorIndexOfId);
               final String _tmpUserLikeString = _cursor.getString(_cursorIndexOfUserLikeString);
               final long _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
               final String _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
               final DbMood _tmpMood = this.moodConverter.deserializeMoodData(_cursor.getString(_cursorIndexOfMood));
               final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
               final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
               final String _tmpReleaseId = _cursor.getString(_cursorIndexOfReleaseId);
               final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
               final int _tmpPlaybackDuration = _cursor.getInt(_cursorIndexOfPlaybackDuration);
               final long _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
               final int _tmpAuditionPoint = _cursor.getInt(_cursorIndexOfAuditionPoint);
               final int _tmpTrackPosition = _cursor.getInt(_cursorIndexOfTrackPosition);
               final String _tmpPLine = _cursor.getString(_cursorIndexOfPLine);
               final int _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
               final String _tmpStreamingReleaseDate = _cursor.getString(_cursorIndexOfStreamingReleaseDate);
               _tmpTrack = new DbTrack(_tmpId, _tmpUserLikeString, _tmpLikeCount, _tmpTypeString, _tmpMood, _tmpTitle, _tmpDescription, _tmpReleaseId, _tmpDuration, _tmpPlaybackDuration, _tmpPlayCount, _tmpAuditionPoint, _tmpTrackPosition, _tmpPLine, _tmpDiscNumber, _tmpStreamingReleaseDate);
            } else {
               _tmpTrack = null;
            }

            ArrayList<DbRelease> _tmpReleaseCollection_1;
            // A NULL id has no entry in the maps, so the release lookup is skipped and the list is
            // left null.
            if (!_cursor.isNull(_cursorIndexOfId)) {
               final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
               _tmpReleaseCollection_1 = _collectionRelease.get(_tmpKey_2);
            } else {
               _tmpReleaseCollection_1 = null;
            }

            ArrayList<DbRelease> _tmpReleaseCollection_2 = _tmpReleaseCollection_1;
            // Falls back to a new empty list, so the bundle's release list is never null, even
            // when the track has no releases or no id.
            if (_tmpReleaseCollection_1 == null) {
               _tmpReleaseCollection_2 = new ArrayList<>();
            }

            ArrayList<DbArtist> _tmpArtistCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
               final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
               _tmpArtistCollection_1 = _collectionArtist.get(_tmpKey_3);
            } else {
               _tmpArtistCollection_1 = null;
            }

            ArrayList<DbArtist> _tmpArtistCollection_2 = _tmpArtistCollection_1;
            // Same fallback for artists, so callers can iterate both lists without null checks.
            if (_tmpArtistCollection_1 == null) {
               _tmpArtistCollection_2 = new ArrayList<>();
            }

            // The bundle is filled through setters after construction; the track may be null while
            // both lists are non-null.
            _xresult = new TrackBundle();
            _xresult.setTrack(_tmpTrack);
            _xresult.setReleases(_tmpReleaseCollection_2);
            _xresult.setArtists(_tmpArtistCollection_2);
         } else {
            _xresult = null;
         }

         return _xresult;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Fills each list in the map with the releases linked to that track id through release_track.
    * The map's values are the same list objects the caller holds and are modified in place, so
    * nothing is returned.
    */
   private void loadReleases(final ArrayMap<String, ArrayList<DbRelease>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         // SQLite accepts at most 999 bound arguments, so larger maps are loaded in batches
         if (_map.size() > 999) {
            // Each batch gets a fresh map whose values are the caller's lists, so releases added
            // during the recursive call land in the caller's lists.
            ArrayMap<String, ArrayList<DbRelease>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            int _limit;

            // Copies entries in index order and flushes every 999. For example, 2,500 keys give
            // recursive calls of 999 and 999, then 502 from the remainder check; each call has at
            // most 999 keys and so takes the query branch.
            for(_limit = _map.size(); _mapIndex < _limit; ) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.loadReleases(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            // Sends the last partial batch; when the size is an exact multiple of 999, the counter
            // is 0 here and nothing more is sent.
            if (_tmpIndex > 0) {
               this.loadReleases(_tmpInnerMap);
            }

         } else {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `release`.`id` AS `id`,`release`.`userLike` AS `userLike`,`release`.`likeCount` AS `likeCount`,`release`.`type` AS `type`,`release`.`mood` AS `mood`,`release`.`title` AS `title`,`release`.`description` AS `description`,`release`.`coverUrl` AS `coverUrl`,`release`.`copyright` AS `copyright`,`release`.`pLine` AS `pLine`,`release`.`playCount` AS `playCount`,`release`.`duration` AS `duration`,`release`.`releaseDate` AS `releaseDate`,`release`.`releaseType` AS `releaseType`,`release`.`temporary` AS `temporary`,_junction.`trackId` FROM `release_track` AS _junction INNER JOIN `release` ON (_junction.`releaseId` = `release`.`id`) WHERE _junction.`trackId` IN (");
            final int _inputSize = __mapKeySet.size();
            // Writes one ? per key, so the placeholder count equals the argument count acquired
            // below.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;

            // Binds keys in key-set iteration order; the order does not matter because each result
            // row carries its own trackId, which is used to find the list.
            for (String _item : __mapKeySet) {
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }
               ++_argIndex;
            }

            // One row comes back for each junction row whose release exists, so a release linked
            // to several of the requested tracks appears once per track.
            final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // the junction's trackId is the column after the 15 release columns
               final int _itemKeyIndex = 15;

               // Release columns are looked up by their aliases, while trackId is read at the
               // fixed position 15 because it carries no alias in the SELECT.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
               int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
               int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
               int _cursorIndexOfPLine = CursorUtil.getColumnIndexOrThrow(_cursor, "pLine");
               int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playCount");
               int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
               int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
               int _cursorIndexOfReleaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseType");
               int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary");

               while(_cursor.moveToNext()) {
                  // Rows whose junction trackId is NULL cannot be matched to a list and are
                  // skipped.
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     final String _tmpKey = _cursor.getString(_itemKeyIndex);
                     // A key with no list in the map is skipped rather than given a new one.
                     final ArrayList<DbRelease> _tmpRelationCollection = _map.get(_tmpKey);
                     if (_tmpRelationCollection != null) {
                        // A new DbRelease is built per row, so a release linked twice to the same
                        // track through duplicate junction rows is added twice; temporary is
                        // stored as an integer and reads as true for any non-zero value.
                        final DbRelease _item_1 = new DbRelease(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUserLikeString), _cursor.getLong(_cursorIndexOfLikeCount), _cursor.getString(_cursorIndexOfTypeString), this.moodConverter.deserializeMoodData(_cursor.getString(_cursorIndexOfMood)), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfCoverUrl), _cursor.getString(_cursorIndexOfCopyright), _cursor.getString(_cursorIndexOfPLine), _cursor.getLong(_cursorIndexOfPlayCount), _cursor.getInt(_cursorIndexOfDuration), _cursor.getString(_cursorIndexOfReleaseDate), _cursor.getString(_cursorIndexOfReleaseType), _cursor.getInt(_cursorIndexOfTemporary) != 0);
                        _tmpRelationCollection.add(_item_1);
                     }
                  }
               }
            } finally {
               // The cursor is closed on every path, including a failure while building a
               // DbRelease.
               _cursor.close();
            }

         }
      }
   }

   /**
    * Uses the same batching and in-place filling as loadReleases, but joins track_artist to artist
    * and builds DbArtist objects.
    */
   private void loadArtists(final ArrayMap<String, ArrayList<DbArtist>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         // SQLite accepts at most 999 bound arguments, so larger maps are loaded in batches
         if (_map.size() > 999) {
            ArrayMap<String, ArrayList<DbArtist>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            int _limit;
            // Flushes every 999 keys; for example, 1,000 keys give one call of 999 and one of 1
            // after the loop.
            for(_limit = _map.size(); _mapIndex < _limit; ) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.loadArtists(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadArtists(_tmpInnerMap);
            }

         } else {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The link's position column is not selected and there is no ORDER BY, so artists are
            // added in whatever order SQLite returns the rows, not by position.
            _stringBuilder.append("SELECT `artist`.`id` AS `id`,`artist`.`userLike` AS `userLike`,`artist`.`likeCount` AS `likeCount`,`artist`.`type` AS `type`,`artist`.`mood` AS `mood`,`artist`.`name` AS `name`,`artist`.`description` AS `description`,`artist`.`imageUrl` AS `imageUrl`,`artist`.`followerCount` AS `followerCount`,`artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`trackId` FROM `track_artist` AS _junction INNER JOIN `artist` ON (_junction.`artistId` = `artist`.`id`) WHERE _junction.`trackId` IN (");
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
               ++_argIndex;
            }

            final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // the junction's trackId is the column after the 10 artist columns
               final int _itemKeyIndex = 10;

               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfUserLikeString = CursorUtil.getColumnIndexOrThrow(_cursor, "userLike");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
               int _cursorIndexOfTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               // imageUrl holds a serialized string list and is parsed by deserializeStringList
               // below, not read as a single URL.
               int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
               int _cursorIndexOfFeaturedPlaylistSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredPlaylistSectionId");

               while(_cursor.moveToNext()) {
                  // NULL trackId rows are skipped, as in loadReleases.
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     final String _tmpKey = _cursor.getString(_itemKeyIndex);
                     final ArrayList<DbArtist> _tmpRelationCollection = _map.get(_tmpKey);
                     if (_tmpRelationCollection != null) {
                        // Mood and imageUrl both go through the shared converter; the other
                        // columns are read directly.
                        final DbArtist _item_1 = new DbArtist(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUserLikeString), _cursor.getLong(_cursorIndexOfLikeCount), _cursor.getString(_cursorIndexOfTypeString), this.moodConverter.deserializeMoodData(_cursor.getString(_cursorIndexOfMood)), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfDescription), this.moodConverter.deserializeStringList(_cursor.getString(_cursorIndexOfImageUrls)), _cursor.getLong(_cursorIndexOfFollowerCount), _cursor.getString(_cursorIndexOfFeaturedPlaylistSectionId));
                        _tmpRelationCollection.add(_item_1);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   // runs the interface's default implementation inside a single transaction
   @Override
   public void deleteTracks(final DbTrack... tracks) {
      // Deletes run in one transaction, so a failure on any track rolls back the deletions already
      // made in this call.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Each track's id is bound and the DELETE run once per track; a track whose id is not in
         // the table deletes nothing and does not fail.
         this.__deletionAdapterOfDbTrack.handleMultiple(tracks);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void saveTrackWrappers(final DbTrack.TrackBundle[] entries, final boolean replace) {
      // Opens a transaction around the interface's default save logic, so writes it makes on this
      // database join one outer transaction and commit or roll back together.
      this.__db.beginTransaction();

      try {
         // Passes this DAO as the receiver, so the default implementation works through this
         // instance's methods.
         TrackDao.DefaultImpls.saveTrackWrappers(this, entries, replace);
         // Reached only if the default implementation returns normally; on a throw, endTransaction
         // rolls back everything written during the call.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Reports that this DAO needs no extra type converters supplied from outside; the converter it
    * uses is the one created in the field above.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
