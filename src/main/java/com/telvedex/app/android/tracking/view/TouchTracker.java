/*
 * Turns raw touch events from a root view into tracking gestures. TouchTracker forwards each
 * MotionEvent to a GestureDetector subclass that, on ACTION_UP, first calls the listener's
 * onTouchUp and then runs normal detection. The listener keeps one flag, scrolled, which onScroll
 * sets and onTouchUp clears. A release after a scroll is therefore reported as a Drag, while a
 * plain tap arrives through onSingleTapUp as a Click. Both events carry raw screen coordinates,
 * the window size and the hit view's tracking name and path, and go to the TrackingEventListener
 * stored on the nearest fragment-tagged ancestor.
 */
package com.telvedex.app.android.tracking.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.telvedex.app.android.R;
import com.telvedex.app.android.appinfo.model.Point2D;
import com.telvedex.app.android.appinfo.model.ScreenSize;
import com.telvedex.app.android.core.framework.view.helpers.ViewExtensions;
import com.telvedex.app.android.core.framework.view.helpers.ViewGroupUtils;
import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.core.util.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TouchTracker {

    private final TouchGestureDetector detector;

    /**
     * window may be null, in which case the recorded window size falls back to 0 by 0.
     */
    public TouchTracker(View view, Window window) {
        Intrinsics.checkNotNullParameter(view, "root");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        ClickTrackingListener clickTrackingListener = new ClickTrackingListener(view, window);
        this.detector = new TouchGestureDetector(context, clickTrackingListener);
    }

    /**
     * Every event of a gesture, including down and up, must be passed in for taps and scrolls to
     * be detected.
     */
    public final void onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        this.detector.onTouchEvent(motionEvent);
    }

    private static final class TouchGestureDetector extends GestureDetector {

        /**
         * Stored so onTouchEvent can check whether the listener also implements TouchUpListener.
         */
        private final OnGestureListener listener;

        public interface TouchUpListener {
            void onTouchUp(MotionEvent motionEvent);
        }

        public TouchGestureDetector(Context context, OnGestureListener onGestureListener) {
            super(context, onGestureListener);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(onGestureListener, "listener");
            this.listener = onGestureListener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            // The up listener runs before the base detector sees the event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && (this.listener instanceof TouchUpListener)) {
                ((TouchUpListener) this.listener).onTouchUp(motionEvent);
            }
            // Because the up handling runs first, after a scroll the Drag is reported and scrolled
            // is cleared before the base detector processes ACTION_UP.
            return super.onTouchEvent(motionEvent);
        }
    }

    private static final class ClickTrackingListener extends GestureDetector.SimpleOnGestureListener
            implements TouchGestureDetector.TouchUpListener {

        private final View root;
        /**
         * Set by onScroll during a gesture and cleared only in onTouchUp, so it spans the move
         * events between down and up.
         */
        private boolean scrolled;
        private final ScreenSize windowSize;

        public ClickTrackingListener(View view, Window window) {
            Intrinsics.checkNotNullParameter(view, "root");
            this.root = view;
            // ScreenSize(0, 0) is used when window is null or getScreenSize returns null.
            ScreenSize screenSize = window != null ? ScreenUtils.getScreenSize(window) : null;
            if (screenSize == null) {
                screenSize = new ScreenSize(0, 0);
            }
            this.windowSize = screenSize;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            // Returning true marks the down as handled. That value reaches
            // TouchGestureDetector.onTouchEvent, whose result TouchTracker discards.
            return true;
        }

        // A release that ends a scroll is reported as a drag on the view under the finger.
        @Override
        public void onTouchUp(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            // The flag is cleared even when root is not a ViewGroup or no trackable view is under
            // the finger, so the next tap's release is not reported as a drag.
            if (this.scrolled) {
                if (this.root instanceof ViewGroup) {
                    // getRawX and getRawY are screen coordinates and are truncated to int before
                    // the hit test.
                    View target = ViewGroupUtils.findViewAt((ViewGroup) this.root, (int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                    if (target != null && isTrackable(target)) {
                        TrackingEventListener listener = findListener(target);
                        String trackingName = ViewTrackingKt.getTrackingName(target, true);
                        if (trackingName == null) {
                            trackingName = "";
                        }
                        // The fifth constructor parameter, the screen name, is left at its default.
                        GestureEvent.Drag drag = new GestureEvent.Drag(toRawPoint(motionEvent), this.windowSize, trackingName, ViewTrackingKt.getTrackingPath(target));
                        if (listener != null) {
                            listener.onTrackingEvent(drag);
                        }
                    }
                }
                this.scrolled = false;
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            View target;
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            if (this.root instanceof ViewGroup && (target = ViewGroupUtils.findViewAt((ViewGroup) this.root, (int) motionEvent.getRawX(), (int) motionEvent.getRawY())) != null && isTrackable(target)) {
                TrackingEventListener listener = findListener(target);
                String trackingName = ViewTrackingKt.getTrackingName(target, true);
                if (trackingName == null) {
                    trackingName = "";
                }
                GestureEvent.Click click = new GestureEvent.Click(toRawPoint(motionEvent), this.windowSize, trackingName, ViewTrackingKt.getTrackingPath(target));
                if (listener != null) {
                    listener.onTrackingEvent(click);
                }
            }
            // Always true, whether or not a Click was sent.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            this.scrolled = true;
            // The base SimpleOnGestureListener implementation returns false.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        private final Point2D<Integer> toRawPoint(MotionEvent motionEvent) {
            return new Point2D<>(Integer.valueOf((int) motionEvent.getRawX()), Integer.valueOf((int) motionEvent.getRawY()));
        }

        // Disabled views count only when tagged to ignore their disabled state;
        // views tagged as tracking-disabled never count.
        private final boolean isTrackable(View view) {
            boolean eligible;
            if (!view.isEnabled()) {
                Object tag = view.getTag(R.id.view_tag_tracking_ignore_disabled);
                // A tag that is not a Boolean counts as absent here and in the disabled check
                // below.
                Boolean ignoreDisabled = tag instanceof Boolean ? (Boolean) tag : null;
                eligible = ignoreDisabled != null && ignoreDisabled.booleanValue();
            } else {
                eligible = true;
            }
            if (eligible) {
                Object tag2 = view.getTag(R.id.view_tag_tracking_disabled);
                Boolean disabled = tag2 instanceof Boolean ? (Boolean) tag2 : null;
                return disabled == null || !disabled.booleanValue();
            }
            return false;
        }

        /**
         * The fragment-tagged ancestor's tag is cast to TrackingEventListener, so a tag of another
         * type throws ClassCastException. With no such ancestor the result is null and the caller
         * drops the event.
         */
        private final TrackingEventListener findListener(View view) {
            View ancestor = ViewExtensions.findAncestorWithTag(view, R.id.view_tag_fragment);
            if (ancestor != null) {
                return (TrackingEventListener) ancestor.getTag(R.id.view_tag_fragment);
            }
            return null;
        }
    }
}
