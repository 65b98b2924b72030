/*
 * Abstract binding for the show more row that exposes its FrameLayout container. Both inflate
 * methods build it from component_show_more_item through ViewDataBinding.inflateInternal.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ShowMoreItemBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ShowMoreItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowImage, FrameLayout container, TextView showHideText) {
        super(bindingComponent, root, localFieldCount
            );
        this.container = container;
    }

    /**
     * Supplies DataBindingUtil's default binding component.
     */
    public static ShowMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout is bound to this class; any other binding class fails here
        // with a ClassCastException.
        return (ShowMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_show_more_item, root, attachToRoot, bindingComponent);
    }
}
