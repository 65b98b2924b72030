/*
 * Callback for gesture events, such as TouchTracker's Click and Drag events.
 */
package com.telvedex.app.android.tracking.view;

import com.telvedex.app.android.gesture.GestureEvent;

public interface TrackingEventListener {
    void onTrackingEvent(GestureEvent gestureEvent);
}
