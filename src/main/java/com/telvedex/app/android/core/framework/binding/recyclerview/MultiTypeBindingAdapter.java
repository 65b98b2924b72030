/*
 * Turns items into RecyclerView views through each item's LayoutBinder: getItemViewType registers
 * the binder under its view type, onCreateViewHolder looks that type up to inflate a holder, and
 * onBindViewHolder assigns the item to the holder's binding variable. The framework asks for a
 * position's type before it creates the holder, so the lookup finds a binder.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * A [RecyclerView.Adapter] base class that enables the inflation and binding of multiple view types,
 * which are defined in terms of [BindableItem]s.
 */
public abstract class MultiTypeBindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Filled lazily by getItemViewType; when two binders have the same view type, the first one
     * registered is kept.
     */
    private final HashMap<Integer, LayoutBinder> bindersByType = new HashMap<>();

    public abstract BindableItem getItem(int position);

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final ViewDataBinding binding = holder.getBinding();
        final BindableItem currentItem = getItem(position);

        binding.setVariable(holder.getVariableId(), currentItem);
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
            binding.executePendingBindings();
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;
        final LayoutBinder binder = bindersByType.get(viewType);
        if (binder != null) {
            viewHolder = binder.createViewHolder(parent);
        } else {
            viewHolder = null;
        }

        if (viewHolder == null) {
            // Reached only for a type that getItemViewType has never returned on this adapter.
            throw new IllegalStateException("Cannot create view holder for type " + viewType);
        } else {
            return viewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        final BindableItem item = getItem(position);
        if (!bindersByType.containsKey(item.getViewBinder().getViewType())) {
            bindersByType.put(item.getViewBinder().getViewType(), item.getViewBinder());
        }
        return item.getViewBinder().getViewType();
    }
}
