/*
 * Holds an inflated data binding and the id of the layout variable that the bound item is assigned
 * to, with the binding's root view as the holder's item view.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;
    private final int variableId;

    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final int getVariableId() {
        return this.variableId;
    }

    public BindingViewHolder(final ViewDataBinding binding, final int variableId) {
        super(binding.getRoot());
        this.binding = binding;
        this.variableId = variableId;
    }
}
