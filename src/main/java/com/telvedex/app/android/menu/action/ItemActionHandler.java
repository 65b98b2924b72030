package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.model.ActionEvent;

import kotlinx.coroutines.flow.Flow;

/**
 * ItemActionHandler handles actions that can be performed on BaseItems
 * within the app.
 */
public interface ItemActionHandler {

    <T extends BaseItem> Flow<ActionEvent> execute(final MenuItem menuItem,
                                                   final T baseItem);

    <T extends BaseItem> Flow<T> executeForItem(final MenuItem menuItem,
                                                final T baseItem);
}
