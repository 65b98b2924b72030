/*
 * Binding for the component_delimiter_item layout, which exposes no views beyond the root. Its
 * inflate overloads pass through to ViewDataBinding.inflateInternal, and the shorter one fills in
 * the default binding component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class DelimiterItemBinding extends ViewDataBinding {

    protected DelimiterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DelimiterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DelimiterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflateInternal returns a DelimiterItemBinding subclass, since it
        // picks the concrete class from the layout id.
        return (DelimiterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_delimiter_item, root, attachToRoot, bindingComponent);
    }
}
