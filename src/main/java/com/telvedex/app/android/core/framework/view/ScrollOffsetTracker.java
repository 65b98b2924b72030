/*
 * Scroll listener base that sums the dx and dy deltas RecyclerView reports, giving the total
 * offset since it began receiving events.
 */
package com.telvedex.app.android.core.framework.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollOffsetTracker extends RecyclerView.OnScrollListener {
    private int totalDx;
    private int totalDy;

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Totals start at 0 when the listener is created, so they measure from that point, and a
        // scroll back past it makes them negative.
        this.totalDx += dx;
        this.totalDy += dy;
    }

    public final int getTotalDy() {
        return this.totalDy;
    }
}
