/*
 * Attaches a PlayerFragmentBinding to the player container layout, resolving the bottom-sheet
 * frame, the large player and the mini player by id. No data is bound: executeBindings only clears
 * mDirtyFlags. The root CoordinatorLayout is held in this class because the superclass takes only
 * the three child views.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class PlayerContainerBinding extends PlayerFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The three child views are found by id into slots 1 to 3; the root in slot 0 is found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerBottomSheet, 1);
        sViewsWithIds.put(R.id.largePlayer, 2);
        sViewsWithIds.put(R.id.miniPlayer, 3);
    }


    /**
     * Kept only so its binding tag can be cleared; the superclass has no field for the root.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout container2;
    private long mDirtyFlags = -1L;

    public PlayerContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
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

    private PlayerContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed as large player, mini player, then bottom-sheet frame, which differs
        // from slot order 2, 3, 1.
        super(bindingComponent, root, 0
                , (com.telvedex.app.android.feature.listen.LargePlayerView) bindings[2]
                , (com.telvedex.app.android.feature.listen.miniplayer.MiniPlayerView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.container2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.container2.setTag(null);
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
