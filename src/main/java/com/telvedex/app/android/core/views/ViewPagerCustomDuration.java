/*
 * A ViewPager whose page-change scroll lasts a settable time. The constructor uses reflection to
 * swap the pager's scroller for a DurationScroller. setScrollDuration later changes the duration
 * that scroller uses for each scroll it starts.
 */
package com.telvedex.app.android.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public final class ViewPagerCustomDuration extends ViewPager {

    /**
     * Ignores the duration callers request and substitutes its own, 500 ms until setDuration is
     * called; the four-argument form is redirected the same way.
     */
    private final class DurationScroller extends Scroller {
        private int duration = 500;
        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }
        public final void setDuration(int durationMs) {
            duration = durationMs;
        }
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    /**
     * Stays null if the reflective swap throws; setScrollDuration then has no effect and the pager
     * keeps its own timing.
     */
    private DurationScroller scroller;

    public ViewPagerCustomDuration(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Replace ViewPager's private scroller so the scroll duration can be set
        try {
            // Looked up on ViewPager.class because getDeclaredField only sees fields declared by
            // that exact class, not inherited ones; setAccessible is needed to write a private
            // field.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            scroller = new DurationScroller(context, new DecelerateInterpolator());
            declaredField.set(this, scroller);
        } catch (Exception e) {
        }
    }

    /**
     * Affects scrolls started after this call; a scroll already running keeps the duration it
     * started with.
     */
    public final void setScrollDuration(int intervalMillis) {
        DurationScroller durationScroller = scroller;
        if (durationScroller != null) {
            durationScroller.setDuration(intervalMillis);
        }
    }
}
