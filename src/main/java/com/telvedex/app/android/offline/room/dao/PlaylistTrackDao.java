package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.relations.combined.PlaylistWithTracks;
import com.telvedex.app.android.offline.room.models.base.OfflinePlaylist;
import com.telvedex.app.android.offline.room.models.crossrefs.TrackPlaylistCrossRef;

import java.util.List;

import kotlin.Unit;

/**
 * DAO for offline playlists with their tracks and the track-playlist cross references.
 */
public interface PlaylistTrackDao {

    /**
     * updatePlaylist and deletePlaylist report an Integer through the continuation, while the
     * cross reference insert and delete report Unit.
     */
    Object updatePlaylist(OfflinePlaylist playlist, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deletePlaylist(OfflinePlaylist playlist, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object getCrossRefsByPlaylistId(
            String playlistId,
            kotlin.coroutines.Continuation<? super List<TrackPlaylistCrossRef>> continuation);

    Object getAllPlaylistsWithTracks(kotlin.coroutines.Continuation<? super List<PlaylistWithTracks>> continuation);

    Object getCrossRefsByTrackId(
            String trackId,
            kotlin.coroutines.Continuation<? super List<TrackPlaylistCrossRef>> continuation);

    Object setPlaylistAvailability(
            OfflinePlaylist playlist,
            boolean isAvailable,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    Object insertCrossRef(TrackPlaylistCrossRef crossRef, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object markPlaylistUnavailable(
            OfflinePlaylist playlist,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getPlaylistWithTracks(
            String playlistId,
            kotlin.coroutines.Continuation<? super PlaylistWithTracks> continuation);

    Object markPlaylistAvailable(
            OfflinePlaylist playlist,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteCrossRef(TrackPlaylistCrossRef crossRef, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Body of setPlaylistAvailability: marks the playlist available or unavailable depending on the flag.
     */
    final class PlaylistTrackDaoDefaults {
        /**
         * Calls exactly one of markPlaylistAvailable or markPlaylistUnavailable, chosen by
         * isAvailable, and hands the same continuation on to it.
         */
        public static Object setPlaylistAvailability(PlaylistTrackDao dao, OfflinePlaylist playlist, boolean isAvailable, kotlin.coroutines.Continuation<? super Unit> continuation) {
            if (isAvailable) {
                Object markAvailableResult = dao.markPlaylistAvailable(playlist, continuation);
                // If the mark call returns the same object as kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), that object is
                // returned as is; any other result is replaced by Unit.INSTANCE.
                if (markAvailableResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return markAvailableResult;
                }
                return Unit.INSTANCE;
            }
            Object markUnavailableResult = dao.markPlaylistUnavailable(playlist, continuation);
            if (markUnavailableResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return markUnavailableResult;
            }
            return Unit.INSTANCE;
        }
    }
}
