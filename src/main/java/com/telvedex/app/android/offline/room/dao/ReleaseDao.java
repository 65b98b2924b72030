package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.relations.combined.ReleaseWithArtistsAndTracks;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistReleaseCrossRef;

import java.util.List;

import kotlin.Unit;

/**
 * DAO for offline releases with their artists and tracks, and the artist-release cross references.
 */
public interface ReleaseDao {

    Object getAllReleasesWithArtistsAndTracks(kotlin.coroutines.Continuation<? super List<ReleaseWithArtistsAndTracks>> continuation);

    Object getArtistReleaseCrossRefs(
            String artistId,
            kotlin.coroutines.Continuation<? super List<ArtistReleaseCrossRef>> continuation);

    Object markReleaseUnavailable(
            OfflineRelease release,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    Object setReleaseAvailability(
            OfflineRelease release,
            boolean isAvailable,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    Object updateRelease(OfflineRelease release, kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * Unlike insertCrossRef in PlaylistTrackDao and TrackDao, this insert reports a Long, while
     * deleteCrossRef here still reports Unit.
     */
    Object insertCrossRef(ArtistReleaseCrossRef crossRef, kotlin.coroutines.Continuation<? super Long> continuation);

    Object deleteCrossRef(ArtistReleaseCrossRef crossRef, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getReleaseWithArtistsAndTracks(
            String releaseId,
            kotlin.coroutines.Continuation<? super ReleaseWithArtistsAndTracks> continuation);

    Object deleteRelease(OfflineRelease release, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object markReleaseAvailable(
            OfflineRelease release,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Body of setReleaseAvailability: marks the release available or unavailable depending on the flag.
     */
    final class ReleaseDaoDefaults {
        /**
         * Calls exactly one of markReleaseAvailable or markReleaseUnavailable, chosen by
         * isAvailable, passing the same continuation on.
         */
        public static Object setReleaseAvailability(ReleaseDao dao, OfflineRelease release, boolean isAvailable, kotlin.coroutines.Continuation<? super Unit> continuation) {
            if (isAvailable) {
                Object markAvailableResult = dao.markReleaseAvailable(release, continuation);
                // If the mark call returns the same object as kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), that object is
                // returned unchanged; otherwise Unit.INSTANCE is returned.
                if (markAvailableResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return markAvailableResult;
                }
                return Unit.INSTANCE;
            }
            Object markUnavailableResult = dao.markReleaseUnavailable(release, continuation);
            if (markUnavailableResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return markUnavailableResult;
            }
            return Unit.INSTANCE;
        }
    }
}
