/*
 * Holds one stored offline playlist together with its tracks, each track already joined with its
 * release and artists, and gives the pair value semantics through equals and hashCode;
 * PlaylistMapperKt reads both parts through the getters.
 */
package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.offline.room.models.base.OfflinePlaylist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistWithTracks {

    private final OfflinePlaylist playlist;

    private final List<TrackWithReleaseAndArtists> tracks;

    public final OfflinePlaylist getPlaylist() {
        return this.playlist;
    }


    public final List<TrackWithReleaseAndArtists> getTracks() {
        return this.tracks;
    }

    public PlaylistWithTracks(OfflinePlaylist playlist, List<TrackWithReleaseAndArtists> tracks) {
        // Both parts are checked non-null here, so the null branches in hashCode do not apply to
        // instances built by this constructor.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.playlist = playlist;
        this.tracks = tracks;
    }

    @Override
    public String toString() {
        return "PlaylistWithTracks(playlist=" + this.playlist + ", tracks=" + this.tracks + ")";
    }

    @Override
    public int hashCode() {
        OfflinePlaylist playlist = this.playlist;
        // Hash is hash(playlist) * 31 + hash(tracks); for hashes 3 and 4 that is 3*31+4 = 97. The
        // tracks hash follows the List contract, so track order changes the result.
        int result = (playlist != null ? playlist.hashCode() : 0) * 31;
        List<TrackWithReleaseAndArtists> tracks = this.tracks;
        return result + (tracks != null ? tracks.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlaylistWithTracks) {
                PlaylistWithTracks other = (PlaylistWithTracks)o;
                if (Intrinsics.areEqual(this.playlist, other.playlist) && Intrinsics.areEqual(this.tracks, other.tracks)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
