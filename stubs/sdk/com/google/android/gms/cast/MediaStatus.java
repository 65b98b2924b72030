package com.google.android.gms.cast;

/** Stand-in for the Cast SDK's MediaStatus values (outside service: Google Cast). */
public final class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private MediaStatus() {
    }
}
