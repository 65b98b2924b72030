/*
 * Defines the playback contract: prepare a URI, looping or not, then play or pause. Players report
 * their states through VideoPlayerListener callbacks. VideoPlayerListenerDefaults supplies empty
 * bodies for three of those callbacks, and VideoPlaybackKt.prepare fills in default arguments
 * through a bit mask.
 */
package com.telvedex.app.android.core.framework.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VideoPlayer {

    void prepare(@NonNull String uri, boolean loop);


    void pause();

    void play();
    public interface VideoPlayerListener {

        void onReady(@NonNull VideoPlayer player);

        void onError(@NonNull VideoPlayer player, @NonNull Throwable throwable);

        void onEnded(@NonNull VideoPlayer player);

        void onBuffering(@NonNull VideoPlayer player);

        void onIdle(@NonNull VideoPlayer player);


        public static final class VideoPlayerListenerDefaults {

            public static void onReady(@NonNull VideoPlayerListener listener, @NonNull VideoPlayer player) {
            }

            public static void onError(@NonNull VideoPlayerListener listener,@NonNull VideoPlayer player,@NonNull Throwable throwable) {
            }

            public static void onEnded(@NonNull VideoPlayerListener listener,@NonNull VideoPlayer player) {
            }
        }
    }



    final class VideoPlaybackKt {

        /**
         * A set bit 2 in mask means loop was omitted, so it becomes false; for example, mask 2
         * with loop true still prepares without looping. Bit 1 is not read, and a non-null
         * superMarker throws.
         */
        public static void prepare(@NonNull VideoPlayer player, @NonNull String uri, boolean loop, int mask, @Nullable Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepare");
            }

            if ((mask & 2) != 0) {
                loop = false;
            }

            player.prepare(uri, loop);
        }
    }
}
