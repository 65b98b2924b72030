/*
 * Extends the library's panel layout with one query, isPanelExpanded, which compares getPanelState
 * with EXPANDED. The three constructors pass their arguments straight to the library layout.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The sliding panel of the telvedex screen (fragment_telvedex): the library's panel layout, which
 * also answers whether its panel is expanded.
 */
public class SlidingUpPanelLayout2 extends SlidingUpPanelLayout {

    public SlidingUpPanelLayout2(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor, so this one lets the view be declared
     * in XML.
     */
    public SlidingUpPanelLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True only in the EXPANDED state; an anchored panel does not count.
     */
    public final boolean isPanelExpanded() {
        return getPanelState() == PanelState.EXPANDED;
    }
}
