package com.telvedex.app.android.feature.player;

import com.telvedex.app.android.feature.listen.model.player.state.PlaybackStatus;

/**
 * Maps each playback status to the case number used when switching on it.
 */
public final class PlaybackStateMapping {

    /**
     * Sized from values(), so every status has a slot; a status not set below stays 0 and matches
     * no case.
     */
    public static final int[] PLAYBACK_STATUS = new int[PlaybackStatus.values().length];

    static {
        PLAYBACK_STATUS[PlaybackStatus.PAUSED.ordinal()] = 1;
        PLAYBACK_STATUS[PlaybackStatus.PLAYING.ordinal()] = 2;
        PLAYBACK_STATUS[PlaybackStatus.LOADING.ordinal()] = 3;
        PLAYBACK_STATUS[PlaybackStatus.LOADING_AND_PLAY_AFTER.ordinal()] = 4;
    }
}
