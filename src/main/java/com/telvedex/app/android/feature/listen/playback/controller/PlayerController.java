/*
 * Defines the playback contract: queries for the current track, source, state, prepared status and
 * position, and commands to play, pause, seek, set volume and manage the player's lifecycle.
 * PlayerState is a parcelable enum in which each state carries a stored int code, separate from
 * its ordinal, that is written to parcels and read back through its creator. The enum also ranks
 * states by priority and groups them with predicates. PlayerControllerDefaults emulates a Kotlin
 * default argument for pause.
 */
package com.telvedex.app.android.feature.listen.playback.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.StreamingUrl;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.model.TrackPlayData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PlayerController {
    TrackPlayData getCurrentTrack();

    PlayableItem getCurrentSource();

    PlayerState getState();

    StreamingUrl getStreamingUrl(PlayableItem playableItem);

    boolean isPrepared();

    boolean isReadyFor(PlayableItem playableItem);

    boolean isPlaying();

    long getPosition();

    void pause(boolean userInitiated);

    void play(
            final String id,
            final PlayableItem playableItem,
            final boolean prepareForPlayback,
            final boolean first,
            final long startPosition
    );

    void seekTo(long positionMs);

    void setVolume(float volume);

    void start();

    void stop();

    void resume();

    void prepare();

    void release();

    public enum PlayerState implements Parcelable {
        /**
         * No playback.
         */
        IDLE(0), /**
         * Audio is being loaded.
         */
        LOADING(-10), /**
         * Same as [LOADING] except that after loading is completed, playback is going to start soon.
         */
        LOADING_AND_PLAY_AFTER(-9), /**
         * State is set right after loading is completed and playback is going to start soon, but it is
         * not started yet.
         */
        LOADED_PLAYING_SOON(-8), /**
         * A state after a source is loaded but before playback start.
         */
        LOADED(-7), /**
         * Playback is paused.
         */
        PAUSED(4), /**
         * Playback is in progress.
         */
        PLAYING(6);

        /**
         * Android reads this static CREATOR field to rebuild a PlayerState from a parcel; the
         * marker-taking constructor only delegates to the private one.
         */
        public static final PlayerState.PlayerStateCreator CREATOR = new PlayerState.PlayerStateCreator(null);
        /**
         * Codes are not ordinals: the load states run from -10 to -7, IDLE is 0, PAUSED 4 and
         * PLAYING 6. They must stay distinct, because fromValue takes the first match.
         */
        private final int value;

        private PlayerState(int value) {
            this.value = value;
        }

        /**
         * Priority does not follow value: the two load-then-play states rank 8, LOADING 6, PLAYING
         * 3, PAUSED 2, and IDLE and LOADED get 0. For example, LOADED_PLAYING_SOON outranks
         * PLAYING by 8 to 3.
         */
        public final int getPriority() {
            switch (this) {
                case PAUSED:
                    return 2;
                case PLAYING:
                    return 3;
                case LOADING:
                    return 6;
                case LOADING_AND_PLAY_AFTER:
                case LOADED_PLAYING_SOON:
                    return 8;
                default:
                    return 0;
            }
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * LOADED counts as active but the two loading states do not, and neither does IDLE.
         */
        public final boolean isActive() {
            return this == PLAYING || this == PAUSED || this == LOADED || this == LOADED_PLAYING_SOON;
        }

        public final boolean isLoading() {
            return this == LOADING || this == LOADING_AND_PLAY_AFTER;
        }

        public final boolean isPaused() {
            return this == PAUSED;
        }

        /**
         * LOADING and LOADED are excluded; only states set to play or already playing qualify.
         */
        public final boolean isPlaybackPending() {
            return this == LOADING_AND_PLAY_AFTER || this == LOADED_PLAYING_SOON || this == PLAYING;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only the int code is written, not the name or ordinal, so decoding must go through
            // fromValue.
            parcel.writeInt(this.value);
        }

        public static final class PlayerStateCreator implements Creator<PlayerState> {
            private PlayerStateCreator() {
            }

            public PlayerStateCreator(DefaultConstructorMarker marker) {
                this();
            }

            @Override
            public PlayerState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return this.fromValue(parcel.readInt());
            }

            @Override
            public PlayerState[] newArray(int size) {
                // Required by Parcelable.Creator; the new array's entries start out null.
                return new PlayerController.PlayerState[size];
            }

            /**
             * Returns the state with the given value, or [IDLE] if there is none.
             */
            public final PlayerController.PlayerState fromValue(Integer value) {
                // The boxed parameter may be null, and null maps to IDLE.
                if (value == null) {
                    return PlayerController.PlayerState.IDLE;
                } else {
                    try {
                        PlayerController.PlayerState found = null;

                        // Scans in declaration order and stops at the first state whose code
                        // matches; for example, -9 yields LOADING_AND_PLAY_AFTER.
                        for (PlayerController.PlayerState state : PlayerController.PlayerState.values()) {
                            boolean matches = false;
                            if (value != null) {
                                matches = state.getValue() == value;
                            }

                            if (matches) {
                                found = state;
                                break;
                            }
                        }

                        // An unknown code such as 5 falls back to IDLE, so a parcel carrying an
                        // unexpected code still decodes.
                        return found == null ? PlayerController.PlayerState.IDLE : found;
                    } catch (IllegalArgumentException e) {
                        return PlayerController.PlayerState.IDLE;
                    }
                }
            }
        }
    }

    /**
     * The pause helper stands in for a Kotlin call that omits defaulted arguments; the mask marks
     * which parameters were left out.
     */
    public final class PlayerControllerDefaults {
        /**
         * Calls pause, using false for the argument when bit 1 of the mask is set.
         */
        public static void pause(PlayerController controller, boolean userInitiated, int mask, Object superCall) {
            // A non-null superCall always throws UnsupportedOperationException.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pause");
            }
            // The lowest mask bit means the flag was omitted, so mask 1 pauses with false even
            // when true was passed, while mask 0 keeps the given flag.
            if ((mask & 1) != 0) {
                userInitiated = false;
            }

            controller.pause(userInitiated);
        }
    }
}
