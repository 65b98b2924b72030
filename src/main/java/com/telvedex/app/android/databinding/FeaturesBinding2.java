/*
 * Concrete binding for a features screen that observes a FeaturesViewModel and pushes its item
 * view models into the features RecyclerView. setViewModel and the view model's property callbacks
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * under the lock and, when any of the three bits is set, refreshes the list. The constructor maps
 * the views, clears their tags and calls invalidateAll so the first pass always runs.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.features.FeaturesViewModel;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;

import java.util.List;

public class FeaturesBinding2 extends FeaturesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps the toolbar's id to slot 2 of the array filled by mapBindings.
        viewIds.put(R.id.toolbar, 2);
    }
    private final LinearLayout mboundView0;

    public FeaturesBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: slot 0 is the root LinearLayout, 1 the RecyclerView
        // and 2 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));

    }
    private FeaturesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is observed, the view model, registered as id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
        // Tags used to locate views during mapping are cleared once the views are resolved.
        this.featuresList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the list is set on the first pass even before a view model
        // exists; setListItems then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the bit 0x4 alone already passes the 7L test in
            // executeBindings.
            dirtyFlags = 0x4L;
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
        // Variable id 44 carries the view model; any other id returns false so the caller knows it
        // was not handled.
        if (44 == variableId) {
            setViewModel((FeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeaturesViewModel viewModel) {
        // Registers the new view model as observed field 0, replacing any earlier one, so its
        // property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FeaturesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object changed) sets bit 0x1 and field 19 sets bit 0x2; returning true
     * makes the library schedule a rebind, while other fields return false and are ignored.
     */
    private boolean onChangeViewModel(FeaturesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting the flags under the lock means changes arriving during this
            // pass set fresh bits for the next one instead of being lost.
            this.dirtyFlags = 0;
        }
        List<BindableItem> featuresList = null;
        FeaturesViewModel viewModel = this.viewModel;

        // Any of the three bits reloads the list; for example flags 0x2 from a field-19 change
        // give 0x2 & 7 = 2, so getItemViewModels is read again.
        if ((dirtyFlags & 7L) != 0 && viewModel != null) {
            featuresList = viewModel.getItemViewModels();
        }
        if ((dirtyFlags & 7L) != 0) {
            // Also runs with no view model, passing a null list to setListItems.
            ViewBindings.setListItems(this.featuresList, featuresList);
        }
    }
    // Bits: 0x1 view model, 0x2 view model's features list, 0x4 initial full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
