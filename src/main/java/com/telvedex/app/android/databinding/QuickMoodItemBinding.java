/*
 * Binds a QuickMoodItem to a QuickMoodView that is itself the layout root. setViewModel stores the
 * item in the inherited quickMoods field and sets bit 0, and invalidateAll sets bit 1.
 * executeBindings attaches the click listener on bit 1 and passes the item's host view model to
 * the view on either bit. Clicks come back through onItemClick, which calls onClicked on whatever
 * item is current.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvedex.app.android.ui.click.ClickListener;

public class QuickMoodItemBinding extends QuickMovesBinding implements ClickListener.ItemClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = null;
    }
    // dirty flags: bit 0 = view model changed, bit 1 = click listener not yet bound
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodView quickMoodView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public QuickMoodItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, because the root view is the QuickMoodView and there are no
        // other views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    private QuickMoodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is both the superclass root and the one view this binding drives.
        this.quickMoodView = (com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodView) bindings[0];
        this.quickMoodView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags, so a pending bit 0 is dropped, but the 0x3 mask still
                // makes executeBindings re-read the item.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 44 is accepted. Other ids return false, and an object of the wrong type fails on
        // the cast.
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodItem viewModel) {
        // The item is stored before the flag is set, so the requested rebind and any later click
        // see it; null is allowed and gives the view a null host on the next rebind.
        this.quickMoods = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, @androidx.annotation.Nullable android.view.View view) {
        // localize variables for thread safety
        com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodItem progressViewModel = quickMoods;
        // A click with no item set does nothing.
        boolean progressViewModelJavaLangObjectNull = false;

        progressViewModelJavaLangObjectNull = (progressViewModel) != (null);
        if (progressViewModelJavaLangObjectNull) {

            progressViewModel.onClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and getItemHost use the same item.
        com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodItem viewModel = quickMoods;
        com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodViewModel viewModelItemHost = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemHost
                    viewModelItemHost = viewModel.getItemHost();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.quickMoodView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a full refresh as well as on item changes; for a null item the view receives
            // null.
            this.quickMoodView.setViewModel(viewModelItemHost);
        }
    }
}
