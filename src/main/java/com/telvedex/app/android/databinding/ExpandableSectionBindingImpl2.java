/*
 * Binds an expandable section item to its ExpandableSectionView. The single view at slot 0 is the
 * root. setSectionItem (or setVariable with id 44) stores the item and marks bit 1 dirty.
 * invalidateAll marks bit 2. executeBindings then reads the item's view model and pushes it into
 * the view whenever either bit is set.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.section.ExpandableSectionListItem;
import com.telvedex.app.android.core.framework.view.list.section.ExpandableSectionView;
import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;

public class ExpandableSectionBindingImpl2 extends SectionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means mapBindings only collects the root view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 (value 1) means the section item changed, and bit 2 (value 2) means a full
     * invalidation. -1 keeps the binding pending until the constructor's invalidateAll sets it to
     * 2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ExpandableSectionView expandableSectionView;

    public ExpandableSectionBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds only the root ExpandableSectionView at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExpandableSectionBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        // Initialize Views
        this.expandableSectionView = (ExpandableSectionView) bindings[0];
        this.expandableSectionView.setTag(null);
        // Initialize Bindings
        setRootTag(root);

        // Initial Invalidate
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 44 is the only variable this layout accepts; other ids return false so the caller
            // knows they were not applied.
            case 44:
                setSectionItem((ExpandableSectionListItem) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The ordering matters: the item is stored before the dirty bit is set, so the rebind that
     * requestRebind schedules reads the new item.
     */
    public void setSectionItem(ExpandableSectionListItem sectionItemObject) {
        this.sectionItem = sectionItemObject;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableSectionListItem sectionItemObject = this.sectionItem;
        SectionViewModel viewModel = null;

        // Fields
        if ((dirtyFlags & 3L) != 0) {
            if (sectionItemObject != null) {
                // read sectionItem.viewModel
                viewModel = sectionItemObject.getViewModel();
            }
        }
        // Value Setters
        if ((dirtyFlags & 3L) != 0) {
            // Runs even when the item is null. In that case viewModel stays null and the view is
            // handed null.
            expandableSectionView.setViewModel(viewModel);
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
            // Bit 2 is a full refresh. executeBindings checks it alongside the item bit, so
            // invalidating re-pushes the current view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
