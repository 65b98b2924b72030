package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast SDK's SessionManager (outside service: Google Cast). No Cast device is
 * found here, so there is never a current session.
 */
public class SessionManager {

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public void endCurrentSession(boolean stopCasting) {
    }
}
