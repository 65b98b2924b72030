/*
 * Grid layout manager that runs a stored completion action after the superclass finishes each
 * layout pass, if an action is held; with no action it behaves like a plain GridLayoutManager.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Custom [GridLayoutManager]
 * Sends a notification when layout is complete
 */
public final class NotifyingGridLayoutManager extends GridLayoutManager {
    private Function0<Unit> onLayoutCompletedAction;

    public NotifyingGridLayoutManager(final Context context, final int spanCount, final int orientation,
            final boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(final RecyclerView.State state) {
        // The superclass runs first, so the action sees the finished layout.
        super.onLayoutCompleted(state);
        if (onLayoutCompletedAction != null) {
            onLayoutCompletedAction.invoke();
        }
    }
}
