/*
 * Stores and reads offline tracks and their artist links in SQLite through Room, implementing
 * TrackDao with suspending methods that each pass a Callable and the caller's Continuation to
 * CoroutinesRoom.execute. The constructor builds five statement adapters: inserts for tracks and
 * cross-references, deletes for both, and a full-row track update. Each adapter binds entity
 * fields to positional placeholders in column order, storing Mood as a string through the shared
 * GsonConverter and booleans as 1 or 0. Each write method wraps its single adapter call in a
 * begin, set-successful and end transaction. Read methods map cursor rows back to entities.
 * getTrackWithReleaseAndArtists also fills the track's release and artists through the two private
 * batch loaders inside one transaction.
 */
package com.telvedex.app.android.offline.room.dao;

import android.database.Cursor;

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
import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistTrackCrossRef;
import com.telvedex.app.android.offline.room.relations.combined.TrackWithReleaseAndArtists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are set once and never reassigned. The anonymous adapters reach the converters field
 * through PlaylistDao_Impl.this, and its field initializer runs before the constructor body
 * creates them, so it is ready for the first bind.
 */
public final class PlaylistDao_Impl implements TrackDao {
    /**
     * Every adapter, query and transaction here uses this one database. The loaders rely on that
     * when they run inside the transaction opened by getTrackWithReleaseAndArtists.
     */
    private final RoomDatabase database;
    /**
     * Used only by insertTrack. Its INSERT OR IGNORE means that when the new row conflicts with an
     * existing unique or primary key, the row is skipped silently and the stored row stays as it
     * was.
     */
    private final EntityInsertionAdapter<OfflineTrack> insertAdapter;
    /**
     * Used only by insertCrossRef. INSERT OR REPLACE removes a row that conflicts on a unique key
     * before inserting, so a repeated link replaces the old row instead of raising an error.
     */
    private final EntityInsertionAdapter<ArtistTrackCrossRef> crossRefInsertAdapter;
    /**
     * Matches on trackId alone, so the other fields of the OfflineTrack passed in have no effect
     * on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<OfflineTrack> deleteAdapter;
    /**
     * Matches on both artistId and trackId, so only that exact artist–track link is removed and
     * the other links of either side stay.
     */
    private final EntityDeletionOrUpdateAdapter<ArtistTrackCrossRef> deleteCrossRefAdapter;
    /**
     * Rewrites all 22 columns of the row whose trackId matches. Stale values in the object passed
     * in overwrite what is stored.
     */
    private final EntityDeletionOrUpdateAdapter<OfflineTrack> updateAdapter;
    /**
     * Converts Mood to and from the text stored in the mood column. It is shared by both track
     * bind methods and by every reader that rebuilds tracks, artists or releases.
     */
    private final GsonConverter converters = new GsonConverter();

    /**
     * Only builds the adapters; no SQL runs here. Each bind fills the placeholders of its own
     * createQuery string in order. Adding, removing or reordering a column means changing the SQL
     * text and the bind positions together, or values land in the wrong columns.
     */
    public PlaylistDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<OfflineTrack>(database) {
            @Override
            public String createQuery() {
                // There are 22 columns and 22 placeholders, and bind below fills positions 1
                // through 22 in exactly this order.
                return "INSERT OR IGNORE INTO `offline_track` (`trackId`,`releaseOwnerId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`duration`,`playbackDuration`,`playCount`,`auditionPoint`,`trackPosition`,`pLine`,`discNumber`,`streamingReleaseDate`,`version`,`isExplicit`,`isDownloading`,`isAvailableOffline`,`localPlaybackPath`,`localCoverArtPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfflineTrack offlineTrack) {
                // Each nullable String field gets an explicit branch that binds SQL NULL, rather
                // than handing null to bindString.
                if (offlineTrack.getTrackId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, offlineTrack.getTrackId());
                }
                if (offlineTrack.getReleaseOwnerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, offlineTrack.getReleaseOwnerId());
                }
                if (offlineTrack.getUserLikeString() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, offlineTrack.getUserLikeString());
                }
                // Primitive fields cannot be null, so they are bound directly with bindLong.
                // Int-valued getters widen to long without loss.
                statement.bindLong(4, offlineTrack.getLikeCount());
                if (offlineTrack.getTypeString() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, offlineTrack.getTypeString());
                }
                // Mood has no SQLite type of its own. The converter turns it into a string, and a
                // null result from the converter is stored as NULL.
                String fromMood = PlaylistDao_Impl.this.converters.moodToJson(offlineTrack.getMood());
                if (fromMood == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromMood);
                }
                if (offlineTrack.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, offlineTrack.getTitle());
                }
                if (offlineTrack.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, offlineTrack.getDescription());
                }
                statement.bindLong(9, offlineTrack.getDuration());
                statement.bindLong(10, offlineTrack.getPlaybackDuration());
                statement.bindLong(11, offlineTrack.getPlayCount());
                statement.bindLong(12, offlineTrack.getAuditionPoint());
                statement.bindLong(13, offlineTrack.getTrackPosition());
                if (offlineTrack.getPLine() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, offlineTrack.getPLine());
                }
                statement.bindLong(15, offlineTrack.getDiscNumber());
                if (offlineTrack.getStreamingReleaseDate() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, offlineTrack.getStreamingReleaseDate());
                }
                if (offlineTrack.getVersion() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, offlineTrack.getVersion());
                }
                // Booleans are stored as 1 or 0. The readers treat any nonzero stored value as
                // true.
                statement.bindLong(18, offlineTrack.isExplicit() ? 1L : 0L);
                statement.bindLong(19, offlineTrack.isDownloading() ? 1L : 0L);
                statement.bindLong(20, offlineTrack.isAvailableOffline() ? 1L : 0L);
                if (offlineTrack.getLocalPlaybackPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, offlineTrack.getLocalPlaybackPath());
                }
                if (offlineTrack.getLocalCoverArtPath() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, offlineTrack.getLocalCoverArtPath());
                }
            }
        };
        this.crossRefInsertAdapter = new EntityInsertionAdapter<ArtistTrackCrossRef>(database) {
            @Override
            public String createQuery() {
                // There are two placeholders: artistId at position 1 and trackId at position 2,
                // matching the bind below.
                return "INSERT OR REPLACE INTO `artist_track_cross_ref` (`artistId`,`trackId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArtistTrackCrossRef artistTrackCrossRef) {
                if (artistTrackCrossRef.getArtistId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, artistTrackCrossRef.getArtistId());
                }
                if (artistTrackCrossRef.getTrackId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, artistTrackCrossRef.getTrackId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<OfflineTrack>(database) {
            @Override
            public String createQuery() {
                // The single placeholder is filled from getTrackId. A null id binds NULL, and
                // since NULL = NULL is not true in SQL, nothing is deleted.
                return "DELETE FROM `offline_track` WHERE `trackId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfflineTrack offlineTrack) {
                if (offlineTrack.getTrackId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, offlineTrack.getTrackId());
                }
            }
        };
        this.deleteCrossRefAdapter = new EntityDeletionOrUpdateAdapter<ArtistTrackCrossRef>(database) {
            @Override
            public String createQuery() {
                // Both columns must be equal. A cross-reference with either field null binds NULL
                // there and matches no row, because NULL never compares equal in SQL.
                return "DELETE FROM `artist_track_cross_ref` WHERE `artistId` = ? AND `trackId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArtistTrackCrossRef artistTrackCrossRef) {
                if (artistTrackCrossRef.getArtistId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, artistTrackCrossRef.getArtistId());
                }
                if (artistTrackCrossRef.getTrackId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, artistTrackCrossRef.getTrackId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OfflineTrack>(database) {
            @Override
            public String createQuery() {
                // There are 23 placeholders: the 22 SET columns plus the WHERE key. OR ABORT makes
                // a constraint violation undo this statement's changes and raise an error, instead
                // of replacing or ignoring.
                return "UPDATE OR ABORT `offline_track` SET `trackId` = ?,`releaseOwnerId` = ?,`userLikeString` = ?,`likeCount` = ?,`typeString` = ?,`mood` = ?,`title` = ?,`description` = ?,`duration` = ?,`playbackDuration` = ?,`playCount` = ?,`auditionPoint` = ?,`trackPosition` = ?,`pLine` = ?,`discNumber` = ?,`streamingReleaseDate` = ?,`version` = ?,`isExplicit` = ?,`isDownloading` = ?,`isAvailableOffline` = ?,`localPlaybackPath` = ?,`localCoverArtPath` = ? WHERE `trackId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfflineTrack offlineTrack) {
                if (offlineTrack.getTrackId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, offlineTrack.getTrackId());
                }
                if (offlineTrack.getReleaseOwnerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, offlineTrack.getReleaseOwnerId());
                }
                if (offlineTrack.getUserLikeString() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, offlineTrack.getUserLikeString());
                }
                statement.bindLong(4, offlineTrack.getLikeCount());
                if (offlineTrack.getTypeString() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, offlineTrack.getTypeString());
                }
                String fromMood = PlaylistDao_Impl.this.converters.moodToJson(offlineTrack.getMood());
                if (fromMood == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromMood);
                }
                if (offlineTrack.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, offlineTrack.getTitle());
                }
                if (offlineTrack.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, offlineTrack.getDescription());
                }
                statement.bindLong(9, offlineTrack.getDuration());
                statement.bindLong(10, offlineTrack.getPlaybackDuration());
                statement.bindLong(11, offlineTrack.getPlayCount());
                statement.bindLong(12, offlineTrack.getAuditionPoint());
                statement.bindLong(13, offlineTrack.getTrackPosition());
                if (offlineTrack.getPLine() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, offlineTrack.getPLine());
                }
                statement.bindLong(15, offlineTrack.getDiscNumber());
                if (offlineTrack.getStreamingReleaseDate() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, offlineTrack.getStreamingReleaseDate());
                }
                if (offlineTrack.getVersion() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, offlineTrack.getVersion());
                }
                statement.bindLong(18, offlineTrack.isExplicit() ? 1L : 0L);
                statement.bindLong(19, offlineTrack.isDownloading() ? 1L : 0L);
                statement.bindLong(20, offlineTrack.isAvailableOffline() ? 1L : 0L);
                if (offlineTrack.getLocalPlaybackPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, offlineTrack.getLocalPlaybackPath());
                }
                if (offlineTrack.getLocalCoverArtPath() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, offlineTrack.getLocalCoverArtPath());
                }
                // trackId is bound a second time, at position 23, for the WHERE clause. The row is
                // found by the same id that is written back, so this update never changes a
                // track's id.
                if (offlineTrack.getTrackId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, offlineTrack.getTrackId());
                }
            }
        };
    }

    /**
     * Adds artists, joined through artist_track_cross_ref, to the lists already held as map
     * values. The caller must put one list per wanted trackId first. Results land in those
     * caller-owned lists, and the map never gains keys here. For example, keys t1 and t2, where
     * only t1 has two links, end with two artists under t1 and an empty list under t2.
     */
    private void loadArtistsByTrackId(ArrayMap<String, ArrayList<OfflineArtist>> artistsByTrackId) {
        Set<String> keySet = artistsByTrackId.keySet();
        // With no keys there is nothing to query. Returning early also avoids building an empty IN
        // () list.
        if (keySet.isEmpty()) {
            return;
        }
        // For example, 2500 keys become three recursive calls with 999, 999 and 502 keys. Each
        // batch holds at most 999 keys, so every recursive call takes the else branch.
        if (artistsByTrackId.size() > 999) {
            // Large key sets are loaded in batches of 999 keys
            ArrayMap<String, ArrayList<OfflineArtist>> batch = new ArrayMap<>(999);
            int size = artistsByTrackId.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // The batch holds the caller's own list objects as values. Artists added during
                // the recursive call therefore appear in artistsByTrackId without being copied
                // back.
                batch.put(artistsByTrackId.keyAt(index), artistsByTrackId.valueAt(index));
                index++;
                count++;
                if (count == 999) {
                    loadArtistsByTrackId(batch);
                    count = 0;
                    // A new map starts the next batch, because the full one was just handed to the
                    // recursive call.
                    batch = new ArrayMap<>(999);
                }
            }
            // Sends the remainder, such as the last 502 of 2500 keys. When the size is an exact
            // multiple of 999, count is 0 here and no extra query runs.
            if (count > 0) {
                loadArtistsByTrackId(batch);
            }
        } else {
            StringBuilder builder = StringUtil.newStringBuilder();
            // Selects the ten artist columns plus the junction trackId, so each row says which
            // requested track it belongs to. An artist linked to two requested tracks comes back
            // as two rows.
            builder.append("SELECT `offline_artist`.`artistId` AS `artistId`,`offline_artist`.`userLikeString` AS `userLikeString`,`offline_artist`.`likeCount` AS `likeCount`,`offline_artist`.`typeString` AS `typeString`,`offline_artist`.`mood` AS `mood`,`offline_artist`.`name` AS `name`,`offline_artist`.`description` AS `description`,`offline_artist`.`imageUrl` AS `imageUrl`,`offline_artist`.`followerCount` AS `followerCount`,`offline_artist`.`featuredPlaylistSectionId` AS `featuredPlaylistSectionId`,_junction.`trackId` FROM `artist_track_cross_ref` AS _junction INNER JOIN `offline_artist` ON (_junction.`artistId` = `offline_artist`.`artistId`) WHERE _junction.`trackId` IN (");
            int keyCount = keySet.size();
            // Appends one placeholder per key, separated by commas. For example, three keys give
            // ?,?,?, and the query is acquired with exactly that many arguments.
            StringUtil.appendPlaceholders(builder, keyCount);
            builder.append(")");
            int argIndex = 1;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
            for (String key : keySet) {
                // A null key binds NULL, which IN never matches, so a null trackId gets no
                // artists.
                if (key == null) {
                    query.bindNull(argIndex);
                } else {
                    query.bindString(argIndex, key);
                }
                argIndex++;
            }
            // Runs at once on the calling thread. When called from getTrackWithReleaseAndArtists,
            // that thread is already inside that method's transaction.
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // Each column position is looked up once, before the row loop.
                // getColumnIndexOrThrow fails at once if the result lacks a column.
                int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int userLikeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userLikeString");
                int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                int typeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeString");
                int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followerCount");
                int featuredPlaylistSectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "featuredPlaylistSectionId");
                while (cursor.moveToNext()) {
                    // Column 10 holds the junction's trackId
                    ArrayList<OfflineArtist> artists = artistsByTrackId.get(cursor.getString(10));
                    // Rows for a trackId that has no list in the map are skipped rather than
                    // added.
                    if (artists != null) {
                        // A new OfflineArtist is built for each row, so one artist linked to two
                        // tracks appears as two separate objects.
                        artists.add(new OfflineArtist(cursor.getString(artistIdIndex), cursor.getString(userLikeStringIndex), cursor.getLong(likeCountIndex), cursor.getString(typeStringIndex), this.converters.jsonToMood(cursor.getString(moodIndex)), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(imageUrlIndex), cursor.getLong(followerCountIndex), cursor.getString(featuredPlaylistSectionIdIndex)));
                    }
                }
            } finally {
                // The cursor is closed even when mapping a row throws.
                cursor.close();
            }
        }
    }

    /**
     * Replaces the null placeholder value of each requested releaseId with the matching
     * OfflineRelease. Ids with no stored row keep null. Unlike the artist loader, values are
     * replaced rather than filled in place, so the batching path must copy results back into the
     * caller's map.
     */
    private void loadReleasesById(ArrayMap<String, OfflineRelease> releasesById) {
        Set<String> keySet = releasesById.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (releasesById.size() > 999) {
            // Large key sets are loaded in batches of 999 keys
            ArrayMap<String, OfflineRelease> batch = new ArrayMap<>(999);
            int size = releasesById.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // Batches carry keys only, with null values, because the recursive call creates
                // the release objects itself.
                batch.put(releasesById.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    loadReleasesById(batch);
                    // Copies the batch's loaded releases into the caller's map. Without this, each
                    // batch's results would be lost, since the recursive call writes only into
                    // batch.
                    releasesById.putAll((java.util.Map) batch);
                    count = 0;
                    batch = new ArrayMap<>(999);
                }
            }
            if (count > 0) {
                // Handles the leftover keys, such as the last 502 of 2500, and merges them back
                // the same way before returning.
                loadReleasesById(batch);
                releasesById.putAll((java.util.Map) batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Selects nineteen release columns by name from offline_release, limited to the requested
        // ids.
        builder.append("SELECT `releaseId`,`userLikeString`,`likeCount`,`typeString`,`mood`,`title`,`description`,`coverUrl`,`copyright`,`pLine`,`playCount`,`duration`,`releaseDate`,`labelName`,`releaseTypeString`,`version`,`isDownloading`,`isAvailableOffline`,`localCoverArtPath` FROM `offline_release` WHERE `releaseId` IN (");
        int keyCount = keySet.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        int argIndex = 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when releaseId is missing. In that
            // case the map is left with its null placeholders.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "releaseId");
            if (keyIndex == -1) {
                return;
            }
            int releaseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseId");
            int userLikeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userLikeString");
            int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
            int typeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeString");
            int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
            int copyrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copyright");
            int pLineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pLine");
            int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int labelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labelName");
            int releaseTypeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseTypeString");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int isDownloadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloading");
            int isAvailableOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailableOffline");
            int localCoverArtPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCoverArtPath");
            while (cursor.moveToNext()) {
                // A row with a NULL releaseId cannot match any requested key, so it is skipped.
                if (!cursor.isNull(keyIndex)) {
                    String key = cursor.getString(keyIndex);
                    // Only ids the caller asked for are written, so the query result never adds
                    // new keys to the map.
                    if (releasesById.containsKey(key)) {
                        // Booleans are read back as true for any nonzero stored value, mirroring
                        // how the track adapters store them.
                        releasesById.put(key, new OfflineRelease(cursor.getString(releaseIdIndex), cursor.getString(userLikeStringIndex), cursor.getLong(likeCountIndex), cursor.getString(typeStringIndex), this.converters.jsonToMood(cursor.getString(moodIndex)), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getString(coverUrlIndex), cursor.getString(copyrightIndex), cursor.getString(pLineIndex), cursor.getLong(playCountIndex), cursor.getInt(durationIndex), cursor.getString(releaseDateIndex), cursor.getString(labelNameIndex), cursor.getString(releaseTypeStringIndex), cursor.getString(versionIndex), cursor.getInt(isDownloadingIndex) != 0, cursor.getInt(isAvailableOfflineIndex) != 0, cursor.getString(localCoverArtPathIndex)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Reports that no converters have to be supplied from outside. Mood conversion uses the
     * GsonConverter this class creates itself in its converters field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every cross-reference row for one artist, or an empty list when none match. The
     * query is bound before scheduling and released in the callable's finally block, so the
     * callable can run only once.
     */
    @Override
    public Object getArtistTrackCrossRefs(String artistId, Continuation<? super List<ArtistTrackCrossRef>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM artist_track_cross_ref WHERE artistId = ?", 1);
        if (artistId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, artistId);
        }
        // false means no transaction is opened for this single read. The cancellation signal lets
        // the query stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ArtistTrackCrossRef>>() {
            @Override
            public List<ArtistTrackCrossRef> call() throws Exception {
                Cursor cursor = DBUtil.query(PlaylistDao_Impl.this.database, query, false, null);
                try {
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                    int trackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
                    // cursor.getCount() sets the list's starting capacity to the number of rows.
                    List<ArtistTrackCrossRef> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ArtistTrackCrossRef(cursor.getString(artistIdIndex), cursor.getString(trackIdIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The query is released only after the cursor built from it is closed.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one track inside its own transaction. Because insertAdapter uses INSERT OR IGNORE, a
     * conflicting row leaves the table unchanged and raises no error.
     */
    @Override
    public Object insertTrack(final OfflineTrack offlineTrack, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful runs only if the insert returns normally. If the insert
                // throws, endTransaction in the finally block ends without committing.
                PlaylistDao_Impl.this.database.beginTransaction();
                try {
                    PlaylistDao_Impl.this.insertAdapter.insert(offlineTrack);
                    PlaylistDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes one exact artist–track link and returns nothing, so callers cannot tell whether a
     * row was actually deleted.
     */
    @Override
    public Object deleteCrossRef(final ArtistTrackCrossRef artistTrackCrossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PlaylistDao_Impl.this.database.beginTransaction();
                try {
                    PlaylistDao_Impl.this.deleteCrossRefAdapter.handle(artistTrackCrossRef);
                    PlaylistDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the track row with the given trackId and returns how many rows went: 0 when no row
     * had that id, 1 when one did.
     */
    @Override
    public Object deleteTrack(final OfflineTrack offlineTrack, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                PlaylistDao_Impl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows the DELETE affected, and that number
                    // becomes the method's result.
                    int handle = PlaylistDao_Impl.this.deleteAdapter.handle(offlineTrack) + 0;
                    PlaylistDao_Impl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    PlaylistDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes every column of the track passed in over the stored row with the same trackId, not
     * only the download and offline flags. Returns the number of rows changed, which is 0 when no
     * such row exists.
     */
    @Override
    public Object updateTrackStatus(final OfflineTrack offlineTrack, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                PlaylistDao_Impl.this.database.beginTransaction();
                try {
                    // An OR ABORT constraint failure throws here, so setTransactionSuccessful is
                    // skipped and the transaction ends without commit.
                    int handle = PlaylistDao_Impl.this.updateAdapter.handle(offlineTrack) + 0;
                    PlaylistDao_Impl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    PlaylistDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns all tracks whose releaseOwnerId equals releaseId. The order is not guaranteed
     * because the query has no ORDER BY. A null releaseId binds NULL and matches nothing, giving
     * an empty list.
     */
    @Override
    public Object getTracksByReleaseId(String releaseId, Continuation<? super List<OfflineTrack>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offline_track WHERE releaseOwnerId = ?", 1);
        if (releaseId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, releaseId);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<OfflineTrack>>() {
            @Override
            public List<OfflineTrack> call() throws Exception {
                Cursor cursor = DBUtil.query(PlaylistDao_Impl.this.database, query, false, null);
                try {
                    int trackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
                    int releaseOwnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseOwnerId");
                    int userLikeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userLikeString");
                    int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                    int typeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeString");
                    int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int playbackDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackDuration");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
                    int auditionPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auditionPoint");
                    int trackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackPosition");
                    int pLineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pLine");
                    int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discNumber");
                    int streamingReleaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamingReleaseDate");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int isExplicitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExplicit");
                    int isDownloadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloading");
                    int isAvailableOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailableOffline");
                    int localPlaybackPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPlaybackPath");
                    int localCoverArtPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCoverArtPath");
                    List<OfflineTrack> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String trackId = cursor.getString(trackIdIndex);
                        String releaseOwnerId = cursor.getString(releaseOwnerIdIndex);
                        String userLikeString = cursor.getString(userLikeStringIndex);
                        long likeCount = cursor.getLong(likeCountIndex);
                        String typeString = cursor.getString(typeStringIndex);
                        // The stored mood text goes back through the same converter the adapters
                        // used to write it.
                        Mood mood = PlaylistDao_Impl.this.converters.jsonToMood(cursor.getString(moodIndex));
                        String title = cursor.getString(titleIndex);
                        String description = cursor.getString(descriptionIndex);
                        // duration, playbackDuration, auditionPoint, trackPosition and discNumber
                        // are read as int, while likeCount and playCount are read as long, the
                        // same widths the OfflineTrack constructor receives.
                        int duration = cursor.getInt(durationIndex);
                        int playbackDuration = cursor.getInt(playbackDurationIndex);
                        long playCount = cursor.getLong(playCountIndex);
                        int auditionPoint = cursor.getInt(auditionPointIndex);
                        int trackPosition = cursor.getInt(trackPositionIndex);
                        String pLine = cursor.getString(pLineIndex);
                        int discNumber = cursor.getInt(discNumberIndex);
                        String streamingReleaseDate = cursor.getString(streamingReleaseDateIndex);
                        String version = cursor.getString(versionIndex);
                        // Any nonzero stored value reads back as true, not only 1.
                        boolean isExplicit = cursor.getInt(isExplicitIndex) != 0;
                        boolean isDownloading = cursor.getInt(isDownloadingIndex) != 0;
                        boolean isAvailableOffline = cursor.getInt(isAvailableOfflineIndex) != 0;
                        String localPlaybackPath = cursor.getString(localPlaybackPathIndex);
                        list.add(new OfflineTrack(trackId, releaseOwnerId, userLikeString, likeCount, typeString, mood, title, description, duration, playbackDuration, playCount, auditionPoint, trackPosition, pLine, discNumber, streamingReleaseDate, version, isExplicit, isDownloading, isAvailableOffline, localPlaybackPath, cursor.getString(localCoverArtPathIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Adds one artist–track link in its own transaction. This method writes only the link row and
     * creates neither the track nor the artist.
     */
    @Override
    public Object insertCrossRef(final ArtistTrackCrossRef artistTrackCrossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PlaylistDao_Impl.this.database.beginTransaction();
                try {
                    PlaylistDao_Impl.this.crossRefInsertAdapter.insert(artistTrackCrossRef);
                    PlaylistDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads one track by id together with its release and artists. Returns null when no row has
     * that trackId. Otherwise the track is null only if every column is NULL, the release is null
     * when releaseOwnerId is NULL or has no offline_release row, and the artist list is empty
     * rather than null when no links exist.
     */
    @Override
    public Object getTrackWithReleaseAndArtists(String trackId, Continuation<? super TrackWithReleaseAndArtists> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offline_track WHERE trackId = ?", 1);
        if (trackId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, trackId);
        }
        // The whole read runs in one transaction, so the track row and both relation queries see
        // the same database state.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new Callable<TrackWithReleaseAndArtists>() {
            @Override
            public TrackWithReleaseAndArtists call() throws Exception {
                TrackWithReleaseAndArtists trackWithReleaseAndArtists;
                PlaylistDao_Impl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(PlaylistDao_Impl.this.database, query, true, null);
                    try {
                        int trackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
                        int releaseOwnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseOwnerId");
                        int userLikeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userLikeString");
                        int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                        int typeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeString");
                        int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int playbackDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playbackDuration");
                        int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
                        int auditionPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auditionPoint");
                        int trackPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackPosition");
                        int pLineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pLine");
                        int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discNumber");
                        int streamingReleaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamingReleaseDate");
                        int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                        int isExplicitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExplicit");
                        int isDownloadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloading");
                        int isAvailableOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailableOffline");
                        int localPlaybackPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPlaybackPath");
                        int localCoverArtPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCoverArtPath");
                        // Release keys start with null values and artist keys with empty lists.
                        // The loaders below fill them using only these keys.
                        ArrayMap<String, OfflineRelease> releases = new ArrayMap<>();
                        ArrayMap<String, ArrayList<OfflineArtist>> artists = new ArrayMap<>();
                        // Collect the keys of the related releases and artists first
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(releaseOwnerIdIndex)) {
                                // A NULL releaseOwnerId adds no release key, so that track's
                                // release stays null.
                                releases.put(cursor.getString(releaseOwnerIdIndex), null);
                            }
                            String key = cursor.getString(trackIdIndex);
                            // The get check keeps an existing list when the same trackId appears
                            // again, so a repeated id shares one list instead of replacing it.
                            if (artists.get(key) == null) {
                                artists.put(key, new ArrayList<OfflineArtist>());
                            }
                        }
                        // Rewinds the cursor after key collection. The mapping step below then
                        // seeks to the first row again.
                        cursor.moveToPosition(-1);
                        // Both loaders run only after all keys are known, inside this transaction.
                        // Each relation therefore costs one query per 999 keys rather than one
                        // query per track.
                        PlaylistDao_Impl.this.loadReleasesById(releases);
                        PlaylistDao_Impl.this.loadArtistsByTrackId(artists);
                        // Only the first row is mapped. Any further rows with the same trackId
                        // would be ignored, and an empty result gives null.
                        if (cursor.moveToFirst()) {
                            OfflineTrack track;
                            // track is null only when all 22 columns are NULL. A single non-null
                            // column, even a likeCount of 0, produces a track.
                            if (cursor.isNull(trackIdIndex) && cursor.isNull(releaseOwnerIdIndex) && cursor.isNull(userLikeStringIndex) && cursor.isNull(likeCountIndex) && cursor.isNull(typeStringIndex) && cursor.isNull(moodIndex) && cursor.isNull(titleIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(durationIndex) && cursor.isNull(playbackDurationIndex) && cursor.isNull(playCountIndex) && cursor.isNull(auditionPointIndex) && cursor.isNull(trackPositionIndex) && cursor.isNull(pLineIndex) && cursor.isNull(discNumberIndex) && cursor.isNull(streamingReleaseDateIndex) && cursor.isNull(versionIndex) && cursor.isNull(isExplicitIndex) && cursor.isNull(isDownloadingIndex) && cursor.isNull(isAvailableOfflineIndex) && cursor.isNull(localPlaybackPathIndex) && cursor.isNull(localCoverArtPathIndex)) {
                                track = null;
                            } else {
                                track = new OfflineTrack(cursor.getString(trackIdIndex), cursor.getString(releaseOwnerIdIndex), cursor.getString(userLikeStringIndex), cursor.getLong(likeCountIndex), cursor.getString(typeStringIndex), PlaylistDao_Impl.this.converters.jsonToMood(cursor.getString(moodIndex)), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getInt(durationIndex), cursor.getInt(playbackDurationIndex), cursor.getLong(playCountIndex), cursor.getInt(auditionPointIndex), cursor.getInt(trackPositionIndex), cursor.getString(pLineIndex), cursor.getInt(discNumberIndex), cursor.getString(streamingReleaseDateIndex), cursor.getString(versionIndex), cursor.getInt(isExplicitIndex) != 0, cursor.getInt(isDownloadingIndex) != 0, cursor.getInt(isAvailableOfflineIndex) != 0, cursor.getString(localPlaybackPathIndex), cursor.getString(localCoverArtPathIndex));
                            }
                            // For example, a releaseOwnerId of r1 with no offline_release row
                            // leaves the placeholder null in releases, so release is null.
                            OfflineRelease release = !cursor.isNull(releaseOwnerIdIndex) ? releases.get(cursor.getString(releaseOwnerIdIndex)) : null;
                            ArrayList<OfflineArtist> artistList = artists.get(cursor.getString(trackIdIndex));
                            // Falls back to an empty list if the lookup misses, so the result
                            // never carries a null artist list.
                            if (artistList == null) {
                                artistList = new ArrayList<>();
                            }
                            trackWithReleaseAndArtists = new TrackWithReleaseAndArtists(track, release, artistList);
                        } else {
                            trackWithReleaseAndArtists = null;
                        }
                        // Marked successful only after the result is built. An exception above
                        // skips this, and endTransaction then ends without commit.
                        PlaylistDao_Impl.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // The transaction ends after the cursor and query are released, and the result
                    // is returned only after that.
                    PlaylistDao_Impl.this.database.endTransaction();
                }
                return trackWithReleaseAndArtists;
            }
        }, continuation);
    }
}
