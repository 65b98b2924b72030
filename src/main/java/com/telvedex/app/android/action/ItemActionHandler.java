/*
 * Lets callers watch an item's name and saved flag as flows, and retry or cancel an item by list
 * position.
 */
package com.telvedex.app.android.action;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlinx.coroutines.flow.Flow;

public interface ItemActionHandler {
    Flow<String> observeItemName(BaseItem baseItem);

    Flow<Boolean> observeItemSaved(BaseItem baseItem);

    void retryItem(int position);

    void cancelItem(int position);
}
