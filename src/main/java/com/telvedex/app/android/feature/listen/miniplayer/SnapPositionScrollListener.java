/*
 * Reports which adapter position a SnapHelper would snap to, and calls the callback only when that
 * position changes. Depending on the mode, the check runs on every scroll event or only when
 * scrolling settles to idle. The last reported position is kept in snapPosition. Callers can reset
 * it so the next check reports again, or set it so a known position goes unreported.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SnapPositionScrollListener extends RecyclerView.OnScrollListener {
    private NotifyMode behavior;
    private SnapPositionCallback callback;
    /**
     * -1 means nothing reported yet, so the first snap view found triggers the callback.
     */
    private int snapPosition;
    private final SnapHelper snapHelper;

    public enum NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    public interface SnapPositionCallback {
        void onSnapPositionChanged(int position);
    }

    private final void notifySnapPosition(RecyclerView recyclerView) {
        View snapView = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            int newSnapPosition = layoutManager.getPosition(snapView);
            boolean snapPositionChanged = newSnapPosition != this.snapPosition;
            if (snapPositionChanged) {
                SnapPositionCallback currentCallback = this.callback;
                // With no callback the new position is still recorded, so changes are tracked
                // without being reported.
                if (currentCallback != null) {
                    currentCallback.onSnapPositionChanged(newSnapPosition);
                }
                this.snapPosition = newSnapPosition;
            }
        }
    }

    public SnapPositionScrollListener(SnapHelper snapHelper, SnapPositionCallback snapPositionCallback, NotifyMode notifyMode) {
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        Intrinsics.checkNotNullParameter(notifyMode, "behavior");
        this.snapHelper = snapHelper;
        this.callback = snapPositionCallback;
        this.behavior = notifyMode;
        this.snapPosition = -1;
    }

    public SnapPositionScrollListener(SnapHelper snapHelper, SnapPositionCallback snapPositionCallback, NotifyMode notifyMode, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the callback and bit 4 selects NOTIFY_ON_SCROLL_STATE_IDLE; the
        // SnapHelper is always taken as given.
        this(snapHelper, (mask & 2) != 0 ? null : snapPositionCallback, (mask & 4) != 0 ? NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE : notifyMode);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (this.behavior == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (this.behavior == NotifyMode.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView);
        }
    }

    public final void resetSnapPosition() {
        // After a reset the next check reports the snap position even if it has not moved.
        this.snapPosition = -1;
    }

    public final void setSnapPosition(int snapPosition) {
        // Setting the position the list is about to snap to keeps that snap from being reported.
        this.snapPosition = snapPosition;
    }
}
