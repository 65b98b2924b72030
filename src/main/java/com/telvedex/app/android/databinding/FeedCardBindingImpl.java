/*
 * Concrete binding for the feed card layout, which has no variables. The constructor maps all 17
 * views into slots through sViewsWithIds, passes them to FeedCardBinding, clears the root tag and
 * calls invalidateAll. mDirtyFlags is the only state. executeBindings just clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.feed.FeedWebView;

public class FeedCardBindingImpl extends FeedCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1–16. Slot 0 is the root ConstraintLayout, which gives 17 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feedItemStandard, 1);
        sViewsWithIds.put(R.id.feedItemCover, 2);
        sViewsWithIds.put(R.id.feedItemTextContainer, 3);
        sViewsWithIds.put(R.id.feedItemTitle, 4);
        sViewsWithIds.put(R.id.explicitTag, 5);
        sViewsWithIds.put(R.id.feedItemDescription, 6);
        sViewsWithIds.put(R.id.feedItemUserImageWrapper, 7);
        sViewsWithIds.put(R.id.feedItemUserImage, 8);
        sViewsWithIds.put(R.id.feedItemUserText, 9);
        sViewsWithIds.put(R.id.feedItemTime, 10);
        sViewsWithIds.put(R.id.feed_item_editorial, 11);
        sViewsWithIds.put(R.id.feed_item_editorial_webview_loading, 12);
        sViewsWithIds.put(R.id.feed_item_editorial_webview, 13);
        sViewsWithIds.put(R.id.feed_item_stats, 14);
        sViewsWithIds.put(R.id.feed_item_stats_webview, 15);
        sViewsWithIds.put(R.id.feed_item_stats_webview_loading, 16);
    }

    private long mDirtyFlags = -1L;

    public FeedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the root plus the 16 entries in sViewsWithIds; a new mapped view needs both the
        // table and this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FeedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow FeedCardBinding's parameter order, not slot order: for example, slot 5
        // (explicitTag) comes first and slot 0 (the root) is seventh. The constructor clears the
        // root's tag after mapping and then marks the binding dirty.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (CardView) bindings[11]
                , (FeedWebView) bindings[13]
                , (ProgressBar) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (CardView) bindings[14]
                , (FeedWebView) bindings[15]
                , (ProgressBar) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
        );

        // Initialize Views
        this.root.setTag(null);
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
                // No variables exist in this layout, so every id is answered with true and nothing
                // is stored.
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings only resets the
            // pending flag.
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
            // Bit 1 is the only flag. Setting it and requesting a rebind keeps hasPendingBindings
            // true until the next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
