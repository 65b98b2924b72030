/*
 * Exposes one connected flag, which ConnectionStatus combines across several items.
 */
package com.telvedex.app.android.network;

public interface ConnectionItem {
    boolean isConnected();
}
