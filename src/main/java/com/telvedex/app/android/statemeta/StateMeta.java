/*
 * A Parcelable value holding an item's download state, playing state, like state and a selected
 * flag. Every construction path in this class ends in the four-argument constructor, which rejects
 * null for the three states. copy and copy$default derive new instances without changing the
 * source. equals and hashCode cover all four fields. The parcel form is a fixed field order, and a
 * shared EMPTY instance is exposed through the companion.
 */
package com.telvedex.app.android.statemeta;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.core.state.PlayingState;
import com.telvedex.app.android.download.ui.DownloadState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateMeta implements Parcelable {
    public static final StateMeta.Companion companion = new StateMeta.Companion((DefaultConstructorMarker)null);
    /**
     * Shared default value, reachable through Companion.getEMPTY.
     */
    private static final StateMeta EMPTY;
    private final DownloadState offlineState;
    private final PlayingState playingState;
    private final UserLike likeState;
    private final boolean selected;
    public static final Parcelable.Creator CREATOR;

    public final DownloadState getOfflineState() {
        return this.offlineState;
    }

    public final PlayingState getPlayingState() {
        return this.playingState;
    }

    public final UserLike getLikeState() {
        return this.likeState;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Canonical constructor; the defaults constructor, copy and createFromParcel all end here, so
     * each of those paths rejects null states.
     */
    public StateMeta(DownloadState offlineState, PlayingState playingState, UserLike likeState, boolean selected) {
        Intrinsics.checkNotNullParameter(offlineState, "offlineState");
        Intrinsics.checkNotNullParameter(playingState, "playingState");
        Intrinsics.checkNotNullParameter(likeState, "likeState");
        this.offlineState = offlineState;
        this.playingState = playingState;
        this.likeState = likeState;
        this.selected = selected;
    }

    // Without an explicit value, an item counts as selected whenever it is not idle.
    public StateMeta(DownloadState offlineState, PlayingState playingState, UserLike likeState, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 with LoadingState gives selected true, while mask 8 with
        // IdleState.INSTANCE gives false; no other mask bit is checked here.
        this(offlineState, playingState, likeState, (mask & 8) != 0 ? !Intrinsics.areEqual(playingState, PlayingState.IdleState.INSTANCE) : selected);
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    public final StateMeta copy(DownloadState offlineState, PlayingState playingState, UserLike likeState, boolean selected) {
        Intrinsics.checkNotNullParameter(offlineState, "offlineState");
        Intrinsics.checkNotNullParameter(playingState, "playingState");
        Intrinsics.checkNotNullParameter(likeState, "likeState");
        return new StateMeta(offlineState, playingState, likeState, selected);
    }

    // Arguments whose bit is set in mask are taken from the source instance.
    public static StateMeta copy$default(StateMeta source, DownloadState offlineState, PlayingState playingState, UserLike likeState, boolean selected, int mask, Object marker) {
        // Example: mask 14 (bits 2, 4 and 8) keeps the source's playing, like and selected values
        // and takes only the passed offlineState.
        if ((mask & 1) != 0) {
            offlineState = source.offlineState;
        }

        if ((mask & 2) != 0) {
            playingState = source.playingState;
        }

        if ((mask & 4) != 0) {
            likeState = source.likeState;
        }

        if ((mask & 8) != 0) {
            selected = source.selected;
        }

        return source.copy(offlineState, playingState, likeState, selected);
    }

    @Override
    public String toString() {
        return "StateMeta(offlineState=" + this.offlineState + ", playingState=" + this.playingState + ", likeState=" + this.likeState + ", selected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        DownloadState offline = this.offlineState;
        // Each field's hash is added to the running total, which is multiplied by 31 before the
        // next field; selected adds 0 or 1 at the end.
        int result = (offline != null ? offline.hashCode() : 0) * 31;
        PlayingState playing = this.playingState;
        result = ((playing != null ? playing.hashCode() : 0) + result) * 31;
        UserLike like = this.likeState;
        result = ((like != null ? like.hashCode() : 0) + result) * 31;
        boolean isSelected = this.selected;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StateMeta) {
                StateMeta other = (StateMeta)o;
                // The two Parcelable states are compared by equals; for the PlayingState
                // singletons this means the same INSTANCE.
                if (Intrinsics.areEqual(this.offlineState, other.offlineState) && Intrinsics.areEqual(this.playingState, other.playingState) && Intrinsics.areEqual(this.likeState, other.likeState) && this.selected == other.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match createFromParcel: download state, playing state, like name,
        // then selected as 1 or 0.
        parcel.writeParcelable(this.offlineState, flags);
        parcel.writeParcelable(this.playingState, flags);
        // The enum is stored by name, so renaming a UserLike constant breaks reading it back, and
        // valueOf throws on an unknown name.
        parcel.writeString(this.likeState.name());
        parcel.writeInt(this.selected ? 1 : 0);
    }

    static {
        // Mask 8 lets the defaults constructor derive selected from IdleState, so EMPTY is None,
        // idle, NEUTRAL and not selected.
        EMPTY = new StateMeta(new DownloadState.None(null), PlayingState.IdleState.INSTANCE, UserLike.NEUTRAL, false, 8, (DefaultConstructorMarker)null);
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final StateMeta createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // StateMeta's class loader lets readParcelable resolve the DownloadState and
            // PlayingState classes; a null from either read reaches the constructor check and
            // throws.
            return new StateMeta((DownloadState)in.readParcelable(StateMeta.class.getClassLoader()), (PlayingState)in.readParcelable(StateMeta.class.getClassLoader()), UserLike.valueOf(in.readString()), in.readInt() != 0);
        }

        @Override
        public final StateMeta[] newArray(int size) {
            // Returns an array of nulls for reading typed arrays.
            return new StateMeta[size];
        }
    }

    /**
     * Holds the EMPTY accessor; its single instance is StateMeta.companion.
     */
    public static final class Companion {
        public final StateMeta getEMPTY() {
            return StateMeta.EMPTY;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
