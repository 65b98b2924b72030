package com.telvedex.app.android.core.framework.binding.recyclerview;

/**
 * Implemented by any Item that is grouped with other items and wants to receive color from an
 * assigned set of colors based on group position
 */
public interface ColorTarget {
    /**
     * Called by GroupedColorAdapter every time a list is submitted, not only once.
     */
    void setColor(int color);
}
