package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.relations.combined.ReleaseWithArtistsAndTracks;
import com.telvedex.app.android.offline.room.models.base.OfflineRelease;
import com.telvedex.app.android.offline.room.models.crossrefs.ArtistReleaseCrossRef;

import java.util.List;

import k.c0;

/**
 * DAO for offline releases with their artists and tracks, and the artist-release cross references.
 */
public interface ReleaseDao {

    Object getAllReleasesWithArtistsAndTracks(k.g0.d<? super List<ReleaseWithArtistsAndTracks>> continuation);

    Object getArtistReleaseCrossRefs(
            String artistId,
            k.g0.d<? super List<ArtistReleaseCrossRef>> continuation);

    Object markReleaseUnavailable(
            OfflineRelease release,
            k.g0.d<? super c0> continuation);

    Object setReleaseAvailability(
            OfflineRelease release,
            boolean isAvailable,
            k.g0.d<? super c0> continuation);

    Object updateRelease(OfflineRelease release, k.g0.d<? super Integer> continuation);

    /**
     * Unlike insertCrossRef in PlaylistTrackDao and TrackDao, this insert reports a Long, while
     * deleteCrossRef here still reports c0.
     */
    Object insertCrossRef(ArtistReleaseCrossRef crossRef, k.g0.d<? super Long> continuation);

    Object deleteCrossRef(ArtistReleaseCrossRef crossRef, k.g0.d<? super c0> continuation);

    Object getReleaseWithArtistsAndTracks(
            String releaseId,
            k.g0.d<? super ReleaseWithArtistsAndTracks> continuation);

    Object deleteRelease(OfflineRelease release, k.g0.d<? super Integer> continuation);

    Object markReleaseAvailable(
            OfflineRelease release,
            k.g0.d<? super c0> continuation);

    /**
     * Body of setReleaseAvailability: marks the release available or unavailable depending on the flag.
     */
    final class ReleaseDaoDefaults {
        /**
         * Calls exactly one of markReleaseAvailable or markReleaseUnavailable, chosen by
         * isAvailable, passing the same continuation on.
         */
        public static Object setReleaseAvailability(ReleaseDao dao, OfflineRelease release, boolean isAvailable, k.g0.d<? super c0> continuation) {
            if (isAvailable) {
                Object markAvailableResult = dao.markReleaseAvailable(release, continuation);
                // If the mark call returns the same object as k.g0.i.b.d(), that object is
                // returned unchanged; otherwise c0.a is returned.
                if (markAvailableResult == k.g0.i.b.d()) {
                    return markAvailableResult;
                }
                return c0.a;
            }
            Object markUnavailableResult = dao.markReleaseUnavailable(release, continuation);
            if (markUnavailableResult == k.g0.i.b.d()) {
                return markUnavailableResult;
            }
            return c0.a;
        }
    }
}
