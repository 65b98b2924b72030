/*
 * Derives connection state from an iterable of ConnectionItem. The status is connected when at
 * least one item reports connected, and not connected otherwise, including when there are no
 * items.
 */
package com.telvedex.app.android.network;

public interface ConnectionStatus {
    default boolean hasConnectedItem() {
        return DefaultImpls.hasConnectedItem(this);
    }

    default boolean isNotConnected() {
        return DefaultImpls.isNotConnected(this);
    }

    Iterable<ConnectionItem> getItems();

    /**
     * An implementation may override this, and isNotConnected follows the override because it
     * calls status.isConnected().
     */
    default boolean isConnected() {
        return DefaultImpls.isConnected(this);
    }

    final class DefaultImpls {
        public static boolean hasConnectedItem(ConnectionStatus status) {
            // Stops at the first connected item and returns false for an empty iterable. For
            // example, items reporting false, true, false return true after checking two.
            for (ConnectionItem item : status.getItems()) {
                if (item.isConnected()) {
                    return true;
                }
            }
            return false;
        }

        public static boolean isNotConnected(ConnectionStatus status) {
            return !status.isConnected();
        }

        /**
         * Connected while any item is.
         */
        public static boolean isConnected(ConnectionStatus status) {
            return hasConnectedItem(status);
        }
    }
}
