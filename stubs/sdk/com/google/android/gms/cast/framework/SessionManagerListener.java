package com.google.android.gms.cast.framework;

/** Stand-in for the Cast SDK's SessionManagerListener (outside service: Google Cast): a session started or ended. */
public interface SessionManagerListener<T> {
    void onSessionStarted(T session, String sessionId);

    void onSessionEnded(T session, int error);
}
