package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.relations.combined.PlaylistWithTracks;
import com.telvedex.app.android.offline.room.models.base.OfflinePlaylist;
import com.telvedex.app.android.offline.room.models.crossrefs.TrackPlaylistCrossRef;

import java.util.List;

import k.c0;

/**
 * DAO for offline playlists with their tracks and the track-playlist cross references.
 */
public interface PlaylistTrackDao {

    /**
     * updatePlaylist and deletePlaylist report an Integer through the continuation, while the
     * cross reference insert and delete report c0.
     */
    Object updatePlaylist(OfflinePlaylist playlist, k.g0.d<? super Integer> continuation);

    Object deletePlaylist(OfflinePlaylist playlist, k.g0.d<? super Integer> continuation);

    Object getCrossRefsByPlaylistId(
            String playlistId,
            k.g0.d<? super List<TrackPlaylistCrossRef>> continuation);

    Object getAllPlaylistsWithTracks(k.g0.d<? super List<PlaylistWithTracks>> continuation);

    Object getCrossRefsByTrackId(
            String trackId,
            k.g0.d<? super List<TrackPlaylistCrossRef>> continuation);

    Object setPlaylistAvailability(
            OfflinePlaylist playlist,
            boolean isAvailable,
            k.g0.d<? super c0> continuation);

    Object insertCrossRef(TrackPlaylistCrossRef crossRef, k.g0.d<? super c0> continuation);

    Object markPlaylistUnavailable(
            OfflinePlaylist playlist,
            k.g0.d<? super c0> continuation);

    Object getPlaylistWithTracks(
            String playlistId,
            k.g0.d<? super PlaylistWithTracks> continuation);

    Object markPlaylistAvailable(
            OfflinePlaylist playlist,
            k.g0.d<? super c0> continuation);

    Object deleteCrossRef(TrackPlaylistCrossRef crossRef, k.g0.d<? super c0> continuation);

    /**
     * Body of setPlaylistAvailability: marks the playlist available or unavailable depending on the flag.
     */
    final class PlaylistTrackDaoDefaults {
        /**
         * Calls exactly one of markPlaylistAvailable or markPlaylistUnavailable, chosen by
         * isAvailable, and hands the same continuation on to it.
         */
        public static Object setPlaylistAvailability(PlaylistTrackDao dao, OfflinePlaylist playlist, boolean isAvailable, k.g0.d<? super c0> continuation) {
            if (isAvailable) {
                Object markAvailableResult = dao.markPlaylistAvailable(playlist, continuation);
                // If the mark call returns the same object as k.g0.i.b.d(), that object is
                // returned as is; any other result is replaced by c0.a.
                if (markAvailableResult == k.g0.i.b.d()) {
                    return markAvailableResult;
                }
                return c0.a;
            }
            Object markUnavailableResult = dao.markPlaylistUnavailable(playlist, continuation);
            if (markUnavailableResult == k.g0.i.b.d()) {
                return markUnavailableResult;
            }
            return c0.a;
        }
    }
}
