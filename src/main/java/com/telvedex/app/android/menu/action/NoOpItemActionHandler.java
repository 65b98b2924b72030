package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.model.ActionEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Object that can be used if no action is possible, or desired for a class T.
 */
public final class NoOpItemActionHandler implements ItemActionHandler {

    /**
     * Returns a flow that completes at once without emitting.
     */
    @Override public <T extends BaseItem> Flow<ActionEvent> execute(final MenuItem menuItem, final T baseItem) {
        return FlowKt.emptyFlow();
    }

    /**
     * Same as execute: never emits any item.
     */
    @Override public <T extends BaseItem> Flow<T> executeForItem(final MenuItem menuItem, final T baseItem) {
        return FlowKt.emptyFlow();
    }
}
