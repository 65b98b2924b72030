/*
 * Concrete binding for a horizontal section row whose root view is a HorizontalSectionView. A
 * HorizontalSectionListItem given to setSection sets bit 0x1 and requests a rebind;
 * executeBindings then hands the item's SectionViewModel to the root view. The item itself is not
 * registered for change callbacks, so changes inside it only show after setSection is called again
 * or the binding is invalidated.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionListItem;
import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionView;
import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;

public class HorizontalSectionBinding extends SectionListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private final HorizontalSectionView mboundView0;

    public HorizontalSectionBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot holds the root view at index 0; with null includes and viewIds nothing else is
        // looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));

    }
    private HorizontalSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (HorizontalSectionView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes the 3L mask, so the first pass pushes the section's view model,
            // or null if none is set yet.
            dirtyFlags = 0x2L;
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
        // Variable id 44 carries the section here; a value of another type makes the cast throw
        // ClassCastException.
        if (44 == variableId) {
            setSection((HorizontalSectionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(HorizontalSectionListItem section) {
        // Only stored, with no updateRegistration call, so the item's own notifications never
        // reach this binding.
        this.section = section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionViewModel sectionViewModel = null;
        HorizontalSectionListItem section = this.section;

        // getViewModel is read only for a non-null section; after setSection(null) the root view
        // receives null.
        if ((dirtyFlags & 3L) != 0 && section != null) {
            sectionViewModel = section.getViewModel();
        }
        if ((dirtyFlags & 3L) != 0) {
            mboundView0.setViewModel(sectionViewModel);
        }
    }
    // Bits: 0x1 section, 0x2 initial full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
