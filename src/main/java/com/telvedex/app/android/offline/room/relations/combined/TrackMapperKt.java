package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.offline.room.models.base.ArtistMappersKt;
import com.telvedex.app.android.offline.room.models.base.ReleaseMappersKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackMapperKt {

    public static final Track toTrack(TrackWithReleaseAndArtists trackWithReleaseAndArtists) {
        Intrinsics.checkNotNullParameter(trackWithReleaseAndArtists, "$this$toTrack");

        // A null release becomes a null Release argument instead of being passed to
        // ReleaseMappersKt.toRelease. Artists are mapped with ArtistMappersKt.toArtists.
        Track track = new Track(trackWithReleaseAndArtists.getTrack().getTrackId(), trackWithReleaseAndArtists.getTrack().getUserLikeString(), trackWithReleaseAndArtists.getTrack().getLikeCount(), trackWithReleaseAndArtists.getTrack().getTypeString(), trackWithReleaseAndArtists.getTrack().getMood(), trackWithReleaseAndArtists.getTrack().getTitle(), trackWithReleaseAndArtists.getTrack().getDescription(), ArtistMappersKt.toArtists(trackWithReleaseAndArtists.getArtists()), trackWithReleaseAndArtists.getRelease() != null ? ReleaseMappersKt.toRelease(trackWithReleaseAndArtists.getRelease()) : null, trackWithReleaseAndArtists.getTrack().getDuration(), trackWithReleaseAndArtists.getTrack().getPlaybackDuration(), trackWithReleaseAndArtists.getTrack().getPlayCount(), trackWithReleaseAndArtists.getTrack().getAuditionPoint(), trackWithReleaseAndArtists.getTrack().getTrackPosition(), trackWithReleaseAndArtists.getTrack().getPLine(), trackWithReleaseAndArtists.getTrack().getDiscNumber(), trackWithReleaseAndArtists.getTrack().getStreamingReleaseDate(), trackWithReleaseAndArtists.getTrack().getVersion(), trackWithReleaseAndArtists.getTrack().isExplicit());
        // Download state, offline availability, local playback path and local cover path are not
        // constructor arguments, so they are copied by setter after construction.
        track.setDownloading(trackWithReleaseAndArtists.getTrack().isDownloading());
        track.setAvailableOffline(trackWithReleaseAndArtists.getTrack().isAvailableOffline());
        track.setLocalPlaybackPath(trackWithReleaseAndArtists.getTrack().getLocalPlaybackPath());
        track.setLocalCoverArtPath(trackWithReleaseAndArtists.getTrack().getLocalCoverArtPath());
        return track;
    }

    /**
     * Maps a list of TrackWithReleaseAndArtists to a list of Tracks
     *
     * @param tracksWithReleases The list of TrackWithReleaseAndArtists to map
     * @return The mapped list
     * @see #toTrack
     */
    public static final List<Track> toTracks(List<TrackWithReleaseAndArtists> tracksWithReleases) {
        Intrinsics.checkNotNullParameter(tracksWithReleases, "$this$toTracks");
        // Returns a new list in input order, one Track per element; an empty input gives an empty
        // list.
        List<Track> tracks = new ArrayList<>();
        Iterator<TrackWithReleaseAndArtists> iterator = tracksWithReleases.iterator();

        while(iterator.hasNext()) {
            TrackWithReleaseAndArtists item = iterator.next();
            Track track = toTrack(item);
            tracks.add(track);
        }

        return tracks;
    }

    /**
     * Maps a list of TrackWithReleaseAndArtists to a sorted list of Tracks, by track position
     *
     * @param tracksWithReleasesSorted The list of TrackWithReleaseAndArtists to map
     * @return The mapped list
     * @see #toTrack
     */
    public static final List<Track> toTracksSorted(List<TrackWithReleaseAndArtists> tracksWithReleasesSorted) {
        Intrinsics.checkNotNullParameter(tracksWithReleasesSorted, "$this$toTracksSorted");
        List tracks = new ArrayList<>();
        Iterator<TrackWithReleaseAndArtists> iterator = tracksWithReleasesSorted.iterator();

        while(iterator.hasNext()) {
            TrackWithReleaseAndArtists item = iterator.next();
            Track track = toTrack(item);
            tracks.add(track);
        }

        // The result order comes from CollectionsKt.sortedWith, which is applied after mapping, with a comparator
        // over each Track's getTrackPosition. The input list does not need to be ordered
        // beforehand.
        return CollectionsKt.sortedWith(tracks, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // These casts hold because only toTrack results are ever added to the list.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Track) first).getTrackPosition(), ((Track) second).getTrackPosition());
            }
        });
    }
}
