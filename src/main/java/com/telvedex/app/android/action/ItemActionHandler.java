package com.telvedex.app.android.action;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlinx.coroutines.m3.d;

/**
 * Retry and cancel address items by list position, not by item.
 */
public interface ItemActionHandler {
    d<String> observeItemName(BaseItem baseItem);

    d<Boolean> observeItemSaved(BaseItem baseItem);

    void retryItem(int position);

    void cancelItem(int position);
}
