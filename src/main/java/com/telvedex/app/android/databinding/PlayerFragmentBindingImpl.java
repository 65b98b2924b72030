/*
 * Concrete binding for a player screen that has no binding variables and no observed fields.
 * mapBindings fills 27 slots: slot 0 is the root view and slots 1 to 26 come from the id table.
 * The constructor casts each slot to its widget type and passes them to MainPlayerBinding in that
 * class's parameter order. invalidateAll sets a single dirty bit and executeBindings only clears
 * it, so binding passes never change any view.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class PlayerFragmentBindingImpl extends MainPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;
    static {
        // Each view id maps to a fixed slot from 1 to 26. The constructor reads slots by these
        // numbers, so renumbering an entry means changing the matching cast below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.dragBar, 2);
        viewIdMap.put(R.id.dragView, 3);
        viewIdMap.put(R.id.currentPlayback, 4);
        viewIdMap.put(R.id.trackDetails, 5);
        viewIdMap.put(R.id.currentTrackTitle, 6);
        viewIdMap.put(R.id.explicitTag, 7);
        viewIdMap.put(R.id.currentTrackArtist, 8);
        viewIdMap.put(R.id.centerGuide, 9);
        viewIdMap.put(R.id.player, 10);
        viewIdMap.put(R.id.shuffle, 11);
        viewIdMap.put(R.id.goBackwards, 12);
        viewIdMap.put(R.id.progressLoader, 13);
        viewIdMap.put(R.id.play, 14);
        viewIdMap.put(R.id.goForward, 15);
        viewIdMap.put(R.id.repeat, 16);
        viewIdMap.put(R.id.durationController, 17);
        viewIdMap.put(R.id.currentDuration, 18);
        viewIdMap.put(R.id.playerSeekbar, 19);
        viewIdMap.put(R.id.fullDuration, 20);
        viewIdMap.put(R.id.quickActions, 21);
        viewIdMap.put(R.id.castMediaRoute, 22);
        viewIdMap.put(R.id.share, 23);
        viewIdMap.put(R.id.createMood, 24);
        viewIdMap.put(R.id.like, 25);
        viewIdMap.put(R.id.overflowMenu, 26);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;
    public PlayerFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 27,
                includedLayouts, viewIdMap));
    }
    private PlayerFragmentBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 22 (castMediaRoute), and the root ConstraintLayout from slot
        // 0 is the nineteenth argument. If the layout's views do not match these types, the casts
        // fail with ClassCastException.
        super(component, root, 0
                , (androidx.mediarouter.app.MediaRouteButton) objects[22]
                , (androidx.constraintlayout.widget.Guideline) objects[9]
                , (android.widget.ImageView) objects[24]
                , (android.widget.TextView) objects[18]
                , (androidx.recyclerview.widget.RecyclerView) objects[4]
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[6]
                , (android.widget.ImageView) objects[2]
                , (android.view.View) objects[3]
                , (android.widget.LinearLayout) objects[17]
                , (android.widget.ImageView) objects[7]
                , (android.widget.TextView) objects[20]
                , (android.widget.ImageView) objects[12]
                , (android.widget.ImageView) objects[15]
                , (android.widget.ImageView) objects[25]
                , (android.widget.ImageView) objects[26]
                , (android.widget.ImageView) objects[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[0]
                , (com.telvedex.app.android.core.framework.view.UserTouchPrioritizingSeekBar) objects[19]
                , (android.widget.ProgressBar) objects[13]
                , (android.widget.LinearLayout) objects[21]
                , (android.widget.ImageView) objects[16]
                , (android.widget.ImageView) objects[23]
                , (android.widget.ImageView) objects[11]
                , (androidx.appcompat.widget.Toolbar) objects[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[5]
        );
        this.infoLayout.setTag(null);
        // Links this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between an invalidateAll and the next executeBindings, since nothing
            // else in this class sets bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the base receives a local field
        // count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id reports success and the value is dropped, because this binding has no
        // variable to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock ends the pending state. No view is updated.
            this.dirtyFlags = 0;
        }
    }


}
