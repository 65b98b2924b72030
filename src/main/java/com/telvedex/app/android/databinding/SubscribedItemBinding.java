/*
 * Binds the subscribed layout: a background image, an info LinearLayout, header and subheader
 * texts, a check image and a button inside a ConstraintLayout root. There are no variables or
 * observed fields, so once the views are collected executeBindings only clears the pending bit.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class SubscribedItemBinding extends FragmentSubscribedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six id-only views fill slots 1 to 6; the root at slot 0 comes from its binding tag.
        sViewsWithIds.put(R.id.subscribedBackground, 1);
        sViewsWithIds.put(R.id.subscribedInfo, 2);
        sViewsWithIds.put(R.id.subscribedHeader, 3);
        sViewsWithIds.put(R.id.subscribedSubheader, 4);
        sViewsWithIds.put(R.id.subscribedCheckImage, 5);
        sViewsWithIds.put(R.id.subscribedButton, 6);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    public SubscribedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscribedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: background 1,
        // button 6, check image 5, header 3, info 2, root 0, subheader 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the first pass clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here depends on data, so the pass only resets the bits.
            this.dirtyFlags = 0;
        }
    }
}
