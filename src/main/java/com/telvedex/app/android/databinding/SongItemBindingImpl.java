/*
 * Wires the song row layout, which declares no data variables. The constructor finds the root
 * ConstraintLayout by tag and six views by id, hands them to the parent, and schedules a pass that
 * only clears the dirty bits. setVariable stores nothing and executeBindings writes to no view.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class SongItemBindingImpl extends SongItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 come from ids and slot 0 is the root, so the bindings array passed to
        // mapBindings holds 7 entries.
        sViewsWithIds.put(R.id.songTitle, 1);
        sViewsWithIds.put(R.id.explicitTag, 2);
        sViewsWithIds.put(R.id.artistName, 3);
        sViewsWithIds.put(R.id.like, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public SongItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: artistName takes slot 3 and songTitle slot 1,
        // so adding a view means updating both this argument list and the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
        );
        // initialize components
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root, found by tag, needs its tag cleared.
        this.root.setTag(null);
        super.setRootTag(root);
        // initialize
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
        // Returns true for every id and stores nothing.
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
            mDirtyFlags = 0;
        }


    }
}
