/*
 * Records the top system window inset delivered to a view so other code can read it later through
 * getSystemTopInset. The value stays 0 until the first insets dispatch.
 */
package com.telvedex.app.android.core.framework.view;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsTracker {
    private int systemTopInset;

    /**
     * Lets the anonymous insets listener write the private field.
     */
    public static final void setSystemTopInset(WindowInsetsTracker tracker, int inset) {
        tracker.systemTopInset = inset;
    }

    public final int getSystemTopInset() {
        return this.systemTopInset;
    }

    public final void listenForInsets(View view) {
        // This listener replaces the view's own onApplyWindowInsets handling, and it returns the
        // insets unchanged instead of consuming them.
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override // android.view.View.OnApplyWindowInsetsListener
            public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
                WindowInsetsTracker windowInsetsTracker = WindowInsetsTracker.this;
                WindowInsetsTracker.setSystemTopInset(windowInsetsTracker, windowInsets.getSystemWindowInsetTop());
                return windowInsets;
            }
        });
    }
}
