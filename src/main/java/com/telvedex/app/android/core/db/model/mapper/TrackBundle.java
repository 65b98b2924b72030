/*
 * Holds the rows loaded together for one track: the track row, its releases and its artists. The
 * static Companion mapper turns this into an API Track. It attaches all mapped artists, but only
 * the first release.
 */
package com.telvedex.app.android.core.db.model.mapper;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.db.model.DbArtist;
import com.telvedex.app.android.core.db.model.DbRelease;
import com.telvedex.app.android.core.db.model.DbTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackBundle {

    private DbTrack track;

    private List<DbRelease> releases;

    private List<DbArtist> artists;

    /**
     * Both lists start empty, and their setters reject null, so the mapper iterates them without
     * null checks.
     */
    public TrackBundle() {
        releases = CollectionsKt.emptyList();
        artists = CollectionsKt.emptyList();
    }

    public final List<DbArtist> getArtists() {
        return artists;
    }

    public final List<DbRelease> getReleases() {
        return releases;
    }

    public final DbTrack getTrack() {
        return track;
    }

    public final void setArtists(List<DbArtist> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        artists = list;
    }

    public final void setReleases(List<DbRelease> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        releases = list;
    }

    public final void setTrack(DbTrack dbTrack) {
        track = dbTrack;
    }

    /**
     * Stateless mapper exposed as the static Companion field declared after it.
     */
    public static final class TrackBundleMapper {

        /**
         * Returns null when the bundle or its track row is null.
         */
        public final Track toTrack(TrackBundle trackBundle) {
            DbTrack track = trackBundle == null ? null : trackBundle.getTrack();
            if (track != null) {
                Track tr = DbTrack.Companion.toTrack(trackBundle.getTrack());
                List<DbArtist> artists = trackBundle.getArtists();

                // The capacity is the artist count, for example 2 artists give capacity 2; 10 is
                // used only for an iterable that is not a Collection.
                ArrayList<Artist> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(artists, 10));
                Iterator iterator = artists.iterator();

                while (iterator.hasNext()) {
                    DbArtist artistIterator = (DbArtist) iterator.next();
                    arrayList.add(DbArtist.Companion.toArtist(artistIterator));
                }
                // Unlike the other bundle mappers, this sets the ArrayList itself rather than a
                // copy made with toList.
                tr.setArtists(arrayList);
                // Only the first release is kept; with releases [r1, r2], the track gets r1, and
                // with none it gets null.
                DbRelease dbRelease = (DbRelease) CollectionsKt.firstOrNull(trackBundle.getReleases());
                Release release = null;
                if (dbRelease != null)
                    release = DbRelease.Companion.toRelease(dbRelease);

                tr.setRelease(release);
                return tr;
            } else {
                return null;
            }
        }

        private TrackBundleMapper() {}

        public TrackBundleMapper(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final TrackBundleMapper Companion = new TrackBundleMapper(null);

}
