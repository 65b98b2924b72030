package com.telvedex.app.android.core.framework.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * LifecycleObserver that is told when the app moves to foreground (ON_START) or background (ON_STOP).
 */
public interface AppVisibilityListener extends LifecycleObserver {
    /**
     * Fires on every ON_START of the observed lifecycle, not only the first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground();

    /**
     * Fires on every ON_STOP, so it pairs with each ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onMoveToBackground();
}
