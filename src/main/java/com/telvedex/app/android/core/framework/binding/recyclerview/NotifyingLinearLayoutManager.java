/*
 * Linear layout manager with a chosen orientation and no reversed layout. It runs a
 * caller-supplied action each time a layout pass completes, and setOnLayoutCompletedAction
 * installs that action or, with null, clears it.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Custom [LinearLayoutManager]
 * Sends a notification when layout is complete
 */
public class NotifyingLinearLayoutManager extends LinearLayoutManager {
    private Function0<Unit> onLayoutCompletedAction;

    public NotifyingLinearLayoutManager(final Context context, final int orientation) {
        super(context, orientation, false);
    }

    public final void setOnLayoutCompletedAction(
            final Function0<Unit> action
    ) {
        this.onLayoutCompletedAction = action;
    }

    @Override
    public void onLayoutCompleted(final RecyclerView.State state) {
        // Calling the superclass first means the action runs only after the layout state is final.
        super.onLayoutCompleted(state);
        if (onLayoutCompletedAction != null) {
            onLayoutCompletedAction.invoke();
        }
    }
}
