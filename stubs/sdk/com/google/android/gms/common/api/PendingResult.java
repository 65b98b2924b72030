package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' PendingResult (outside service: Google Cast; play-services-
 * base is not served, its Status is): the result of a Cast request, which the Cast device
 * stand-in (RemoteMediaClient) completes at once.
 */
public abstract class PendingResult<R extends Result> {

    public abstract void addStatusListener(StatusListener listener);

    public interface StatusListener {
        void onComplete(Status status);
    }
}
