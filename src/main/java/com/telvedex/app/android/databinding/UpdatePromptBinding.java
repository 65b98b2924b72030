/*
 * Wraps the update-prompt dialog: a frame root with a description and update and cancel buttons,
 * found by id and passed to the superclass. No data is bound, so invalidateAll sets the dirty bit
 * and executeBindings clears it without touching any view.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class UpdatePromptBinding extends UnsupportedDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UpdatePromptBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the frame at 0 and the three ids listed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpdatePromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is cancel button, description and update button, taken from slots 3, 1
        // and 2.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (Button) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a rebind only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.updateButton, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
    }
}
