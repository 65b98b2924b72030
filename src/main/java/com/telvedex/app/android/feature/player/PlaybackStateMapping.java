package com.telvedex.app.android.feature.player;

import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;

/**
 * Maps each playback status to the case number used when switching on it.
 */
public final class PlaybackStateMapping {

    /**
     * Sized from values(), so every status has a slot; a status not set below stays 0 and matches
     * no case.
     */
    public static final int[] PLAYBACK_STATUS = new int[PlayerController.PlayerState.values().length];

    static {
        PLAYBACK_STATUS[PlayerController.PlayerState.PAUSED.ordinal()] = 1;
        PLAYBACK_STATUS[PlayerController.PlayerState.PLAYING.ordinal()] = 2;
        PLAYBACK_STATUS[PlayerController.PlayerState.LOADING.ordinal()] = 3;
        PLAYBACK_STATUS[PlayerController.PlayerState.LOADING_AND_PLAY_AFTER.ordinal()] = 4;
    }
}
