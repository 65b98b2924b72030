/*
 * Abstract binding that exposes a single RecyclerView and holds a bindable MenuViewModel. The view
 * model is set through setSectionViewModel, which a subclass implements.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.dialogs.menu.MenuViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected MenuViewModel viewModel;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses store the argument in viewModel; RecyclerListBindingImpl also marks the binding
     * dirty.
     */
    public abstract void setSectionViewModel(@Nullable MenuViewModel viewModel);

}
