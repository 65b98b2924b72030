/*
 * Base of three immutable change records. Each names the ConnectionItem that changed and holds one
 * piece of its previous state: the connected flag, the link properties or the network
 * capabilities.
 */
package com.telvedex.app.android.network.state;

import android.net.LinkProperties;
import android.net.NetworkCapabilities;

import com.telvedex.app.android.network.ConnectionItem;

/**
 * One change of a ConnectionItem's state, carrying the value that the change replaced.
 */
public abstract class ConnectionChange {
    private final ConnectionItem source;

    /**
     * The constructor is package-private, so only classes in this package can subclass it. The
     * source is stored as given, and null is not rejected.
     */
    ConnectionChange(ConnectionItem source) {
        this.source = source;
    }

    public final ConnectionItem getSource() {
        return source;
    }

    public static final class ConnectedChange extends ConnectionChange {
        private final boolean wasConnected;

        /**
         * The constructor stores the state from before the change. For example, a source that has
         * just connected produces a ConnectedChange with wasConnected false.
         */
        public ConnectedChange(ConnectionItem source, boolean wasConnected) {
            super(source);
            this.wasConnected = wasConnected;
        }

        /**
         * The source's connected state before this change.
         */
        public boolean isConnected() {
            return wasConnected;
        }
    }

    public static final class LinkPropertiesChange extends ConnectionChange {
        private final LinkProperties oldLinkProperties;

        public LinkPropertiesChange(ConnectionItem source, LinkProperties oldLinkProperties) {
            super(source);
            this.oldLinkProperties = oldLinkProperties;
        }
    }

    public static final class NetworkCapabilitiesChange extends ConnectionChange {
        private final NetworkCapabilities oldNetworkCapabilities;

        public NetworkCapabilitiesChange(ConnectionItem source, NetworkCapabilities oldNetworkCapabilities) {
            super(source);
            this.oldNetworkCapabilities = oldNetworkCapabilities;
        }
    }
}
