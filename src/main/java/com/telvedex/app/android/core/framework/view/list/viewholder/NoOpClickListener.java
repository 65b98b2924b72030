/*
 * Shared click listener with an empty onClick; installing it replaces an earlier row click handler
 * without adding one of its own.
 */
package com.telvedex.app.android.core.framework.view.list.viewholder;

import android.view.View;

/**
 * Swallows clicks on the item itself.
 */
final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    public final void onClick(View it) {
    }
}
