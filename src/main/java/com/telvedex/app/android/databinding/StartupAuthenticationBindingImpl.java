/*
 * Binds an AuthenticationViewModel's header state to a StartupHeaderView inside a NestedScrollView
 * root. Two local fields are observed: slot 0 is the header LiveData and slot 1 is the view model
 * itself. Their change callbacks set dirty bits 0x1 and 0x2; setViewModel also sets 0x2, and
 * invalidateAll sets 0x4. Whenever any of the three bits is set, executeBindings re-reads the
 * header state, registers it for observation again and pushes its current value, or null, into the
 * header view.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;

public class StartupAuthenticationBindingImpl extends StartupAuthenticationBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the nav host needs an id entry. Slot 0 is the root scroll view and slot 1 is the
        // header.
        viewIdMap.put(R.id.startupNavHostFragment, 2);
    }

    @NonNull
    private final NestedScrollView scrollView;

    private long dirtyFlags = -1L;

    public StartupAuthenticationBindingImpl(@Nullable DataBindingComponent componentInstance, @NonNull View root) {
        this(componentInstance, root, ViewDataBinding.mapBindings(componentInstance, root,
                3, includedLayouts, viewIdMap));
    }

    private StartupAuthenticationBindingImpl(@Nullable DataBindingComponent componentInstance, View root, Object[] contents) {
        // The local field count of 2 reserves observation slots 0 and 1, which
        // updateLiveDataRegistration and updateRegistration use below.
        super(componentInstance, root, 2, (StartupHeaderView) contents[1],
                (FragmentContainerView) contents[2]);

        this.scrollView = (NestedScrollView) contents[0];
        this.scrollView.setTag(null);
        this.startupHeader.setTag(null);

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
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object value, int fieldId) {
        boolean boxed = false;
        // Local field 0 is the header LiveData and local field 1 is the view model. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                boxed = this.onStartupHeaderChanged((MutableLiveData<StartupHeaderView.ViewModel>) value,
                        fieldId);
                break;
            case 1:
                boxed = this.onViewModelChanged((AuthenticationViewModel) value, fieldId);
                break;
        }
        return boxed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean boxed = false;
        if (44 == variableId) {
            this.setViewModel((AuthenticationViewModel) value);
            boxed = true;
        }
        return boxed;
    }

    @Override
    public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
        // Registering before storing means later change notifications from this view model arrive
        // as local field 1. Passing null drops the previous registration.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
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
        AuthenticationViewModel viewModel = this.viewModel;
        LiveData<StartupHeaderView.ViewModel> stateHeader = null;
        StartupHeaderView.ViewModel nullableViewModel = null;
        // Example: after construction the flags are 0x4, and setViewModel makes them 0x6, so the
        // header is bound. When the header LiveData later changes, onStartupHeaderChanged sets 0x1
        // and the next pass binds again.
        long bindingTrack = dirtyFlags & 0x7L;
        if (bindingTrack != 0L) {
            if (viewModel != null) {
                stateHeader = viewModel.getHeaderState();
            }
            // Registration runs even when stateHeader is null. This clears any earlier
            // observation, so a previous view model's LiveData no longer triggers rebinds.
            this.updateLiveDataRegistration(0, stateHeader);
            if (stateHeader != null) {
                nullableViewModel = stateHeader.getValue();
            }
        }
        if (bindingTrack != 0L) {
            this.startupHeader.setViewModel(nullableViewModel);
        }
    }

    private boolean onStartupHeaderChanged(MutableLiveData<StartupHeaderView.ViewModel> value, int fieldId) {
        boolean updateRegistration;
        // fieldId 0 means the whole object changed. Only then is bit 0x1 set and true returned, so
        // a rebind follows; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            updateRegistration = true;
        } else {
            updateRegistration = false;
        }
        return updateRegistration;
    }

    private boolean onViewModelChanged(AuthenticationViewModel value, int fieldId) {
        boolean updateRegistration;
        // Same rule as for the header, but sets bit 0x2 so that a view model change makes the next
        // pass call getHeaderState again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            updateRegistration = true;
        } else {
            updateRegistration = false;
        }
        return updateRegistration;
    }
}
