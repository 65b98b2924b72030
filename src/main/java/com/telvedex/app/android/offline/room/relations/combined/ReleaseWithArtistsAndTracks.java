/*
 * Holds one stored offline release with its artists and its tracks, each track already joined with
 * its own release and artists. Equality and hashing use all three parts, and ReleaseMapperKt reads
 * them through the getters to build an API Release.
 */
package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseWithArtistsAndTracks {

    private final OfflineRelease release;
    private final List<TrackWithReleaseAndArtists> tracks;

    private final List<OfflineArtist> artists;

    public final List<OfflineArtist> getArtists() {
        return this.artists;
    }

    public final OfflineRelease getRelease() {
        return this.release;
    }

    public final List<TrackWithReleaseAndArtists> getTracks() {
        return this.tracks;
    }

    /**
     * Constructor argument order is release, artists, tracks, which differs from the field
     * declaration order. All three are checked non-null, so the null branches in hashCode do not
     * apply to instances built here.
     */
    public ReleaseWithArtistsAndTracks(OfflineRelease release, List<OfflineArtist> artists, List<TrackWithReleaseAndArtists> tracks) {
        Intrinsics.checkNotNullParameter(release, "release");
        Intrinsics.checkNotNullParameter(artists, "artists");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.release = release;
        this.artists = artists;
        this.tracks = tracks;
    }

    @Override
    public String toString() {
        return "ReleaseWithArtistsAndTracks(release=" + this.release + ", artists=" + this.artists + ", tracks=" + this.tracks + ")";
    }

    @Override
    public int hashCode() {
        // Hash is (hash(release) * 31 + hash(artists)) * 31 + hash(tracks), in int arithmetic that
        // wraps on overflow; for hashes 1, 2 and 3 that is (31+2)*31+3 = 1026. List hashes follow
        // the List contract, so element order counts.
        int releaseHash = this.release != null ? this.release.hashCode() : 0;
        int result = releaseHash * 31;
        List<OfflineArtist> artists = this.artists;
        int combined = (result + (artists != null ? artists.hashCode() : 0)) * 31;
        List<TrackWithReleaseAndArtists> tracks = this.tracks;
        return combined + (tracks != null ? tracks.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal. Otherwise o must be a ReleaseWithArtistsAndTracks,
        // and all three field pairs must pass Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof ReleaseWithArtistsAndTracks) {
                ReleaseWithArtistsAndTracks other = (ReleaseWithArtistsAndTracks)o;
                if (Intrinsics.areEqual(this.release, other.release) && Intrinsics.areEqual(this.artists, other.artists) && Intrinsics.areEqual(this.tracks, other.tracks)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
