/*
 * Pairs a playlist id with a track id and an int position, plus a numeric id that stays 0 until
 * setId assigns it. Both string ids are fixed once constructed; only id can change.
 */
package com.telvedex.app.android.core.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTrack {
    private final String playlistId;
    private final String trackId;
    private final int position;
    private long id;

    public final String getPlaylistId() {
        return this.playlistId;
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

    public PlaylistTrack(String playlistId, String trackId, int position) {
        // A null for either string id throws before any field is assigned.
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        this.playlistId = playlistId;
        this.trackId = trackId;
        this.position = position;
    }
}
