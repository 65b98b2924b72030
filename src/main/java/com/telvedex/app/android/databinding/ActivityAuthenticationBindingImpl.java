/*
 * Concrete authentication binding. The constructor collects views through mapBindings, passes them
 * to the base class and schedules a first rebind. A dirty-flag long records what needs rebinding;
 * invalidateAll, observed-field changes and executeBindings each update it under the instance
 * lock, and hasPendingBindings reports whether any bit is set. executeBindings sets no view
 * properties; it only clears the flags.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 has no id entry and holds
     * the frame layout passed as container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navHostWrapperFragment, 1);
        sViewsWithIds.put(R.id.startupProgressContainer, 2);
        sViewsWithIds.put(R.id.startupProgress, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of slots: the three ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; onFieldChange handles its
        // only local id, 0.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        // Clears the container's tag, which mapBindings used to find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; bit 0x1 is set by view-model field changes.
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
        switch (localFieldId) {
            case 0 :
                return onModelChanged((AuthenticationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(AuthenticationViewModel model, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, reporting that
        // nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding accepts for the view model; any other id returns
        // false.
        if (44 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuthenticationViewModel viewModel) {
    }
}
