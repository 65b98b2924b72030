/*
 * Binds the playlist detail screen. Fourteen views are mapped and all of them are handed to the
 * superclass through its constructor. The only value ever bound is a tracking name on the share
 * button. There are no variables or observed objects, so the single dirty bit 0x1 is set only by
 * invalidateAll: the name is applied on the first pass and again after each later invalidateAll.
 */
package com.telvedex.app.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public class PlaylistDetailBinding extends PlaylistBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.coordinator, 2);
        viewsWithIds.put(R.id.appBar, 3);
        viewsWithIds.put(R.id.collapsingToolbar, 4);
        viewsWithIds.put(R.id.coverCard, 5);
        viewsWithIds.put(R.id.image, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.playlistContent, 8);
        viewsWithIds.put(R.id.trackCount, 9);
        viewsWithIds.put(R.id.playButton, 10);
        viewsWithIds.put(R.id.downloadToggle, 11);
        viewsWithIds.put(R.id.playlist, 12);
        // Slots 2 to 13 come from ids. Slot 0 (root) and slot 1 (shareButton) come from layout
        // tags, giving an array length of 14.
        viewsWithIds.put(R.id.loadingIndicator, 13);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PlaylistDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private PlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. Slot 0 goes in
        // as the ConstraintLayout root and slot 1 as the share ImageView.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[4]
                , (CoordinatorLayout) bindings[2]
                , (CardView) bindings[5]
                , (Switch) bindings[11]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[13]
                , (Button) bindings[10]
                , (TelvedexListView) bindings[12]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[7]
                , (TextView) bindings[9]
        );
        // Only slots 0 and 1 were found through layout tags, so only those two have tags to clear.
        this.root.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // executeBindings reads no variable, so whatever is passed here has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the tracking name is applied once per full
        // refresh. The string resource is read through the share button's own resources.
        if ((dirtyFlags & 0x1L) != 0) {
            Resources secondaryImageRes = shareButton.getResources();
            String secondaryImageStrTrackingNameElementButtonShare = secondaryImageRes.getString(R.string.element_button_share);
            TrackingTags.setTrackingName(shareButton, secondaryImageStrTrackingNameElementButtonShare);
        }
    }
}
