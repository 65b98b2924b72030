/*
 * Contract for an action that reports through isAvailable whether it is available.
 */
package com.telvedex.app.android.action.model;

public interface ActionCheck {
    boolean isAvailable();
}
