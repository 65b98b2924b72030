/*
 * Holds the rows loaded together for one playlist: the playlist row, its users and its tracks. The
 * static Companion mapper turns a filled bundle into an API Playlist. It maps the playlist row,
 * attaches the mapped tracks, and uses the first user, if any, as the creator. The bundle is only
 * read during mapping, never changed.
 */
package com.telvedex.app.android.core.db.model.mapper;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.core.db.model.DbPlaylist;
import com.telvedex.app.android.core.db.model.DbTrack;
import com.telvedex.app.android.core.db.model.DbUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistBundle {

    /**
     * Has no default and may stay null; the mapper treats null like an empty list.
     */
    private List<DbUser> users;

    private DbPlaylist playlist;

    /**
     * Defaults to an empty list, and the setter rejects null, so the mapper can iterate it without
     * a null check.
     */
    private List<DbTrack> tracks;

    public PlaylistBundle() {
        tracks = CollectionsKt.emptyList();
    }

    public final List<DbUser> getUsers() {
        return this.users;
    }

    public final DbPlaylist getPlaylist() {
        return this.playlist;
    }

    public final List<DbTrack> getTracks() {
        return this.tracks;
    }

    public final void setUsers(List<DbUser> arrayList) {
        this.users = arrayList;
    }

    public final void setPlaylist(DbPlaylist dbPlaylist) {
        this.playlist = dbPlaylist;
    }

    public final void setTracks(List<DbTrack> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.tracks = arrayList;
    }

    /**
     * Shared stateless mapper; the marker constructor only forwards to the private one.
     */
    public static final PlaylistBundleMapper Companion = new PlaylistBundleMapper(null);

    public static final class PlaylistBundleMapper {

        /**
         * Returns null when the bundle or its playlist row is null, so callers must handle a
         * missing playlist.
         */
        public final Playlist toPlaylist(PlaylistBundle playlistBundle) {
            Object creator = null;
            DbPlaylist playlist = playlistBundle == null ? null : playlistBundle.getPlaylist();

            if (playlist != null) {
                List<DbUser> playlistUsers = playlistBundle.getUsers();

                if (playlistUsers != null) {
                    // Only the first user counts as the creator; with two users, the second is
                    // ignored.
                    Object firstUser = CollectionsKt.firstOrNull(playlistUsers);

                    if (firstUser != null)
                        creator = DbUser.Companion.toUser((DbUser) firstUser);
                }
                Playlist pl = DbPlaylist.Companion.toApi(playlistBundle.getPlaylist());
                List<DbTrack> tracks = playlistBundle.getTracks();
                // For a collection the capacity is its size, so 3 tracks give an ArrayList of
                // capacity 3; 10 is used only when tracks is not a Collection.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                Iterator iterator = tracks.iterator();

                while (iterator.hasNext()) {
                    DbTrack trackList = (DbTrack) iterator.next();
                    arrayList.add(DbTrack.Companion.toTrack(trackList));
                }
                // Tracks are copied into a new list before being attached, and they keep the
                // bundle's order.
                List list = CollectionsKt.toList(arrayList);
                pl.setTracks(list);
                // Creator stays null when users is null or empty.
                pl.setCreatedBy((User) creator);
                return pl;
            } else {
                return null;
            }
        }

        private PlaylistBundleMapper() {}

        public PlaylistBundleMapper(DefaultConstructorMarker marker) {
            this();
        }

    }

}
