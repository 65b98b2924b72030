/*
 * Binding for a layout with a module title and a button under a ConstraintLayout root. The
 * constructor maps three views, passes the button and title to the ButtonTextBinding base and
 * requests a first rebind. Nothing is bound to data, so executeBindings only clears the dirty
 * flags.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvedex.app.android.R;

public class UnsupportedGuidesBinding extends ButtonTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the moduleTitle text and slot 2 the guidesOpenUnsupportedTelvedex button; the
        // constructor passes them button first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moduleTitle, 1);
        sViewsWithIds.put(R.id.guidesOpenUnsupportedTelvedex, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * At -1, hasPendingBindings stays true until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;

    public UnsupportedGuidesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UnsupportedGuidesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
