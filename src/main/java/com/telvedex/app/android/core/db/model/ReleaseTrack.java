/*
 * Pairs a release id with a track id at an int position. The numeric id starts at 0 and only setId
 * changes it, while the other three fields are fixed once built.
 */
package com.telvedex.app.android.core.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseTrack {
    private final String releaseId;
    private final String trackId;
    private final int position;
    private long id;

    public final String getReleaseId() {
        return this.releaseId;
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

    public ReleaseTrack(String releaseId, String trackId, int position) {
        // A null release or track id throws here, so neither field is ever null.
        Intrinsics.checkNotNullParameter(releaseId, "releaseId");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        this.releaseId = releaseId;
        this.trackId = trackId;
        this.position = position;
    }
}
