/*
 * Concrete binding for a plain LinearLayout container with no child views mapped and no variables.
 * The constructor takes the root from slot 0, clears its tag and calls invalidateAll. mDirtyFlags
 * then moves between 1 after invalidation and 0 after executeBindings, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBindingImpl extends PlaceholderBinding {

    /**
     * Both tables are null because the layout has no included layouts and no child views with ids
     * to map.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    private long mDirtyFlags = -1L;


    private final LinearLayout rootLayout;


    public LinearContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds just the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinearContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        // Initialize Views
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        // Initialize Bindings
        setRootTag(root);

        // Initial Invalidate
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                // With no variables declared, every id is accepted as handled and nothing is
                // stored.
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules an executeBindings that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
