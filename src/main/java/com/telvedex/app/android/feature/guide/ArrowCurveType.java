/*
 * Which side of the straight start-to-end line the arrow bows toward.
 */
package com.telvedex.app.android.feature.guide;

public enum ArrowCurveType {
    COUNTER_CLOCKWISE,
    CLOCKWISE
}
