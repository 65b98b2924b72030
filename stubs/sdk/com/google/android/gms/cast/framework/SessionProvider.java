package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast SDK's SessionProvider (outside service: Google Cast). The stand-in opens
 * no sessions, so it takes no providers beyond the options' own.
 */
public abstract class SessionProvider {
}
