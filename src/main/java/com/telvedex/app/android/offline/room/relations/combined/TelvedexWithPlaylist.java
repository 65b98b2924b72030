package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.offline.room.models.base.OfflineTelvedex;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an Offline Telvedex with its associated Playlist and Tracks
 */
public final class TelvedexWithPlaylist {

    private final OfflineTelvedex telvedex;
    private final PlaylistWithTracks playlist;

    public final OfflineTelvedex getTelvedex() {
        return this.telvedex;
    }

    /**
     * Both arguments pass through Intrinsics.checkNotNullParameter under their parameter names before being stored.
     */
    public TelvedexWithPlaylist(OfflineTelvedex telvedex, PlaylistWithTracks playlist) {
        Intrinsics.checkNotNullParameter(telvedex, "telvedex");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.telvedex = telvedex;
        this.playlist = playlist;
    }

    @Override
    public String toString() {
        return "TelvedexWithPlaylist(telvedex=" + this.telvedex + ", playlist=" + this.playlist + ")";
    }

    /**
     * Hash is hash(telvedex) * 31 + hash(playlist), with a null field counting as 0. For example,
     * hashes 2 and 5 give 2*31+5 = 67. Keep this in step with equals.
     */
    @Override
    public int hashCode() {
        int playlistHash = 0;
        OfflineTelvedex telvedex = this.telvedex;
        int result = (telvedex != null ? telvedex.hashCode() : 0) * 31;
        PlaylistWithTracks playlist = this.playlist;
        if (playlist != null) {
            playlistHash = playlist.hashCode();
        }
        return result + playlistHash;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal. Otherwise o must be a TelvedexWithPlaylist, and
        // both field pairs must pass Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof TelvedexWithPlaylist) {
                TelvedexWithPlaylist other = (TelvedexWithPlaylist)o;
                if (Intrinsics.areEqual(this.telvedex, other.telvedex) && Intrinsics.areEqual(this.playlist, other.playlist)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
