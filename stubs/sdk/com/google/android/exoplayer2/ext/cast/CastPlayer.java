package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Stand-in for ExoPlayer's CastPlayer (the Cast extension needs the real Cast SDK; outside
 * service: Google Cast). As the extension does, it follows the Cast stand-in's sessions: it tells
 * its listener when one becomes available or goes, and loads items into the session's device
 * (RemoteMediaClient). The player itself stays idle with no commands available (the served
 * SimpleBasePlayer ignores every call).
 */
public class CastPlayer extends SimpleBasePlayer {
    private RemoteMediaClient remoteMediaClient;
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        remoteMediaClient = session == null ? null : session.getRemoteMediaClient();
        // Only a start and an end are followed, unlike the extension, which also takes a resumed
        // session and drops a suspended one.
        castContext.getSessionManager().addSessionManagerListener(new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                remoteMediaClient = session.getRemoteMediaClient();
                if (sessionAvailabilityListener != null) {
                    sessionAvailabilityListener.onCastSessionAvailable();
                }
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                remoteMediaClient = null;
                if (sessionAvailabilityListener != null) {
                    sessionAvailabilityListener.onCastSessionUnavailable();
                }
            }
        }, CastSession.class);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return remoteMediaClient != null;
    }

    /** Null without a session, as in the extension. */
    public PendingResult<?> loadItem(MediaQueueItem item, long positionMs) {
        return remoteMediaClient == null ? null
                : remoteMediaClient.queueLoad(new MediaQueueItem[] {item}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, positionMs, null);
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).setPlaybackState(Player.STATE_IDLE).build();
    }
}
