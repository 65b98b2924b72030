/*
 * Abstract binding for a layout whose one exposed view is a FragmentContainerView. Subclasses
 * supply that view and the local field count, and this class only stores the view.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount
            );
        this.fragmentContainer = fragmentContainer;
    }
}
