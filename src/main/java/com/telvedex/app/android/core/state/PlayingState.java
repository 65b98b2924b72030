/*
 * Models playback status as a closed set of four singleton states that can travel in a Parcel.
 * Each subclass keeps one INSTANCE, writes a single int 1 as its whole parcel form, and its
 * Creator hands back that same INSTANCE when it reads a non-zero int. Identity comparisons against
 * INSTANCE therefore keep working after a round trip. The int carries no kind, so which state
 * comes back depends on the Creator used, as chosen by writeParcelable and readParcelable through
 * the class name.
 */
package com.telvedex.app.android.core.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class PlayingState implements Parcelable permits PlayingState.PausedState, PlayingState.EndedState, PlayingState.LoadingState, PlayingState.IdleState {
    private PlayingState() {
    }

    /**
     * The only constructor subclasses call; the marker is ignored and just keeps this signature
     * distinct from the private no-argument one.
     */
    public PlayingState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Singleton: the private constructor and the static block below make INSTANCE the only
     * PausedState this class creates, and its Creator never builds another.
     */
    public static final class PausedState extends PlayingState {
        public static final PlayingState.PausedState INSTANCE;
        public static final Parcelable.Creator CREATOR;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is only a presence flag; the concrete class is what identifies the state.
            parcel.writeInt(1);
        }

        static {
            // Runs once at class initialisation, so INSTANCE and CREATOR are set before any code
            // can read them.
            PausedState instance = new PausedState();
            INSTANCE = instance;
            CREATOR = new Creator();
        }

        private PausedState() {
            super((DefaultConstructorMarker)null);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final PlayingState.PausedState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reading 1 picks INSTANCE, which equals INSTANCE and is returned; reading 0 picks
                // null, the equality fails, and null is returned.
                return Intrinsics.areEqual(PlayingState.PausedState.INSTANCE, in.readInt() != 0 ? PlayingState.PausedState.INSTANCE : null) ? PlayingState.PausedState.INSTANCE : null;
            }

            @Override
            public final PlayingState.PausedState[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator needs for
                // reading typed arrays.
                return new PlayingState.PausedState[size];
            }
        }
    }

    /**
     * Same singleton and parcel scheme as PausedState.
     */
    public static final class EndedState extends PlayingState {
        public static final PlayingState.EndedState INSTANCE;
        public static final Parcelable.Creator CREATOR;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(1);
        }

        static {
            EndedState instance = new EndedState();
            INSTANCE = instance;
            CREATOR = new Creator();
        }

        private EndedState() {
            super((DefaultConstructorMarker)null);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final PlayingState.EndedState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // As with PausedState, a 0 read here yields null rather than INSTANCE.
                return Intrinsics.areEqual(PlayingState.EndedState.INSTANCE, in.readInt() != 0 ? PlayingState.EndedState.INSTANCE : null) ? PlayingState.EndedState.INSTANCE : null;
            }

            @Override
            public final PlayingState.EndedState[] newArray(int size) {
                return new PlayingState.EndedState[size];
            }
        }
    }

    /**
     * Same singleton and parcel scheme as PausedState.
     */
    public static final class LoadingState extends PlayingState {
        public static final PlayingState.LoadingState INSTANCE;
        public static final Parcelable.Creator CREATOR;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(1);
        }

        static {
            LoadingState instance = new LoadingState();
            INSTANCE = instance;
            CREATOR = new Creator();
        }

        private LoadingState() {
            super((DefaultConstructorMarker)null);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final PlayingState.LoadingState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Only the 1 written by writeToParcel gives back INSTANCE; a 0 gives null.
                return Intrinsics.areEqual(PlayingState.LoadingState.INSTANCE, in.readInt() != 0 ? PlayingState.LoadingState.INSTANCE : null) ? PlayingState.LoadingState.INSTANCE : null;
            }

            @Override
            public final PlayingState.LoadingState[] newArray(int size) {
                return new PlayingState.LoadingState[size];
            }
        }
    }

    /**
     * Same scheme again; StateMeta compares against IdleState.INSTANCE with areEqual, which for
     * this singleton without an equals override amounts to an identity check.
     */
    public static final class IdleState extends PlayingState {
        public static final PlayingState.IdleState INSTANCE;
        public static final Parcelable.Creator CREATOR;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(1);
        }

        static {
            IdleState instance = new IdleState();
            INSTANCE = instance;
            CREATOR = new Creator();
        }

        private IdleState() {
            super((DefaultConstructorMarker)null);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final PlayingState.IdleState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // A 0 read here gives null, which StateMeta's unparcelling then rejects as a null
                // playing state.
                return Intrinsics.areEqual(PlayingState.IdleState.INSTANCE, in.readInt() != 0 ? PlayingState.IdleState.INSTANCE : null) ? PlayingState.IdleState.INSTANCE : null;
            }

            @Override
            public final PlayingState.IdleState[] newArray(int size) {
                return new PlayingState.IdleState[size];
            }
        }
    }
}
