/*
 * Binds the onboarding layout without variables. The constructor maps one view slot, tags the root
 * and schedules a first pass, and every later pass only clears the dirty flags. The flags are read
 * and written under the binding's own lock, so hasPendingBindings sees a consistent value from any
 * thread.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_onboarding. It has no variables; the root ConstraintLayout is slot 0 and the
 * navigation host inside it is found by id by the navigator.
 */
public class ConstraintBindingImpl extends ConstraintLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so that hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps exactly one slot, the root, because no child view has an id to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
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
