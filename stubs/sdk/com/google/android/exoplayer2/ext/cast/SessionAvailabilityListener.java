package com.google.android.exoplayer2.ext.cast;

/** Stand-in for ExoPlayer's Cast extension listener (outside service: Google Cast). */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
