/*
 * Attaches an ExploreListBinding to an inflated mood-and-flavor layout, resolving its eight views
 * without binding any data to them. executeBindings only clears mDirtyFlags, so after construction
 * the binding just exposes the views through the superclass fields. invalidateAll in the
 * constructor marks the single dirty bit so the framework runs one initial pass.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class MoodFlavorBinding extends ExploreListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views in slots 1 to 7 are found by id; slot 0, the root LinearLayout, is found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.moodBar, 3);
        sViewsWithIds.put(R.id.addButton, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.addFlavor, 6);
        sViewsWithIds.put(R.id.flavorList, 7);
    }


    private long mDirtyFlags = -1L;

    public MoodFlavorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
     * contentLayout, the root LinearLayout from slot 0, goes fifth in the superclass order. It is
     * the only view found by binding tag, so it alone has its tag cleared.
     */
    private MoodFlavorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.telvedex.app.android.feature.explore.ListWithHeader) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.telvedex.app.android.core.framework.view.MoodSliderBar) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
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
