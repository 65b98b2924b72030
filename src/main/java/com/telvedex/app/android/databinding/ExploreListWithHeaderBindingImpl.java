/*
 * Binds the explore list layout with a header, without variables. The constructor maps a single
 * slot, keeps the root LinearLayout, clears its mapping tag, links the root to this binding and
 * requests a first pass. Every pass then only resets the dirty flags, and setVariable accepts any
 * id while storing nothing.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of component_explore_list_with_header, the explore list with a header; it binds no
 * views beyond its root. It has no variables; only the root, slot 0, carries a tag.
 */
public class ExploreListWithHeaderBindingImpl extends EmptyLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * All bits start set, so the binding reports pending work until its first pass; invalidateAll
     * narrows the flags to bit 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ExploreListWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreListWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up because the base binding takes none; the root is kept here instead.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
