package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.relations.combined.TrackWithReleaseAndArtists;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistTrackCrossRef;

import java.util.List;

import k.c0;

/**
 * DAO for offline tracks with their release and artists, and the artist-track cross references.
 */
public interface TrackDao {

    Object getArtistTrackCrossRefs(
            String artist_id, k.g0.d<? super List<ArtistTrackCrossRef>> continuation);

    /**
     * deleteTrack reports c0, unlike deleteRelease and deletePlaylist, which report an Integer.
     */
    Object deleteTrack(OfflineTrack track, k.g0.d<? super c0> continuation);

    Object insertCrossRef(ArtistTrackCrossRef crossRef, k.g0.d<? super c0> continuation);

    Object updateTrack(OfflineTrack track, k.g0.d<? super Integer> continuation);

    /**
     * updateTrack and updateTrackStatus both report an Integer through the continuation.
     */
    Object updateTrackStatus(OfflineTrack track, k.g0.d<? super Integer> continuation);

    Object getTracksByReleaseId(
            String album_id, k.g0.d<? super List<OfflineTrack>> continuation);

    Object deleteCrossRef(ArtistTrackCrossRef crossRef, k.g0.d<? super c0> continuation);

    Object getTrackWithReleaseAndArtists(
            String trackId,
            k.g0.d<? super TrackWithReleaseAndArtists> continuation);
}
