/*
 * An immutable set of four boolean flags that a StateProvider receives along with a flow. Equality
 * and hashing cover all four flags, so instances with the same flags compare equal. The
 * no-argument constructor sets every flag to false.
 */
package com.telvedex.app.android.core.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateRetrievals {
    private final boolean offlineStates;
    private final boolean downloadProgress;
    private final boolean playingStates;
    private final boolean likeStates;

    public final boolean getOfflineStates() {
        return this.offlineStates;
    }

    public final boolean getDownloadProgress() {
        return this.downloadProgress;
    }

    public final boolean getPlayingStates() {
        return this.playingStates;
    }

    public final boolean getLikeStates() {
        return this.likeStates;
    }

    public StateRetrievals(boolean offlineStates, boolean downloadProgress, boolean playingStates, boolean likeStates) {
        this.offlineStates = offlineStates;
        this.downloadProgress = downloadProgress;
        this.playingStates = playingStates;
        this.likeStates = likeStates;
    }

    // Every flag whose bit is set in mask defaults to false.
    public StateRetrievals(boolean offlineStates, boolean downloadProgress, boolean playingStates, boolean likeStates, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) forces offlineStates and playingStates to false, while
        // downloadProgress and likeStates keep the values passed in.
        this((mask & 1) != 0 ? false : offlineStates,
                (mask & 2) != 0 ? false : downloadProgress,
                (mask & 4) != 0 ? false : playingStates,
                (mask & 8) != 0 ? false : likeStates);
    }

    public StateRetrievals() {
        // Mask 15 sets all four bits, so every flag is false regardless of the first four
        // arguments.
        this(false, false, false, false, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "StateRetrievals(offlineStates=" + this.offlineStates + ", downloadProgress=" + this.downloadProgress + ", playingStates=" + this.playingStates + ", likeStates=" + this.likeStates + ")";
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1, and the running total is multiplied by 31 before the next flag;
        // e.g. true, false, true, false gives 31, 961, 29822, then 29822.
        int result = (this.offlineStates ? 1 : 0) * 31;
        result = (result + (this.downloadProgress ? 1 : 0)) * 31;
        result = (result + (this.playingStates ? 1 : 0)) * 31;
        return result + (this.likeStates ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise all four flags must match.
        if (this != o) {
            if (o instanceof StateRetrievals) {
                StateRetrievals other = (StateRetrievals)o;
                if (this.offlineStates == other.offlineStates && this.downloadProgress == other.downloadProgress && this.playingStates == other.playingStates && this.likeStates == other.likeStates) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
