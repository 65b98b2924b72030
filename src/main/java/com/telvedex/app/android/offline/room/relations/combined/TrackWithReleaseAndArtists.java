/*
 * Holds one stored offline track with its possibly absent release and its artists, and compares
 * and hashes by all three. TrackMapperKt turns it into an API Track. PlaylistWithTracks and
 * ReleaseWithArtistsAndTracks keep lists of it, so its equals and hashCode feed into theirs.
 */
package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.offline.room.models.base.OfflineArtist;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackWithReleaseAndArtists {

    private final OfflineTrack track;
    private final OfflineRelease release;

    private final List<OfflineArtist> artists;

    /**
     * The field itself is returned, so if the list is mutable, changes made through it alter this
     * object's hashCode and equals.
     */
    public final List<OfflineArtist> getArtists() {
        return this.artists;
    }

    public final OfflineRelease getRelease() {
        return this.release;
    }


    public final OfflineTrack getTrack() {
        return this.track;
    }

    /**
     * Only track and artists go through Intrinsics.checkNotNullParameter. The release is stored unchecked and may be null.
     */
    public TrackWithReleaseAndArtists(OfflineTrack track, OfflineRelease release, List<OfflineArtist> artists) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(artists, "artists");
        this.track = track;
        this.release = release;
        this.artists = artists;
    }

    @Override
    public String toString() {
        return "TrackWithReleaseAndArtists(track=" + this.track + ", release=" + this.release + ", artists=" + this.artists + ")";
    }

    @Override
    public int hashCode() {
        // Hash is (hash(track) * 31 + hash(release)) * 31 + hash(artists), wrapping on int
        // overflow. A null release counts as 0: for track hash 1, no release and artists hash 3,
        // the result is (31+0)*31+3 = 964.
        int trackHash = this.track != null ? this.track.hashCode() : 0;
        int result = trackHash * 31;
        OfflineRelease release = this.release;
        int combined = (result + (release != null ? release.hashCode() : 0)) * 31;
        List<OfflineArtist> artists = this.artists;
        return combined + (artists != null ? artists.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal. Otherwise o must be a TrackWithReleaseAndArtists,
        // and track, release and artists must each pass Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof TrackWithReleaseAndArtists) {
                TrackWithReleaseAndArtists other = (TrackWithReleaseAndArtists)o;
                // Intrinsics.areEqual treats two null releases as equal, so two tracks without a
                // release still compare equal when their track and artists match.
                if (Intrinsics.areEqual(this.track, other.track) && Intrinsics.areEqual(this.release, other.release) && Intrinsics.areEqual(this.artists, other.artists)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
