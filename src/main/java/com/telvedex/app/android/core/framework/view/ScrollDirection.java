/*
 * Directions used by the scroll tracker and listener; NONE is the tracker's starting value.
 */
package com.telvedex.app.android.core.framework.view;

public enum ScrollDirection {
    UP,
    DOWN,
    NONE
}
