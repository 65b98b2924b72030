/*
 * A NestedScrollView that tells registered listeners when scrolling starts and stops, and logs an
 * analytics event when a second child is added. DRAGGING is sent when a nested scroll starts,
 * whether this view or a descendant starts it. IDLE is sent after a nested scroll stops, and also
 * when a scroll change lands at the origin while the last recorded scroll type is non-touch. Each
 * start and stop stores its type in lastTouchType, which the at-rest check reads.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvedex.app.android.core.framework.FragmentContextHolder;

import java.util.ArrayList;
import java.util.List;

public final class CustomNestedScrollView extends NestedScrollView {
    public enum ScrollState {
        IDLE, DRAGGING
    }
    public interface ScrollListener {
        void onScrollStateChanged(CustomNestedScrollView view, ScrollState state);
    }

    /**
     * Taken from the constructor's context; logChildReplacement checks it for null before logging.
     */
    private FirebaseAnalytics analytics;

    private FragmentContextHolder contextHolder;

    // Type of the last nested scroll; 1 is a non-touch (fling) scroll
    private int lastTouchType = 1;

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    private final List<ScrollListener> listeners = new ArrayList<>();


    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    private final void notifyListeners(ScrollState state) {
        for (ScrollListener listener : listeners)
            listener.onScrollStateChanged(this, state);
    }

    // True when a non-touch scroll has come back to the origin
    private final boolean isAtRest(int scrollX, int scrollY) {
        return (lastTouchType == 1 && scrollX == 0 && scrollY == 0);
    }

    private final void logChildReplacement(String existing, String newChild) {
        Bundle bundle = new Bundle();
        // String.valueOf writes a null holder as the text "null" instead of failing.
        bundle.putString("context_holder", String.valueOf(contextHolder));
        bundle.putString("view_existing", existing);
        bundle.putString("view_new", newChild);
        if (analytics != null) { analytics.logEvent("error_adding_multiple_children", bundle); }
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        lastTouchType = type;
        // Listeners get DRAGGING before the superclass starts the scroll, so they get it even when
        // the start returns false.
        notifyListeners(ScrollState.DRAGGING);
        return super.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        lastTouchType = type;
        // The superclass stop runs first, so listeners that get IDLE see the scroll already
        // stopped.
        super.stopNestedScroll(type);
        notifyListeners(ScrollState.IDLE);
    }

    public final void addScrollListener(@NonNull ScrollListener listener) {
        listeners.add(listener);
    }

    // Only one child is allowed: existing children are removed and the replacement is reported
    @Override
    public void addView(View child) {
        // Adding a second view removes the first and logs the event, so only one child remains. A
        // null child still clears the existing children but logs nothing.
        if (getChildCount() > 0) {
            removeAllViews();
            if (child != null) {
                Class clazz = child.getClass();
                if (clazz != null) {
                    String newChild = clazz.getName();
                    if (newChild != null) {
                        String existing = child.getClass().getName();
                        logChildReplacement(existing, newChild);
                    }
                }
            }
        }
        super.addView(child);
    }

    @Nullable
    public final FragmentContextHolder getContextHolder() {
        return this.contextHolder;
    }

    public final int getLastTouchType() {
        return this.lastTouchType;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Runs when a descendant starts a nested scroll, so one gesture can send DRAGGING both
        // here and from startNestedScroll.
        lastTouchType = type;
        notifyListeners(ScrollState.DRAGGING);
        return super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // For example, a fling with lastTouchType 1 that ends at scrollX 0 and scrollY 0 sends
        // IDLE here, as well as any IDLE from stopNestedScroll.
        if (isAtRest(scrollX, scrollY))
            notifyListeners(ScrollState.IDLE);
    }

    /**
     * Does not affect scrolling; the holder is only read into the analytics bundle.
     */
    public final void setContextHolder(@Nullable FragmentContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
