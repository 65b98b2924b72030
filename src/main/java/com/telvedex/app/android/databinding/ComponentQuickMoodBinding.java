/*
 * Concrete quick mood binding for a layout with several top-level views; it copies a
 * QuickMoodViewModel's icon URL, enabled state and title into the icon and title views.
 * setViewModel stores the model, marks bit 0x1 and requests a rebind, and invalidateAll marks bit
 * 0x2. executeBindings reads and clears the flags under the lock and, if either bit is set, reads
 * the model and writes both views.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodViewModel;

public class ComponentQuickMoodBinding extends QuickMoodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all three slots are filled through the views'
     * binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ComponentQuickMoodBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots holds each top-level view of the layout; the first is handed to the base class as
        // its root view. The 3 slots are card, icon and title in that order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ComponentQuickMoodBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.card.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconUrl = null;
        boolean viewModelEnabled = false;
        java.lang.String viewModelTitle = null;
        // Read once into a local so that the whole pass uses one model even if setViewModel runs
        // meanwhile.
        QuickMoodViewModel viewModel = mViewModel;

        // 0x3 covers both the new-model bit and the invalidate-all bit; after setViewModel the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelIconUrl = viewModel.getIconUrl();
                    viewModelTitle = viewModel.getTitle();
                    viewModelEnabled = viewModel.getEnabled();
                }
        }
        // With a null model the locals keep their defaults, so bindImageUrl gets a null URL with
        // enabled false and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindImageUrl(this.icon, viewModelIconUrl, viewModelEnabled, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((QuickMoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(QuickMoodViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 44, then asks for a rebind, which schedules
        // executeBindings with bit 0x1 set.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
}
