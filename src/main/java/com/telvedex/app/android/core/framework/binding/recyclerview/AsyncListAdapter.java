/*
 * Keeps an adapter's items in an AsyncListDiffer, which works out the changes between the old and
 * new lists and updates this adapter. Item count, lookup and search all read the differ's current
 * list. Items are matched and compared through their own areItemsTheSame and areContentsTheSame.
 * Subclasses define submitList and may pass the commit callback, an empty action by default, to
 * the differ.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A [MultiTypeBindingAdapter] that works with items conforming to [BindableItem].
 *
 * Uses an [AsyncListDiffer] to generate diffs to new dataset
 * instances. Use [getAsyncListDiffer] to access this.
 */
public abstract class AsyncListAdapter<T extends BindableItem> extends MultiTypeBindingAdapter {
    private final AsyncListDiffer<T> asyncListDiffer;
    private Function0<Unit> commitCallback;

    protected final AsyncListDiffer<T> getAsyncListDiffer() {
        return this.asyncListDiffer;
    }

    public final Function0<Unit> getCommitCallback() {
        return this.commitCallback;
    }

    public abstract void submitList(List<? extends T> newItems);

    /**
     * Returns the position of the first item in the current list that the predicate accepts, or -1
     * if none does, including when the list is empty.
     */
    public final int indexOfFirst(Function1<? super T, Boolean> predicate) {
        int counter = 0;

        for (T item : this.asyncListDiffer.getCurrentList()) {
            if (predicate.invoke(item)) {
                return counter;
            }

            ++counter;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return this.asyncListDiffer.getCurrentList().size();
    }

    @Override
    public T getItem(int position) {
        // A negative position is not caught here; List.get throws for it instead.
        if (position >= this.asyncListDiffer.getCurrentList().size()) {
            throw new IndexOutOfBoundsException("Item not found at position " + position);
        } else {
            return this.asyncListDiffer.getCurrentList().get(position);
        }
    }

    public AsyncListAdapter() {
        this.commitCallback = (Function0) EmptyAction.INSTANCE;
        this.asyncListDiffer = new AsyncListDiffer<>(this, new ItemDiffCallback<T>());
    }

    private static final class ItemDiffCallback<T extends BindableItem> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return oldItem.areItemsTheSame(newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return oldItem.areContentsTheSame(newItem);
        }
    }
}
