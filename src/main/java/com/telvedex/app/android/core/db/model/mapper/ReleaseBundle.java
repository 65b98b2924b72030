/*
 * Holds the rows loaded together for one release: the release row, its artists and its tracks. The
 * static Companion mapper maps the release row to an API Release. It then replaces that release's
 * tracks and artists with lists mapped from the bundle. Tracks are mapped first and artists
 * second, and each list keeps the bundle's order.
 */
package com.telvedex.app.android.core.db.model.mapper;

import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.core.db.model.DbArtist;
import com.telvedex.app.android.core.db.model.DbRelease;
import com.telvedex.app.android.core.db.model.DbTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseBundle {

    /**
     * Has no default; a null release makes the mapper return null.
     */
    private DbRelease release;

    private List<DbArtist> artists;

    private List<DbTrack> tracks;

    /**
     * Both lists start empty, and their setters reject null, so neither list is ever null.
     */
    public ReleaseBundle() {
        artists = CollectionsKt.emptyList();
        tracks = CollectionsKt.emptyList();
    }

    public final List<DbArtist> getArtists() {
        return this.artists;
    }

    public final DbRelease getRelease() {
        return this.release;
    }

    public final List<DbTrack> getTracks() {
        return this.tracks;
    }

    public final void setArtists(List<DbArtist> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.artists = arrayList;
    }

    public final void setRelease(DbRelease dbRelease) {
        this.release = dbRelease;
    }

    public final void setTracks(List<DbTrack> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.tracks = arrayList;
    }

    /**
     * Shared stateless mapper instance reached as ReleaseBundle.Companion.
     */
    public static final ReleaseBundleMapper Companion = new ReleaseBundleMapper(null);

    public static final class ReleaseBundleMapper {

        /**
         * Returns null when the bundle or its release row is null. Otherwise the bundle's tracks
         * and artists overwrite whatever tracks and artists DbRelease.Companion.toRelease put on
         * the model.
         */
        public final Release toRelease(ReleaseBundle releaseBundle) {
            DbRelease releaseBundleRelease = releaseBundle == null ? null : releaseBundle.getRelease();

            if (releaseBundleRelease != null) {
                Release release = DbRelease.Companion.toRelease(releaseBundle.getRelease());
                List<DbTrack> tracks = releaseBundle.getTracks();

                // The capacity equals the track count for a Collection, for example 5 tracks give
                // capacity 5; 10 is only a fallback for other iterables.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                Iterator iterator = tracks.iterator();

                while (iterator.hasNext()) {
                    DbTrack trackList = (DbTrack) iterator.next();
                    arrayList.add(DbTrack.Companion.toTrack(trackList));
                }
                // The mapped tracks are copied into a read-only list before they are set on the
                // release.
                List list = CollectionsKt.toList(arrayList);
                release.setTracks(list);
                List<DbArtist> artists = releaseBundle.getArtists();

                // The artists are mapped in the same way as the tracks; an empty artist list
                // produces an empty list, not null.
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(artists, 10));
                Iterator iterator1 = artists.iterator();

                while (iterator1.hasNext()) {
                    DbArtist artist = (DbArtist) iterator1.next();
                    arrayList2.add(DbArtist.Companion.toArtist(artist));
                }
                List list1 = CollectionsKt.toList(arrayList2);
                release.setArtists(list1);
                return release;
            } else {
                return null;
            }
        }

        private ReleaseBundleMapper() {}

        public ReleaseBundleMapper(DefaultConstructorMarker marker) {
            this();
        }

    }

}
