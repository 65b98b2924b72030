/*
 * Pairs an artist id with a track id at an int position. It also holds a numeric id that is 0
 * until setId assigns it; only that id is mutable.
 */
package com.telvedex.app.android.core.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class TrackArtist {
    private final String artistId;
    private final String trackId;
    private final int position;
    private long id;

    public final String getArtistId() {
        return this.artistId;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public TrackArtist(String artistId, String trackId, int position) {
        // Throws on a null artist or track id before storing anything.
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        this.artistId = artistId;
        this.trackId = trackId;
        this.position = position;
    }
}
