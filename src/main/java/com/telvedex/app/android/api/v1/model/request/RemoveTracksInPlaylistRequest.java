/*
 * Immutable request body listing TrackInPlaylistInformation entries to remove from a playlist,
 * together with a snapshot identifier that may be null. equals and hashCode compare the list
 * element by element, following the List contract.
 */
package com.telvedex.app.android.api.v1.model.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveTracksInPlaylistRequest {
    private final List<TrackInPlaylistInformation> tracks;

    private final String snapshotId;

    public RemoveTracksInPlaylistRequest(List<TrackInPlaylistInformation> tracks, String snapshotId) {
        // Only tracks is checked for null. snapshotId may be null, and equals treats two null
        // snapshot ids as equal.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.tracks = tracks;
        this.snapshotId = snapshotId;
    }

    @Override
    public String toString() {
        return "RemoveTracksInPlaylistRequest(tracks=" + this.tracks + ", snapshotId=" + this.snapshotId + ")";
    }

    @Override
    public int hashCode() {
        List<TrackInPlaylistInformation> trackInfos = this.tracks;
        int result = (trackInfos != null ? trackInfos.hashCode() : 0) * 31;
        String snapshot = this.snapshotId;
        return result + (snapshot != null ? snapshot.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoveTracksInPlaylistRequest) {
                RemoveTracksInPlaylistRequest request = (RemoveTracksInPlaylistRequest)other;
                if (Intrinsics.areEqual(this.tracks, request.tracks) && Intrinsics.areEqual(this.snapshotId, request.snapshotId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
