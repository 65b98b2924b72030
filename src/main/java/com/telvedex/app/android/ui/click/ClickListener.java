/*
 * Forwards a view click to an ItemClickHandler together with a position fixed when the listener is
 * made, so one handler can serve several rows.
 */
package com.telvedex.app.android.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ItemClickHandler handler;
    final int position;

    public ClickListener(ItemClickHandler itemClickHandler, int position) {
        this.handler = itemClickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes on the clicked view; a null handler fails here with NullPointerException, not at
        // construction.
        this.handler.onItemClick(this.position, view);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }
}
