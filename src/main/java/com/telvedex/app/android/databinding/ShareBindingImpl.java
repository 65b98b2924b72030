/*
 * Concrete binding for the share screen layout, which has no variables. The constructor maps the
 * root and 12 child views by id into slots and passes them to ShareBinding in its parameter order.
 * It then clears the tag on itemView and calls invalidateAll. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ShareBindingImpl extends ShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1–12, and slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollableContent, 1);
        sViewsWithIds.put(R.id.shareItem, 2);
        sViewsWithIds.put(R.id.contentRoot, 3);
        sViewsWithIds.put(R.id.shareItemCover, 4);
        sViewsWithIds.put(R.id.shareItemTextContainer, 5);
        sViewsWithIds.put(R.id.itemTitle, 6);
        sViewsWithIds.put(R.id.explicitTag, 7);
        sViewsWithIds.put(R.id.itemDescription, 8);
        sViewsWithIds.put(R.id.shareToFeed, 9);
        sViewsWithIds.put(R.id.shareLink, 10);
        sViewsWithIds.put(R.id.shareProgress, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    private long mDirtyFlags = -1L;

    public ShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root plus the 12 id entries; this count and the table have to change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ShareBinding's constructor order, so slot 3 (contentRoot) is passed
        // first and slot 0 (the root) fifth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (CardView) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (Button) bindings[10]
                , (ProgressBar) bindings[11]
                , (Button) bindings[9]
                , (Toolbar) bindings[12]
        );

        // Initialize Views
        this.itemView.setTag(null);
        // Initialize Bindings
        setRootTag(root);

        // Initial Invalidate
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                // The layout declares no variables, so every id returns true without storing
                // anything.
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so executing the bindings only clears the pending flag.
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
            // Bit 1 is the only flag. It stays set until the rebind requested here runs
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
