/*
 * Binds the date-picker layout, whose only bound value is a fixed tracking name on the continue
 * button. There are no variables and no observed fields, so the dirty flags only record whether a
 * full bind is due. The constructor calls invalidateAll, the first executeBindings sets the
 * tracking name, and later passes do nothing unless invalidateAll is called again.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;

public class DatePickerBinding extends BirthdayPickerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * title and datePicker are found by id into slots 2 and 3; the root (slot 0) and
     * continueButton (slot 1) are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
    }


    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the string lookup runs once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            TrackingTags.setTrackingName(this.continueButton, this.continueButton.getResources().getString(R.string.element_button_done));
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

    /**
     * Views are passed in the superclass's order (picker, button, title), which differs from their
     * slot order. The root ConstraintLayout is kept here because the superclass does not take it.
     */
    private DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.DatePicker) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.continueButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
