/*
 * Something that accepts IntListener registrations for int values.
 */
package com.telvedex.app.android.core.framework.listeners;

public interface ListenerSource {
    void addListener(IntListener listener);
}
