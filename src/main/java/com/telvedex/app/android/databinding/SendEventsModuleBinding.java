/*
 * Binds a layout with no variables that holds a module title and a send-events button under a
 * ConstraintLayout root, and hands both views to DialogButtonBinding. The dirty flag only records
 * whether the first rebind after invalidateAll has run.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SendEventsModuleBinding extends DialogButtonBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // moduleTitle fills slot 1 and sendEventsButton fills slot 2, with slot 0 kept for the
        // root, which is why the size used below is 3.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.telvedex.app.android.R.id.moduleTitle, 1);
        VIEW_IDS.put(com.telvedex.app.android.R.id.sendEventsButton, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SendEventsModuleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private SendEventsModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is cast to TextView and the button to Button; views of other types in the
        // layout would make these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Slot 0 is the ConstraintLayout root; its binding tag is cleared before setRootTag
        // records this binding on it.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock; there is no view state to write.
            mDirtyFlags = 0;
        }
    }
}
