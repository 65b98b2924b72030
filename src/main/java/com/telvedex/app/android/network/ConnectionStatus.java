package com.telvedex.app.android.network;

public interface ConnectionStatus {
    boolean hasConnectedItem();

    boolean isNotConnected();

    Iterable<ConnectionItem> getItems();

    boolean isConnected();

    final class DefaultImpls {
        /**
         * Returns true at the first connected item. Empty items give false.
         */
        public static boolean hasConnectedItem(ConnectionStatus status) {
            for (ConnectionItem item : status.getItems()) {
                if (item.isConnected()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * This is just the negation of isConnected on the status.
         */
        public static boolean isNotConnected(ConnectionStatus status) {
            return !status.isConnected();
        }

        public static boolean isConnected(ConnectionStatus status) {
            return status.isConnected();
        }
    }
}
