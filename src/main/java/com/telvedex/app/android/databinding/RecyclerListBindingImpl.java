/*
 * Binds a MenuViewModel's items into a RecyclerView that is itself the layout's root view. Setting
 * the view model marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads and clears
 * both under the lock. If either was set, it passes the items to ViewBindings.setListItems, or
 * passes null when there is no view model.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.dialogs.menu.MenuItemViewModel;
import com.telvedex.app.android.core.framework.dialogs.menu.MenuViewModel;

import java.util.List;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent componentInstance, @NonNull View root) {
        // One slot is enough because the root RecyclerView is the only view this binding uses.
        this(componentInstance, root, ViewDataBinding.mapBindings(componentInstance, root,
                1, includedLayouts, viewIdMap));
    }

    private RecyclerListBindingImpl(@Nullable DataBindingComponent componentInstance, View root, Object[] contents) {
        super(componentInstance, root, 0, (RecyclerView) contents[0]);

        this.recyclerView.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the setter's 0x1, but executeBindings treats both the same
            // way through the 0x3 mask.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean boxed = false;
        // Id 44 is the only accepted variable, and other ids return false. A value that is not a
        // MenuViewModel fails the cast.
        if (44 == variableId) {
            this.setSectionViewModel((MenuViewModel) value);
            boxed = true;
        }
        return boxed;
    }

    @Override
    public void setSectionViewModel(@Nullable MenuViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind this call requests reads
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<MenuItemViewModel> vmItems = null;
        MenuViewModel sectionViewModel = this.viewModel;
        // Example: a freshly built binding has flags 0x2, and setSectionViewModel makes them 0x3,
        // so the list is bound. With flags 0, a pass changes nothing.
        long bindingTrack = dirtyFlags & 0x3L;
        if ((bindingTrack != 0L) && sectionViewModel != null) {
            vmItems = sectionViewModel.getItems();
        }
        if (bindingTrack != 0L) {
            ViewBindings.setListItems(this.recyclerView, vmItems);
        }
    }
}
