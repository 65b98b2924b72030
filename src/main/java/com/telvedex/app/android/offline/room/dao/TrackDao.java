package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.relations.combined.TrackWithReleaseAndArtists;
import com.telvedex.app.android.offline.room.models.base.OfflineTrack;
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistTrackCrossRef;

import java.util.List;

import kotlin.Unit;

/**
 * DAO for offline tracks with their release and artists, and the artist-track cross references.
 */
public interface TrackDao {

    Object getArtistTrackCrossRefs(
            String artist_id, kotlin.coroutines.Continuation<? super List<ArtistTrackCrossRef>> continuation);

    /**
     * insertTrack reports Unit, unlike deleteRelease and deletePlaylist, which report an Integer.
     */
    Object insertTrack(OfflineTrack track, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object insertCrossRef(ArtistTrackCrossRef crossRef, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteTrack(OfflineTrack track, kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * deleteTrack and updateTrackStatus both report an Integer through the continuation.
     */
    Object updateTrackStatus(OfflineTrack track, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object getTracksByReleaseId(
            String album_id, kotlin.coroutines.Continuation<? super List<OfflineTrack>> continuation);

    Object deleteCrossRef(ArtistTrackCrossRef crossRef, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getTrackWithReleaseAndArtists(
            String trackId,
            kotlin.coroutines.Continuation<? super TrackWithReleaseAndArtists> continuation);
}
