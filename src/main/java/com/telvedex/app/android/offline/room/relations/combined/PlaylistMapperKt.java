/*
 * Converts stored offline playlists into API Playlist objects. toPlaylists walks a list and hands
 * each element to toPlaylist. toPlaylist copies the OfflinePlaylist fields into the Playlist
 * constructor, maps the tracks through TrackMapperKt.toTracks, and then copies the offline state
 * with setters. Nothing is shared between calls, so each call builds fresh objects from its input
 * alone.
 */
package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.api.v1.model.Playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistMapperKt {

    /**
     * Tracks are mapped through toTracks in stored order, not sorted by position. CollectionsKt.toMutableList is
     * applied to that list before it reaches the constructor.
     */
    public static final Playlist toPlaylist(PlaylistWithTracks playlistWithTracks) {
        // A null receiver is rejected here with an exception before any field is read.
        Intrinsics.checkNotNullParameter(playlistWithTracks, "$this$toPlaylist");
        Playlist playlist = new Playlist(playlistWithTracks.getPlaylist().getPlaylistId(), playlistWithTracks.getPlaylist().getUserLikeString(), playlistWithTracks.getPlaylist().getLikeCount(), playlistWithTracks.getPlaylist().getTypeString(), playlistWithTracks.getPlaylist().getMood(), playlistWithTracks.getPlaylist().getTrackCount(), playlistWithTracks.getPlaylist().getTitle(), playlistWithTracks.getPlaylist().getDefaultDescription(), playlistWithTracks.getPlaylist().getUserDescription(), playlistWithTracks.getPlaylist().getPlayCount(), playlistWithTracks.getPlaylist().getFollowerCount(), playlistWithTracks.getPlaylist().getCoverUrl(), CollectionsKt.toMutableList(TrackMapperKt.toTracks(playlistWithTracks.getTracks())), playlistWithTracks.getPlaylist().getCreatedBy(), playlistWithTracks.getPlaylist().getContributors(), playlistWithTracks.getPlaylist().getCreatedDate(), playlistWithTracks.getPlaylist().getPrivacyString(), playlistWithTracks.getPlaylist().getLocallyGenerated());
        // Downloading flag, offline availability and local cover path are not constructor
        // arguments in this call, so they are set afterwards; dropping one of these lines leaves
        // that field as the constructor set it.
        playlist.setDownloading(playlistWithTracks.getPlaylist().isDownloading());
        playlist.setAvailableOffline(playlistWithTracks.getPlaylist().isAvailableOffline());
        playlist.setLocalCoverArtPath(playlistWithTracks.getPlaylist().getLocalCoverArtPath());
        return playlist;
    }

    /**
     * Maps the given List<PlaylistWithTracks> to a List<Playlist>
     *
     * @param playlistsWithTracks The list of PlaylistWithTracks to map
     * @return The mapped list
     * @see #toPlaylist
     */
    public static final List<Playlist> toPlaylists(List<PlaylistWithTracks> playlistsWithTracks) {
        Intrinsics.checkNotNullParameter(playlistsWithTracks, "$this$toPlaylists");
        // Output keeps the input order, one Playlist per element; an empty input yields an empty
        // list, and a null element fails inside toPlaylist.
        List<Playlist> playlists = new ArrayList<>();
        Iterator<PlaylistWithTracks> iterator = playlistsWithTracks.iterator();

        while(iterator.hasNext()) {
            PlaylistWithTracks item = iterator.next();
            Playlist playlist = toPlaylist(item);
            playlists.add(playlist);
        }

        return playlists;
    }
}
