/*
 * Binds a merge layout that has no variables. mapBindings finds one slot across the root views,
 * and the constructor hands that progress bar to the base class, marks the roots and calls
 * invalidateAll to schedule a first pass. There is only one dirty bit, and executeBindings just
 * clears it, because nothing in the layout takes a value.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of component_loader, a merge layout whose single root, the progress bar, is slot 0. It
 * has no variables.
 */
public class ProgressBarBindingImpl extends ComponentLoaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ProgressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ProgressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root handed to the base class, and 0 is the count of observed fields.
        super(bindingComponent, roots[0], 0
            , (ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
