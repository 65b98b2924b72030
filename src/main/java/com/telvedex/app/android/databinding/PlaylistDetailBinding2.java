/*
 * Wraps the playlist detail screen: a coordinator with a collapsing app bar, cover image and
 * toolbar, action buttons, a download switch, and a scroll view with release text lines and a
 * loading indicator. All views are found by id and handed to the superclass fields. No variables
 * are bound, so invalidateAll and executeBindings only set and clear one dirty bit. Content is
 * filled in by the code that holds the binding.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.views.SquareImageView;

public class PlaylistDetailBinding2 extends CollapsingToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a position in the array that mapBindings returns, and the constructor
        // casts every slot to a view type. An id moved here must therefore move in the constructor
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.playlistContent, 6);
        sViewsWithIds.put(R.id.artistName, 7);
        sViewsWithIds.put(R.id.like, 8);
        sViewsWithIds.put(R.id.playButton, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.downloadToggle, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.releaseCopyright, 13);
        sViewsWithIds.put(R.id.releasePLine, 14);
        sViewsWithIds.put(R.id.loadingIndicator, 15);
    }

    private long mDirtyFlags = -1L;

    public PlaylistDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root content layout at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; for example the app bar comes
        // from slot 2 and the toolbar, passed last, from slot 5.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (TextView) bindings[7], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[1], (Switch) bindings[11], (SquareImageView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[8], (ProgressBar) bindings[15], (Button) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[13], (TextView) bindings[14], (CustomNestedScrollView) bindings[12], (ImageView) bindings[10], (Toolbar) bindings[5]);
        // Only the root loses its tag, because every other view here was reached through its id.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so a rebind only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
