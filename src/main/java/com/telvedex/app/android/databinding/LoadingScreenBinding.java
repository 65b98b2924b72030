/*
 * Binds a loading screen layout with a title, a subtitle and a progress bar, but holds no
 * variables. executeBindings only clears dirtyFlags, because there are no expressions to evaluate.
 * The constructor finds the three child views by id and hands them, with the root, to the
 * superclass.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class LoadingScreenBinding extends OnboardingLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the title, subtitle and progress bar ids to slots 1 to 3. Slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingTitle, 1);
        sViewsWithIds.put(R.id.loadingSubtitle, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x1, and
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public LoadingScreenBinding(DataBindingComponent bindingComponent, View roots) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LoadingScreenBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Zero observer slots, because nothing in this layout is observed. Views are passed in the
        // order the superclass expects, which differs from slot order.
        super(bindingComponent, roots, 0, (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root is found by tag, so only its tag needs clearing.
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
