/*
 * Contract for an object that attaches or detaches a typed VideoPlayer, returns it or null, and
 * pauses or resumes playback.
 */
package com.telvedex.app.android.core.framework.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlayerHolder<T extends VideoPlayer> {

    void attachPlayer(@NonNull T player);


    void pausePlayback();

    void detachPlayer();

    void resumePlayback();

    @Nullable
    T getPlayer();
}
