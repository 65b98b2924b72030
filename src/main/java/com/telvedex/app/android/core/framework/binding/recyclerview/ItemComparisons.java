/*
 * Default comparison rules for diffing: items match when their ids are equal, and contents match
 * when their hashCode values are equal.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

public final class ItemComparisons {

    public static final boolean areItemsTheSame(BindableItem firstItem, BindableItem secondItem) {
        return firstItem.getId() == secondItem.getId();
    }

    public static final boolean areContentsTheSame(BindableItem firstItem, BindableItem secondItem) {
        return firstItem.hashCode() == secondItem.hashCode();
    }
}
