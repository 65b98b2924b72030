/*
 * Binds a layout with a close button, a text wrapper and title and subtitle texts, and binds no
 * variables. The constructor hands the four views to FullscreenErrorBinding, and the dirty-flag
 * methods only track whether the first pass has run.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerBinding extends FullscreenErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id and fill slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(com.telvedex.app.android.R.id.close, 1);
        sViewsWithIds.put(com.telvedex.app.android.R.id.textWrapper, 2);
        sViewsWithIds.put(com.telvedex.app.android.R.id.title, 3);
        sViewsWithIds.put(com.telvedex.app.android.R.id.subtitle, 4);
    }

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BannerBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view, @Nullable Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: close (1), subtitle
        // (4), textWrapper (2), title (3). The 0 reserves no observed objects.
        super(bindingComponent, view, 0, (android.widget.Button) bindings[1], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing; no variable is bound here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending bit, since no view depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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

    /**
     * Bit 0x1 exists only so that hasPendingBindings reports true until the next executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
