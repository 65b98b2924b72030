/*
 * Twelve rectangle points where arrow ends attach: corners, side midpoints, and top and bottom
 * quarter points.
 */
package com.telvedex.app.android.feature.guide;

public enum ArrowAnchor {
    TOP_LEFT,
    TOP_LEFT_CENTER,
    TOP_CENTER,
    TOP_RIGHT_CENTER,
    TOP_RIGHT,
    RIGHT_CENTER,
    BOTTOM_RIGHT,
    BOTTOM_RIGHT_CENTER,
    BOTTOM_CENTER,
    BOTTOM_LEFT_CENTER,
    BOTTOM_LEFT,
    LEFT_CENTER
}
