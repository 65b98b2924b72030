/*
 * Wires the large explore card layout, which declares no data variables. Construction finds the
 * root by tag and three views by id, then schedules a pass that only clears the dirty bits.
 * hasPendingBindings reports true until that pass runs.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ExploreTelvedexLargeBindingImpl extends ExploreTelvedexLargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to bindings slots 1 to 3; slot 0 is the tagged root LinearLayout, so mapBindings
        // is sized 4.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.artistsFlavors, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ExploreTelvedexLargeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreTelvedexLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // initialize components
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other three views were found by id rather than
        // by tag.
        this.root.setTag(null);
        super.setRootTag(root);
        // initialize
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, set by invalidateAll and cleared by executeBindings.
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
        // Returns true for any id and stores nothing, as no variables are declared.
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
            mDirtyFlags = 0;
        }


    }
}
