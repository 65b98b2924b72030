/*
 * Receives ConnectionEvent values through onEvent and exposes isActive and isReady flags.
 * DefaultImpls returns true for both, whatever listener it is given.
 */
package com.telvedex.app.android.network;

import com.telvedex.app.android.network.state.ConnectionEvent;

public interface ConnectionListener {

    boolean isActive();

    boolean isReady();

    void onEvent(ConnectionEvent event);

    final class DefaultImpls {
        public static boolean isActive(ConnectionListener listener) {
            return true;
        }

        public static boolean isReady(ConnectionListener listener) {
            return true;
        }
    }
}
