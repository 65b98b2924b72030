/*
 * Handler that, while its lifecycle is paused, keeps copies of dispatched messages instead of
 * handling them and puts them back at the front of the queue on resume. It observes the lifecycle
 * it is given and stops on destroy; without one, nothing registers it for pausing.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Stack;

/**
 * A handler that holds back messages while the lifecycle is paused and re-sends them when it resumes.
 */
public final class LifecycleHandler extends Handler implements DefaultLifecycleObserver {
    private final Lifecycle lifecycle;

    private boolean paused;
    private final Stack<Message> pendingMessages;

    public LifecycleHandler(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        pendingMessages = new Stack<>();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        paused = false;
        while (!pendingMessages.empty()) {
            // The stack pops newest first and each goes to the front, so held A then B return as
            // A, B, in their first order.
            sendMessageAtFrontOfQueue(pendingMessages.pop());
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (paused) {
            // A copy is kept because the looper recycles msg once this call returns.
            pendingMessages.push(Message.obtain(msg));
        } else {
            super.dispatchMessage(msg);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        paused = true;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) lifecycle.removeObserver(this);
    }

    public LifecycleHandler() {
        this(null);
    }
}
