/*
 * Binding for the list loading indicator layout, which exposes no views or variables; inflate
 * builds it from R.layout.component_list_loading_indicator, the three-argument overload supplying
 * DataBindingUtil's default component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ListLoadingIndicatorBinding extends ViewDataBinding {


    protected ListLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ListLoadingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListLoadingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type; attachToRoot decides whether the inflated view is added
        // to root.
        return (ListLoadingIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_list_loading_indicator, root, attachToRoot, component);
    }

}
