/*
 * Tracks one network's connected flag, link properties and capabilities, and reports every change
 * through a callback. Each setter saves the old value, stores the new one, then invokes the
 * callback with a ConnectionChange carrying this monitor and the previous value. The receiver
 * therefore reads the new state from the monitor itself.
 */
package com.telvedex.app.android.network;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.telvedex.app.android.network.state.ConnectionChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectionMonitor implements ConnectionItem {
    private boolean isConnected;
    private LinkProperties linkProperties;
    private NetworkCapabilities networkCapabilities;
    private Function1<? super ConnectionChange, Unit> changeCallback;

    public ConnectionMonitor(Function2<? super ConnectionItem, ? super ConnectionChange, Unit> callback) {
        // Wraps the two-argument callback so that each change also passes this monitor as the
        // ConnectionItem. Using this inside the constructor works because the lambda runs only on
        // later setter calls.
        changeCallback = change -> {
            callback.invoke(this, change);
            return Unit.INSTANCE;
        };
    }

    @Override
    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        // The callback fires even when the value does not change. For example, calling
        // setConnected(true) twice gives two ConnectedChange events, the second with old value
        // true.
        boolean wasConnected = isConnected;
        isConnected = connected;
        changeCallback.invoke(new ConnectionChange.ConnectedChange(this, wasConnected));
    }

    public void setLinkProperties(LinkProperties linkProperties) {
        LinkProperties oldLinkProperties = this.linkProperties;
        this.linkProperties = linkProperties;
        // The old value is null on the first call, since the field starts unset.
        changeCallback.invoke(new ConnectionChange.LinkPropertiesChange(this, oldLinkProperties));
    }

    public NetworkCapabilities getNetworkCapabilities() {
        return networkCapabilities;
    }

    public void setNetworkCapabilities(NetworkCapabilities networkCapabilities) {
        NetworkCapabilities oldNetworkCapabilities = this.networkCapabilities;
        this.networkCapabilities = networkCapabilities;
        changeCallback.invoke(new ConnectionChange.NetworkCapabilitiesChange(this, oldNetworkCapabilities));
    }

    public void onNetworkLost(Network network) {
    }
}
