/*
 * Base binding whose single field is a ConfigurableListView named options, inflated from
 * R.layout.dialog_bottom_sheet_actions.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;

public abstract class ConfigurableListBindingBase extends ViewDataBinding {

    public final ConfigurableListView options;

    protected ConfigurableListBindingBase(Object obj, View view, int i, ConfigurableListView configurableListView) {
        super(obj, view, i);
        this.options = configurableListView;
    }

    /**
     * Delegates to the four-argument overload with the default binding component from
     * DataBindingUtil.
     */
    public static ConfigurableListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfigurableListBindingBase
    inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The layout resource here is dialog_bottom_sheet_actions, so the cast holds only while
        // that layout produces this binding type.
        return (ConfigurableListBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_bottom_sheet_actions, root, attachToRoot, bindingComponent);
    }

}
