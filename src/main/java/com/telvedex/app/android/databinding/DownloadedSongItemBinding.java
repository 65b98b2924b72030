/*
 * Attaches a ReleaseItemBinding to an inflated song-item layout, resolving its eight views without
 * binding any data to them. executeBindings only clears mDirtyFlags, so after construction this
 * binding's work is to expose the views through the superclass fields. The dirty flag lets
 * hasPendingBindings report the initial pass as pending until the framework runs it.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class DownloadedSongItemBinding extends ReleaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Seven of the eight views are found by id into slots 1 to 7; slot 0 is the root
     * ForegroundConstraintLayout, found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.downloadProgress, 1);
        sViewsWithIds.put(R.id.itemNumber, 2);
        sViewsWithIds.put(R.id.songTitle, 3);
        sViewsWithIds.put(R.id.offlineStatus, 4);
        sViewsWithIds.put(R.id.explicitTag, 5);
        sViewsWithIds.put(R.id.artistName, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }


    private long mDirtyFlags = -1L;

    public DownloadedSongItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
     * Each argument is picked by slot index to fit the superclass order, which starts with
     * artistName from slot 6. A wrong index still compiles when the cast type matches, for example
     * swapping slots 6 and 2, which are both TextView.
     */
    private DownloadedSongItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.telvedex.app.android.core.framework.view.ForegroundConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        // Only the root carries a binding tag here, since every other view was found by id.
        this.rootLayout.setTag(null);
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
