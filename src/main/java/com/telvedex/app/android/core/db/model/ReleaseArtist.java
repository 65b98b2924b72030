/*
 * Pairs a release id with an artist id at an int position, plus a numeric id that is 0 until setId
 * gives it a value. The two string ids and the position cannot change after construction.
 */
package com.telvedex.app.android.core.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseArtist {
    private final String releaseId;
    private final String artistId;
    private final int position;
    private long id;

    public final String getReleaseId() {
        return this.releaseId;
    }

    public final String getArtistId() {
        return this.artistId;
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

    public ReleaseArtist(String releaseId, String artistId, int position) {
        // Both string ids are required; a null for either throws before any field is set.
        Intrinsics.checkNotNullParameter(releaseId, "releaseId");
        Intrinsics.checkNotNullParameter(artistId, "artistId");

        this.releaseId = releaseId;
        this.artistId = artistId;
        this.position = position;
    }
}
