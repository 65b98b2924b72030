package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallStateUpdatedListener (outside service: Google Play in-app updates). */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
