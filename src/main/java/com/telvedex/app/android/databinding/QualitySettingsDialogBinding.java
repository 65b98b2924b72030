/*
 * Binds a dialog layout with a title, a radio group of normal and high options, per-option title
 * and value texts, and positive and negative buttons, with no variables or expressions. Every view
 * except the root is located by id through sViewsWithIds and passed to the superclass constructor.
 * executeBindings only clears dirtyFlags, and invalidateAll only marks one bit and asks for a
 * rebind, so the dirty-flag cycle stays complete even though nothing is bound.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class QualitySettingsDialogBinding extends RadioOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 13 to the dialog's views by id. Slot 0 is the FrameLayout root found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.radioQuality, 2);
        sViewsWithIds.put(R.id.radioNormal, 3);
        sViewsWithIds.put(R.id.radioHigh, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.normal_layout, 6);
        sViewsWithIds.put(R.id.normal_title, 7);
        sViewsWithIds.put(R.id.normal_value, 8);
        sViewsWithIds.put(R.id.high_layout, 9);
        sViewsWithIds.put(R.id.high_title, 10);
        sViewsWithIds.put(R.id.high_value, 11);
        sViewsWithIds.put(R.id.positiveButton, 12);
        sViewsWithIds.put(R.id.negativeButton, 13);
    }

    private final FrameLayout rootLayout;
    /**
     * Set to all ones at construction, then narrowed to 0x1 by invalidateAll, and cleared by each
     * executeBindings run.
     */
    private long dirtyFlags = -1L;

    public QualitySettingsDialogBinding(DataBindingComponent bindingComponent, View roots) {
        // Fourteen slots cover the root at 0 and the thirteen id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }

    private QualitySettingsDialogBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Passes zero observer slots. The views are handed over in the superclass's parameter
        // order, for example slot 5 (guideline) first and slot 1 (title) last.
        super(bindingComponent, roots, 0, (Guideline) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (Button) bindings[13], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (Button) bindings[12], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root is the only view reached by tag, so it alone has its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value makes hasPendingBindings true until the next executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
