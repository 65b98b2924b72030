package com.telvedex.app.android.core.framework.lifecycle;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards activity results to the registered ActivityResultCallbacks; drops them all on destroy.
 */
public final class ActivityResultRegistry implements DefaultLifecycleObserver {

    private final List<ActivityResultCallback> callbacks = new ArrayList<>();

    /**
     * Every callback sees every result. The loop runs over a copy, so a callback may remove itself
     * (as the profile's picture listener does).
     */
    public void dispatchResult(int requestCode, int result, Intent data) {
        for (ActivityResultCallback callback : new ArrayList<>(callbacks)) {
            callback.onActivityResult(requestCode, result, data);
        }
    }

    public void addCallback(ActivityResultCallback callback) {
        this.callbacks.add(callback);
    }

    /**
     * Adding the same callback twice keeps both; this drops only the first match.
     */
    public void removeCallback(ActivityResultCallback callback) {
        this.callbacks.remove(callback);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        callbacks.clear();
    }
}
