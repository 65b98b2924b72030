/*
 * Routes lifecycle events to an AppVisibilityListener: ON_START calls onMoveToForeground, ON_STOP
 * calls onMoveToBackground, and every other event is ignored. When a MethodCallsLogger is passed,
 * a call runs only if its approveCall returns true.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppVisibilityListener_LifecycleAdapter implements GeneratedAdapter {
    final AppVisibilityListener listener;

    AppVisibilityListener_LifecycleAdapter(AppVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean sub, MethodCallsLogger logger) {
        // Without a logger, every matching event calls straight through to the listener.
        boolean onAny = logger != null;
        // With sub set, nothing is called, whatever the event.
        if (sub) return;

        if (event == Lifecycle.Event.ON_START) {
            if (!onAny || logger.approveCall("onMoveToForeground", 1)) {
                listener.onMoveToForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!onAny || logger.approveCall("onMoveToBackground", 1)) {
                listener.onMoveToBackground();
            }
        }
    }
}
