/*
 * Abstract binding that exposes a features RecyclerView and a Toolbar as public views. It holds a
 * bindable FeaturesViewModel whose setter a subclass must implement.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.features.FeaturesViewModel;

public abstract class FeaturesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView featuresList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts as null. The abstract setViewModel is the declared way to give it a value.
     */
    @Bindable
    protected FeaturesViewModel viewModel;

    protected FeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView featuresList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresList = featuresList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FeaturesViewModel viewModel);

}
