package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast SDK's SessionManager (outside service: Google Cast). CastContext starts a
 * session when a Cast route is selected and ends it when the route is unselected; the listeners
 * (ExoPlayer's CastPlayer) hear of both.
 */
public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentCastSession;

    SessionManager() {
    }

    /**
     * The class is ignored; the Cast SDK filters listeners by it.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.add(listener);
    }

    void startSession() {
        currentCastSession = new CastSession(new RemoteMediaClient());
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(currentCastSession, String.valueOf(currentCastSession.hashCode()));
        }
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    /**
     * stopCasting is ignored; the Cast SDK stops the receiver app with it.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession ended = currentCastSession;
        if (ended != null) {
            currentCastSession = null;
            for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnded(ended, 0);
            }
        }
    }
}
