package com.telvedex.app.android.core.framework.binding.recyclerview;

/**
 * Implemented by adapter items that can be bound to a data binding [View]
 */
public interface BindableItem {
    int getId();

    /**
     * Compared by AsyncListAdapter's diff callback, which calls it on the old item.
     */
    boolean areItemsTheSame(BindableItem other);

    /**
     * Used by the diff to decide whether an item kept in place needs rebinding.
     */
    boolean areContentsTheSame(BindableItem other);

    LayoutBinder getViewBinder();

    final class Defaults {
        public static boolean areItemsTheSame(final BindableItem item, BindableItem other) {
            return ItemComparisons.areItemsTheSame(item, other);
        }

        public static boolean areContentsTheSame(final BindableItem item, BindableItem other) {
            return ItemComparisons.areContentsTheSame(item, other);
        }
    }
}
