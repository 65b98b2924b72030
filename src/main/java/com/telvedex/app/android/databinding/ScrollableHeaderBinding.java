/*
 * Attaches a NestedScrollContentBinding to a layout with a header text view and a
 * CustomNestedScrollView under a root ConstraintLayout. No data is bound: executeBindings only
 * clears the flag that invalidateAll sets in the constructor, so hasPendingBindings is true only
 * until that first pass runs.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ScrollableHeaderBinding extends NestedScrollContentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * header and scrollView are found by id into slots 1 and 2; the root in slot 0 is found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
    }


    private long mDirtyFlags = -1L;

    public ScrollableHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ScrollableHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed second, after the header, to match the superclass order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.telvedex.app.android.core.framework.view.CustomNestedScrollView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
