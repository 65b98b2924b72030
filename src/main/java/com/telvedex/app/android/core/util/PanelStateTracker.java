/*
 * Remembers the last settled state of a sliding-up panel in static flags. Those flags are shared
 * across every layout that reports through the single instance, so two panels using it would steer
 * each other. Only EXPANDED and COLLAPSED update the flags, and ANCHORED only reads them.
 */
package com.telvedex.app.android.core.util;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Redirects an anchored panel to collapsed or expanded, depending on the last settled state.
 */
public final class PanelStateTracker {
    public static final PanelStateTracker INSTANCE = new PanelStateTracker();

    /**
     * Starts as collapsed, so an anchor that arrives before any settled state sends the panel to
     * expanded.
     */
    private static boolean wasCollapsed = true;
    private static boolean wasExpanded = false;

    private PanelStateTracker() {
    }

    public final void onPanelStateChanged(SlidingUpPanelLayout.PanelState state, SlidingUpPanelLayout slidingLayout) {
        Intrinsics.checkNotNullParameter(slidingLayout, "slidingLayout");
        // A null state and any state other than the three handled below leave the flags unchanged
        // and do nothing.
        if (state != null) {
            switch (state) {
                case EXPANDED:
                    wasExpanded = true;
                    wasCollapsed = false;
                    return;
                case COLLAPSED:
                    wasExpanded = false;
                    wasCollapsed = true;
                    return;
                case ANCHORED:
                    if (wasExpanded) {
                        // The flags are not touched here. They change only when this method is
                        // next called with EXPANDED or COLLAPSED.
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        return;
                    } else if (wasCollapsed) {
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
