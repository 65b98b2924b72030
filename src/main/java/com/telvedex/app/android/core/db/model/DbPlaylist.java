/*
 * Holds the stored form of a playlist and converts it to and from the API Playlist model.
 * DbPlaylistConverter.fromApi builds the row through the mask constructor, which stamps timestamp
 * and updated with the current time. It then turns each API track into a DbTrack.TrackBundle and a
 * PlaylistTrack link row that records the track's position. The owner becomes a DbUser, and all
 * four results travel together in a DbPlaylistWrapper. toApi works from the row alone, so the
 * owner id, timestamps, stored contributors and temporary flag are not carried back.
 */
package com.telvedex.app.android.core.db.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.enums.PrivacyType;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.common.time.TimeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Playlist db object
 */
public final class DbPlaylist {

    /**
     * Single shared converter. Its constructor is private, so this field is the only instance, and
     * it keeps no fields of its own.
     */
    public static final DbPlaylistConverter Companion = new DbPlaylistConverter();

    /**
     * Mutable primary key. fromApi fills it with the API id, or with a random UUID string when the
     * API playlist has no real id.
     */
    private String id;
    /**
     * Like state kept as its string value. The mask constructor defaults it to UserLike.NEUTRAL's
     * value.
     */
    private String userLikeString;
    /**
     * This count, like playCount, followerCount and trackCount, gets -1 from the mask constructor
     * when no value is supplied. That keeps "not given" apart from a real zero.
     */
    private long likeCount;
    private String typeString;
    private DbMood mood;
    /**
     * Owner id, the only field with no setter, so it is fixed once the row is built. fromApi
     * stores "" when the playlist has no user or the user has no id.
     */
    private final String userId;
    private String title;
    /**
     * fromApi sets both timestamp and updated to TimeHelper's nowMillis. They therefore hold
     * milliseconds and change every time the same API playlist is converted again.
     */
    private long timestamp;
    private long updated;
    private int trackCount;
    private String defaultDescription;
    private String userDescription;
    private long playCount;
    private long followerCount;
    private String coverUrl;
    /**
     * Contributors are kept as raw JSON. The mask constructor defaults them to a fresh empty
     * JsonArray, while fromApi stores whatever the API object returns.
     */
    private JsonElement contributors;
    /**
     * Stored exactly as the API supplies it. The mask constructor's default is -1.
     */
    private long createdDate;
    private String privacyString;
    /**
     * True only for rows built by fromApi from a playlist without a real id; the id of such a row
     * is a random UUID.
     */
    private boolean temporary;

    public final String getId() {
        return this.id;
    }

    public final String getUserLikeString() {
        return this.userLikeString;
    }

    public final long getLikeCount() {
        return this.likeCount;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public final DbMood getMood() {
        return this.mood;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getUpdated() {
        return this.updated;
    }

    public final int getTrackCount() {
        return this.trackCount;
    }

    public final String getDefaultDescription() {
        return this.defaultDescription;
    }

    public final String getUserDescription() {
        return this.userDescription;
    }

    public final long getPlayCount() {
        return this.playCount;
    }

    public final long getFollowerCount() {
        return this.followerCount;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final JsonElement getContributors() {
        return this.contributors;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final String getPrivacyString() {
        return this.privacyString;
    }

    public final boolean getTemporary() {
        return this.temporary;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setUserLikeString(String userLikeString) {
        this.userLikeString = userLikeString;
    }

    public final void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public final void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public final void setMood(DbMood mood) {
        this.mood = mood;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUpdated(long updated) {
        this.updated = updated;
    }

    public final void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    public final void setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
    }

    public final void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public final void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public final void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setContributors(JsonElement contributors) {
        this.contributors = contributors;
    }

    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public final void setPrivacyString(String privacyString) {
        this.privacyString = privacyString;
    }

    public final void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    /**
     * Assigns every argument unchanged, with no null checks or defaults. Use the mask constructor
     * when defaults are wanted.
     */
    public DbPlaylist(
            String id,
            String userLikeString,
            long likeCount,
            String typeString,
            DbMood mood,
            String userId,
            String title,
            long timestamp,
            long updated,
            int trackCount,
            String defaultDescription,
            String userDescription,
            long playCount,
            long followerCount,
            String coverUrl,
            JsonElement contributors,
            long createdDate,
            String privacyString,
            boolean temporary) {
        this.id = id;
        this.userLikeString = userLikeString;
        this.likeCount = likeCount;
        this.typeString = typeString;
        this.mood = mood;
        this.userId = userId;
        this.title = title;
        this.timestamp = timestamp;
        this.updated = updated;
        this.trackCount = trackCount;
        this.defaultDescription = defaultDescription;
        this.userDescription = userDescription;
        this.playCount = playCount;
        this.followerCount = followerCount;
        this.coverUrl = coverUrl;
        this.contributors = contributors;
        this.createdDate = createdDate;
        this.privacyString = privacyString;
        this.temporary = temporary;
    }

    // Each set bit in mask replaces the matching argument with its default value; userId has none
    public DbPlaylist(
            String id,
            String userLikeString,
            long likeCount,
            String typeString,
            DbMood mood,
            String userId,
            String title,
            long timestamp,
            long updated,
            int trackCount,
            String defaultDescription,
            String userDescription,
            long playCount,
            long followerCount,
            String coverUrl,
            JsonElement contributors,
            long createdDate,
            String privacyString,
            boolean temporary,
            int mask,
            DefaultConstructorMarker marker) {
        // userId (bit 5, value 32) is always passed through unchanged, so setting that bit has no
        // effect. Counts, including trackCount, default to -1; text fields default to "" except
        // coverUrl; contributors default to a new JsonArray.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? UserLike.NEUTRAL.getValue() : userLikeString,
                (mask & 4) != 0 ? -1L : likeCount,
                (mask & 8) != 0 ? BaseItem.Type.PLAYLIST.getType() : typeString,
                (mask & 16) != 0 ? null : mood,
                userId,
                (mask & 64) != 0 ? "" : title,
                (mask & 128) != 0 ? TimeHelper.instance.nowMillis() : timestamp,
                (mask & 256) != 0 ? TimeHelper.instance.nowMillis() : updated,
                (mask & 512) != 0 ? -1 : trackCount,
                (mask & 1024) != 0 ? "" : defaultDescription,
                (mask & 2048) != 0 ? "" : userDescription,
                (mask & 4096) != 0 ? -1L : playCount,
                (mask & 8192) != 0 ? -1L : followerCount,
                (mask & 16384) != 0 ? null : coverUrl,
                (mask & 32768) != 0 ? new JsonArray() : contributors,
                (mask & 65536) != 0 ? -1L : createdDate,
                (mask & 131072) != 0 ? PrivacyType.PRIVATE.getType() : privacyString,
                (mask & 262144) != 0 ? false : temporary);
    }

    /**
     * Result of fromApi: the playlist row plus what must be stored with it. tracks and
     * playlistTracks have the same length and order, and entry i of playlistTracks links entry i
     * of tracks at position i.
     */
    public static final class DbPlaylistWrapper {
        private final DbUser user;
        private final DbPlaylist playlist;
        private final List<DbTrack.TrackBundle> tracks;
        private final List<PlaylistTrack> playlistTracks;

        public final DbUser getUser() {
            return this.user;
        }

        public final DbPlaylist getPlaylist() {
            return this.playlist;
        }

        public final List<PlaylistTrack> getPlaylistTracks() {
            return this.playlistTracks;
        }

        public final List<DbTrack.TrackBundle> getTracks() {
            return this.tracks;
        }

        /**
         * Keeps the given list references without copying them, so later changes the caller makes
         * to those lists show through the getters.
         */
        public DbPlaylistWrapper(
                DbUser dbUser,
                DbPlaylist playlist,
                List<DbTrack.TrackBundle> tracks,
                List<PlaylistTrack> playlistTracks) {
            this.user = dbUser;
            this.playlist = playlist;
            this.tracks = tracks;
            this.playlistTracks = playlistTracks;
        }
    }

    /**
     * Maps between the API Playlist and the stored form. It keeps no fields, so fromApi's result
     * depends only on its argument, the clock and, for temporary rows, a random UUID.
     */
    public static final class DbPlaylistConverter {
        private DbPlaylistConverter() {
        }

        public final DbPlaylist.DbPlaylistWrapper fromApi(com.telvedex.app.android.api.v1.model.Playlist playlist) {
            // Playlists without a real id get a random local id and are marked temporary
            String dbId;
            boolean temporary;
            // The test uses getRealId, while the stored id comes from getId. A playlist whose real
            // id is null therefore keeps none of its API id.
            if (playlist.getRealId() == null) {
                // A new UUID is drawn on every call, so converting the same unsaved playlist twice
                // yields two rows with different ids, and their link rows differ too.
                dbId = UUID.randomUUID().toString();
                temporary = true;
            } else {
                dbId = playlist.getId();
                temporary = false;
            }

            String userLikeString = playlist.getUserLikeString();
            long likeCount = playlist.getLikeCount();
            String typeString = playlist.getTypeString();
            Mood mood = playlist.getMood();
            // A missing mood becomes the default mood before mapping, so fromMood is never handed
            // null.
            if (mood == null) {
                mood = Mood.CREATOR.getDEFAULT();
            }

            DbMood dbMood = DbMood.mapper.fromMood(mood);
            com.telvedex.app.android.api.v1.model.User owner = playlist.getUser();
            String userId;
            if (owner != null) {
                userId = owner.getId();
            } else {
                userId = null;
            }

            // Covers both a missing owner and an owner whose id is null. userId ends up as "" in
            // either case.
            if (userId == null) {
                userId = "";
            }

            String title = playlist.getTitle();
            // A null title is stored as "", the same value the mask constructor uses as its title
            // default.
            if (title == null) {
                title = "";
            }

            // Mask 384 = bits 7 and 8 (128 + 256): timestamp and updated become now in
            // milliseconds. The 0L passed there are ignored; the API's createdDate and privacy are
            // stored as given.
            DbPlaylist dbPlaylist = new DbPlaylist(
                    dbId,
                    userLikeString,
                    likeCount,
                    typeString,
                    dbMood,
                    userId,
                    title,
                    0L,
                    0L,
                    playlist.getTrackCount(),
                    playlist.getDefaultDescription(),
                    playlist.getUserDescription(),
                    playlist.getPlayCount(),
                    playlist.getFollowerCount(),
                    playlist.getCoverUrl(),
                    playlist.getContributors(),
                    playlist.getCreatedDate(),
                    playlist.getPrivacyString(),
                    temporary,
                    384,
                    null);
            // A null track list is treated as empty. The wrapper then gets two empty lists instead
            // of the loop failing.
            Iterable<Track> tracks = playlist.getTracks();
            if (tracks == null) {
                tracks = Collections.emptyList();
            }

            // The size only presizes the list. A Collection gives its exact size; any other
            // Iterable starts at 10 and the list grows as needed.
            List<DbTrack.TrackBundle> dbTracks = new ArrayList<>(
                    tracks instanceof Collection ? ((Collection<?>) tracks).size() : 10);
            for (Track track : tracks) {
                dbTracks.add(DbTrack.Companion.toBundle(track));
            }

            // Positions follow iteration order from 0. With tracks A, B and C, the link rows are
            // (dbId, A, 0), (dbId, B, 1) and (dbId, C, 2).
            List<PlaylistTrack> playlistTracks = new ArrayList<>(dbTracks.size());
            int position = 0;
            for (DbTrack.TrackBundle dbTrack : dbTracks) {
                String trackId = dbTrack.getTrack().getId();
                // Links use dbId, so for a temporary playlist they point at the random UUID, not
                // at an API id.
                playlistTracks.add(new PlaylistTrack(dbId, trackId, position));
                position++;
            }

            DbUser.Companion userMapper = DbUser.Companion;
            com.telvedex.app.android.api.v1.model.User user = playlist.getUser();
            // A playlist without a user still gets a placeholder owner, so toDbUser is always
            // called. Every field takes User's defaults.
            if (user == null) {
                user = new com.telvedex.app.android.api.v1.model.User();
            }

            DbUser dbUser = userMapper.toDbUser(user);
            return new DbPlaylist.DbPlaylistWrapper(dbUser, dbPlaylist, dbTracks, playlistTracks);
        }

        /**
         * Rebuilds an API Playlist from the row alone. userId, timestamp, updated, temporary and
         * the stored contributors are not passed on, so a round trip through fromApi and toApi
         * loses them.
         */
        public final com.telvedex.app.android.api.v1.model.Playlist toApi(DbPlaylist playlist) {
            String id = playlist.getId();
            String userLikeString = playlist.getUserLikeString();
            // Only userLikeString gets a null fallback here. Title, both descriptions, coverUrl
            // and privacyString pass through as stored, null included.
            if (userLikeString == null) {
                userLikeString = "";
            }

            long likeCount = playlist.getLikeCount();
            String typeString = playlist.getTypeString();
            // Mood starts as null, is mapped when the row has one, and otherwise falls back to the
            // default. A row with no mood, or one whose mapping gives null, therefore yields
            // Mood's default.
            Mood mood = null;
            DbMood dbMood = playlist.getMood();
            if (dbMood != null) {
                mood = DbMood.mapper.toMood(dbMood);
            }

            if (mood == null) {
                mood = Mood.CREATOR.getDEFAULT();
            }

            String title = playlist.getTitle();
            String defaultDescription = playlist.getDefaultDescription();
            String userDescription = playlist.getUserDescription();
            long playCount = playlist.getPlayCount();
            long followerCount = playlist.getFollowerCount();
            String coverUrl = playlist.getCoverUrl();
            // Passed through unchanged, so a row built with the mask default keeps -1 here.
            long createdDate = playlist.getCreatedDate();
            String privacyString = playlist.getPrivacyString();
            // Tracks, createdBy, contributors and locallyGenerated take Playlist's defaults.
            return new com.telvedex.app.android.api.v1.model.Playlist(
                    id,
                    userLikeString,
                    likeCount,
                    typeString,
                    mood,
                    playlist.getTrackCount(),
                    title,
                    defaultDescription,
                    userDescription,
                    playCount,
                    followerCount,
                    coverUrl,
                    new java.util.ArrayList<>(),
                    null,
                    new com.google.gson.JsonArray(),
                    createdDate,
                    privacyString,
                    false);
        }
    }
}
