/*
 * Derives a scroll direction from successive positions and keeps the previous direction, so
 * callers can detect a reversal after each update.
 */
package com.telvedex.app.android.core.framework.view;

public final class ScrollDirectionTracker {
    private ScrollDirection direction;
    private float lastPosition;
    private ScrollDirection previousDirection;

    public ScrollDirectionTracker() {
        ScrollDirection scrollDirection = ScrollDirection.NONE;
        this.direction = scrollDirection;
        this.previousDirection = scrollDirection;
    }

    public final ScrollDirection getDirection() {
        return this.direction;
    }

    public final boolean hasDirectionChanged() {
        return this.direction != this.previousDirection;
    }

    public final void onPositionChanged(float position) {
        this.previousDirection = this.direction;
        // A zero or positive change counts as UP, so a repeated position keeps reporting UP.
        // lastPosition starts at 0, so a first call with 10 gives UP, and hasDirectionChanged is
        // then true against NONE.
        this.direction = position - this.lastPosition >= ((float) 0) ? ScrollDirection.UP : ScrollDirection.DOWN;
        this.lastPosition = position;
    }
}
