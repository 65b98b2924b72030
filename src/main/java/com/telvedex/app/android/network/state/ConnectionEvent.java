/*
 * An immutable value holding one flag, fixed at construction, that tells listeners whether the
 * device is connected after the change.
 */
package com.telvedex.app.android.network.state;

/**
 * Published on ConnectionLiveData when the device's overall connectivity changes.
 */
public final class ConnectionEvent {
    private final boolean connected;

    public ConnectionEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
