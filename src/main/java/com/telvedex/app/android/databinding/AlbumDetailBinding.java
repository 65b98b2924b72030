/*
 * Binds an album detail layout that has no data variables, so its only work is to find sixteen
 * views plus the root and hand them to ToolbarLayoutBinding. The constructor maps the view tree
 * into a 17-slot array using VIEW_IDS, passes the views to the superclass, tags the root and marks
 * the binding dirty. executeBindings has nothing to apply and only clears that flag, so
 * hasPendingBindings is true only until the first rebind runs.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlbumDetailBinding extends ToolbarLayoutBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Each id is mapped to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids fill slots 1 through 16.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.telvedex.app.android.R.id.toolbar, 1);
        VIEW_IDS.put(com.telvedex.app.android.R.id.coverContainer, 2);
        VIEW_IDS.put(com.telvedex.app.android.R.id.cover, 3);
        VIEW_IDS.put(com.telvedex.app.android.R.id.songTitle, 4);
        VIEW_IDS.put(com.telvedex.app.android.R.id.explicitTag, 5);
        VIEW_IDS.put(com.telvedex.app.android.R.id.artistName, 6);
        VIEW_IDS.put(com.telvedex.app.android.R.id.releaseTitle, 7);
        VIEW_IDS.put(com.telvedex.app.android.R.id.release, 8);
        VIEW_IDS.put(com.telvedex.app.android.R.id.yearTitle, 9);
        VIEW_IDS.put(com.telvedex.app.android.R.id.year, 10);
        VIEW_IDS.put(com.telvedex.app.android.R.id.labelTitle, 11);
        VIEW_IDS.put(com.telvedex.app.android.R.id.label, 12);
        VIEW_IDS.put(com.telvedex.app.android.R.id.copyright, 13);
        VIEW_IDS.put(com.telvedex.app.android.R.id.pLine, 14);
        VIEW_IDS.put(com.telvedex.app.android.R.id.guideLineStart, 15);
        VIEW_IDS.put(com.telvedex.app.android.R.id.guideLineEnd, 16);
    }
    /**
     * Every bit is set at first, so the binding reads as dirty until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public AlbumDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one root slot plus the sixteen ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    private AlbumDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in alphabetical order of their ids, not in slot order: artistName from slot
        // 6 comes first and toolbar from slot 1 is fourteenth. The arguments are positional, so
        // reordering them would hand views to the wrong superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.telvedex.app.android.core.views.SquareImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // No variables are kept, so any id returns true and nothing is stored.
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
            // Clears the flag under the same lock that invalidateAll uses; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
