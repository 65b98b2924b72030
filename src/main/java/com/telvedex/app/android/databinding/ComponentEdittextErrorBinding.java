/*
 * Concrete binding for the text input component with an error line. The constructor collects six
 * views, hands them to the base class and schedules a first rebind. Its only binding work gives
 * the password toggle a tracking name from a string resource, and that runs only when the
 * invalidate bit is set. The binding declares no variables and observes no fields.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;

public class ComponentEdittextErrorBinding extends ComponentEdittextErrorBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by id; slot 0, the root layout, and slot 1, the password toggle, have
     * no entry here, which is why the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.clearIcon, 5);
    }

    private long mDirtyFlags = -1L;

    public ComponentEdittextErrorBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the four ids plus the root and the password toggle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentEdittextErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
        );
        this.passwordToggle.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it drives the tracking-name step in
                // executeBindings.
                mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidation: the first pass after the constructor's invalidateAll
            // sets the name, and later passes skip it until invalidateAll is called again.
            TrackingTags.setTrackingName(this.passwordToggle, this.passwordToggle.getResources().getString(R.string.element_button_password_toggle));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, returning true.
        boolean variableSet = true;
        return variableSet;
    }
}
