/*
 * Wraps a settings row made of a module title, a guides header and a switch, all found by id, with
 * no data variables. executeBindings only clears the dirty flag, so the views are driven by
 * whatever code holds this binding.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class GuidesSettingBinding extends SwitchSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GuidesSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0 and the three views mapped by id in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GuidesSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header comes from slot 2, the switch from slot 3 and the title from slot 1, as the
        // id table assigns them.
        super(bindingComponent, root, 0, (TextView) bindings[2], (Switch) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x1L;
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
        // There are no expressions to write, so a rebind only clears the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moduleTitle, 1);
        sViewsWithIds.put(R.id.guidesHeader, 2);
        sViewsWithIds.put(R.id.guidesSwitch, 3);
    }
}
