/*
 * Contract for finding named VideoPlayer instances, creating one on demand, exposing the
 * name-to-player map and releasing a player by name.
 */
package com.telvedex.app.android.core.framework.video;

import androidx.annotation.NonNull;

import java.util.Map;

public interface VideoPlayerRegistry  {

    @NonNull
    Map<String, VideoPlayer> getPlayers();

    @NonNull
    VideoPlayer getOrCreate(@NonNull String name);


    void release(@NonNull String name);
}
