package com.telvedex.app.android.core.framework.listeners;

/**
 * Receives int values.
 */
public interface IntListener {
    /**
     * Receives only the new value; the previous one is not passed.
     */
    void onValue(int newValue);
}
