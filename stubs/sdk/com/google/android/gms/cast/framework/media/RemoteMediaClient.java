package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast SDK's RemoteMediaClient (outside service: Google Cast): the player on a
 * Cast device. The stand-in never reaches one (there is no CastSession).
 */
public abstract class RemoteMediaClient {

    public abstract int getPlayerState();
}
