package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for the Cast SDK's CastSession (outside service: Google Cast). The stand-in never
 * opens one (SessionManager.getCurrentCastSession is always null).
 */
public abstract class CastSession {

    public abstract RemoteMediaClient getRemoteMediaClient();
}
