package com.telvedex.app.android.menu.action;

/**
 * Handles offline state.
 */
public interface OfflineHandler {

    /**
     * Called by ItemActionRouter in place of any item handler while disconnected.
     */
    void handleOffline();
}
