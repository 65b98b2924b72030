/*
 * Concrete binding for a layout with no binding variables. It locates its views through a fixed
 * id-to-slot table and hands them to FragmentMainBinding. invalidateAll sets one dirty bit and
 * executeBindings only clears it, so a bind pass never touches a view. setVariable reports success
 * for every id, and onFieldChange reports no change.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvedex.app.android.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 8 come from view ids. Slot 0 is left for the root view, which is why
        // mapBindings is asked for nine slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contentRoot, 1);
        viewIdMap.put(R.id.fragmentContainerCoordinator, 2);
        viewIdMap.put(R.id.fragmentContainer, 3);
        viewIdMap.put(R.id.navigationView, 4);
        viewIdMap.put(R.id.telvedexContainer, 5);
        viewIdMap.put(R.id.playerContainer, 6);
        viewIdMap.put(R.id.toggleTelvedexTutorial, 7);
        viewIdMap.put(R.id.toggleTelvedex, 8);
    }

    /**
     * Starts at -1 and becomes 0x1 in the constructor. executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent componentInstance, @NonNull View root) {
        this(componentInstance, root, ViewDataBinding.mapBindings(componentInstance, root,
                9, includedLayouts, viewIdMap));
    }

    private FragmentMainBindingImpl(@Nullable DataBindingComponent componentInstance, View root, Object[] contents) {
        // With the base class's positional assignment, fragmentContainer gets slot 3,
        // fragmentContainerCoordinator slot 2, navigationView slot 4, playerContainer slot 6,
        // overlayContainer the root slot 0, and toggleTelvedex slot 8.
        super(componentInstance, root, 0, (ConstraintLayout) contents[1],
                (FragmentContainerView) contents[3], (CoordinatorLayout) contents[2],
                (FrameLayout) contents[5], (BottomNavigationView) contents[4],
                (FrameLayout) contents[6], (FrameLayout) contents[0],
                (FloatingActionButton) contents[8], (ImageView) contents[7]);

        // The root view, stored as overlayContainer, is the only view here whose tag is reset to
        // null.
        this.overlayContainer.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object value, int fieldId) {
        boolean boxed = false;
        return boxed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id without keeping the value, since this class has no variable
        // field to hold it.
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        // No view is bound. Clearing the flag is enough to end the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
