/*
 * Concrete binding for the player screen that only locates views: 27 of them, the root and 26
 * found by id, are handed to the PlayerLayoutBinding constructor, and no variables are bound.
 * setVariable, onFieldChange and executeBindings do no binding work, so dirtyFlags only records
 * whether a pass is still pending.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.UserTouchPrioritizingSeekBar;

public class PlayerBinding extends PlayerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array, for example the seek bar at 19 and
        // the cast route button at 22; only slot 0, the root, is absent.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.dragBar, 2);
        viewIds.put(R.id.dragView, 3);
        viewIds.put(R.id.currentPlayback, 4);
        viewIds.put(R.id.trackDetails, 5);
        viewIds.put(R.id.currentTrackTitle, 6);
        viewIds.put(R.id.explicitTag, 7);
        viewIds.put(R.id.currentTrackArtist, 8);
        viewIds.put(R.id.centerGuide, 9);
        viewIds.put(R.id.player, 10);
        viewIds.put(R.id.shuffle, 11);
        viewIds.put(R.id.goBackwards, 12);
        viewIds.put(R.id.progressLoader, 13);
        viewIds.put(R.id.play, 14);
        viewIds.put(R.id.goForward, 15);
        viewIds.put(R.id.repeat, 16);
        viewIds.put(R.id.durationController, 17);
        viewIds.put(R.id.currentDuration, 18);
        viewIds.put(R.id.playerSeekbar, 19);
        viewIds.put(R.id.fullDuration, 20);
        viewIds.put(R.id.quickActions, 21);
        viewIds.put(R.id.castMediaRoute, 22);
        viewIds.put(R.id.share, 23);
        viewIds.put(R.id.createMood, 24);
        viewIds.put(R.id.like, 25);
        viewIds.put(R.id.overflowMenu, 26);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots cover index 0 for the root and indices 1 to 26 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIds));

    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type stored at that slot; a wrong index fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (MediaRouteButton) bindings[22]
            , (Guideline) bindings[9]
            , (ImageView) bindings[24]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[7]
            , (TextView) bindings[20]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (UserTouchPrioritizingSeekBar) bindings[19]
            , (ProgressBar) bindings[13]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[16]
            , (ImageView) bindings[23]
            , (ImageView) bindings[11]
            , (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[5]
            );
        // Only the root layout needs its tag cleared; every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices because the pending pass is the only state to track.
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
        // Returns true for any id, without storing anything.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (0 local fields), so no change callback applies.
        return false;
    }

    // Bit 0x1 marks a pending full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
