package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.api.PendingResult;

/**
 * Stand-in for ExoPlayer's CastPlayer (the Cast extension needs the real Cast SDK; outside
 * service: Google Cast). No Cast session ever becomes available here, so the player stays idle
 * with no commands available (the served SimpleBasePlayer ignores every call) and its listener
 * is never called.
 */
public class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
    }

    public boolean isCastSessionAvailable() {
        return castContext.getSessionManager().getCurrentCastSession() != null;
    }

    /** Null without a session, as in the extension. */
    public PendingResult<?> loadItem(MediaQueueItem item, long positionMs) {
        return null;
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).setPlaybackState(Player.STATE_IDLE).build();
    }
}
