/*
 * Immutable request body for inserting track identifiers into a playlist at a given position, tied
 * to a playlist snapshot identifier. Equality and hashing cover position, tracks and snapshotId.
 */
package com.telvedex.app.android.api.v1.model.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddTrackToPlaylistRequest {
    private final int position;

    private final List<String> tracks;

    private final String snapshotId;

    public AddTrackToPlaylistRequest(int position, List<String> tracks, String snapshotId) {
        // tracks and snapshotId are rejected when null. position is stored without any range
        // check, and the list is kept by reference, so later changes to the caller's list show
        // through in this request.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(snapshotId, "snapshotId");
        this.position = position;
        this.tracks = tracks;
        this.snapshotId = snapshotId;
    }

    @Override
    public String toString() {
        return "AddTrackToPlaylistRequest(position=" + this.position + ", tracks=" + this.tracks + ", snapshotId=" + this.snapshotId + ")";
    }

    @Override
    public int hashCode() {
        int result = this.position * 31;
        List<String> trackIds = this.tracks;
        // Example: position 2 gives 62. The list hash is added to 62 and the sum is multiplied by
        // 31 before the snapshot hash is added.
        int combined = (result + (trackIds != null ? trackIds.hashCode() : 0)) * 31;
        String snapshot = this.snapshotId;
        return combined + (snapshot != null ? snapshot.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddTrackToPlaylistRequest) {
                AddTrackToPlaylistRequest request = (AddTrackToPlaylistRequest)other;
                if (this.position == request.position && Intrinsics.areEqual(this.tracks, request.tracks) && Intrinsics.areEqual(this.snapshotId, request.snapshotId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
