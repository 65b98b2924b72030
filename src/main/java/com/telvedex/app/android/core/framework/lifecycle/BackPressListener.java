package com.telvedex.app.android.core.framework.lifecycle;

/**
 * Receives back presses.
 */
public interface BackPressListener {
    /**
     * Handles a back press.
     * @return true if the back press was handled.
     */
    boolean onBackPressed();
}
