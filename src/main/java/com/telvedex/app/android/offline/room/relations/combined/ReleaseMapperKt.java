/*
 * Converts stored offline releases into API Release objects. toReleases maps each element, in
 * input order, through toRelease. toRelease copies the OfflineRelease fields into the Release
 * constructor, turns the stored artists into API artists and the joined tracks into a
 * position-sorted, mutable track list, and then copies the offline download state with setters.
 * Each call builds new objects and keeps no state.
 */
package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.offline.room.models.base.ArtistMappersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseMapperKt {

    /**
     * Unlike toPlaylist, tracks go through toTracksSorted, so the release's tracks are ordered by
     * track position before CollectionsKt.toMutableList is applied. Artists are mapped with ArtistMappersKt.toArtists.
     */
    public static final Release toRelease(ReleaseWithArtistsAndTracks releaseWithArtistsAndTracks) {
        // Rejects a null receiver with an exception before any getter runs.
        Intrinsics.checkNotNullParameter(releaseWithArtistsAndTracks, "$this$toRelease");
        // If the stored tracks have positions 3, 1 and 2, the release lists them as 1, 2, 3;
        // tracks that share a position keep their stored order, because sortedWith is stable.
        Release release = new Release(releaseWithArtistsAndTracks.getRelease().getReleaseId(), releaseWithArtistsAndTracks.getRelease().getUserLikeString(), releaseWithArtistsAndTracks.getRelease().getLikeCount(), releaseWithArtistsAndTracks.getRelease().getTypeString(), releaseWithArtistsAndTracks.getRelease().getMood(), releaseWithArtistsAndTracks.getRelease().getTitle(), releaseWithArtistsAndTracks.getRelease().getDescription(), ArtistMappersKt.toArtists(releaseWithArtistsAndTracks.getArtists()), CollectionsKt.toMutableList(TrackMapperKt.toTracksSorted(releaseWithArtistsAndTracks.getTracks())), releaseWithArtistsAndTracks.getRelease().getCoverUrl(), releaseWithArtistsAndTracks.getRelease().getCopyright(), releaseWithArtistsAndTracks.getRelease().getPLine(), releaseWithArtistsAndTracks.getRelease().getPlayCount(), releaseWithArtistsAndTracks.getRelease().getDuration(), releaseWithArtistsAndTracks.getRelease().getReleaseDate(), releaseWithArtistsAndTracks.getRelease().getLabelName(), releaseWithArtistsAndTracks.getRelease().getReleaseTypeString(), releaseWithArtistsAndTracks.getRelease().getVersion());
        // Downloading flag, offline availability and local cover path are set after construction
        // because the constructor call does not take them; skipping a line leaves that field as
        // the constructor set it.
        release.setDownloading(releaseWithArtistsAndTracks.getRelease().isDownloading());
        release.setAvailableOffline(releaseWithArtistsAndTracks.getRelease().isAvailableOffline());
        release.setLocalCoverArtPath(releaseWithArtistsAndTracks.getRelease().getLocalCoverArtPath());
        return release;
    }

    /**
     * Maps the given list of ReleaseWithArtistsAndTracks to a list of Release objects
     *
     * @param releasesWithArtistsAndTracks The list of ReleaseWithArtistsAndTracks objects to be mapped
     * @return The mapped list of Release objects
     * @see #toRelease
     */
    public static final List<Release> toReleases(List<ReleaseWithArtistsAndTracks> releasesWithArtistsAndTracks) {
        Intrinsics.checkNotNullParameter(releasesWithArtistsAndTracks, "$this$toReleases");
        // One Release per element, in input order; an empty input gives an empty list, and a null
        // element fails inside toRelease.
        List<Release> releases = new ArrayList<>();
        Iterator<ReleaseWithArtistsAndTracks> iterator = releasesWithArtistsAndTracks.iterator();

        while(iterator.hasNext()) {
            ReleaseWithArtistsAndTracks item = iterator.next();
            Release release = toRelease(item);
            releases.add(release);
        }

        return releases;
    }
}
