/*
 * Binds a one-view layout that has no variables. mapBindings fills a single slot with the root
 * frame, and the constructor clears that frame's tag, marks the root and calls invalidateAll to
 * schedule the only pass. executeBindings has nothing to set and just clears the dirty bit, so
 * hasPendingBindings turns false after the first frame.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_item_loading, the loading row of the me list; its progress bar is not bound.
 * It has no variables; only the root, slot 0, carries a tag.
 */
public class SingleFrameBindingImpl extends EmptyLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll leaves only bit 0; any nonzero value
     * counts as pending.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public SingleFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; the root frame is kept in this class rather than in the base
        // class.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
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
