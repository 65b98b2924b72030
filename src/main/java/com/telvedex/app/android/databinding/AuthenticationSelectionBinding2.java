/*
 * Binds the authentication-selection layout to an AuthenticationSelectionViewModel. The view
 * model's header goes to the header view, its signing-in state goes to the loading button, and
 * both buttons get tracking names. setViewModel registers the model for change notifications, and
 * onFieldChange turns those notifications into bits in mDirtyFlags. executeBindings later reads
 * and clears those bits to choose which views to refresh. Every read or write of mDirtyFlags is
 * synchronized on the binding, so a bit set from another thread is not lost between a read and a
 * reset.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;

public class AuthenticationSelectionBinding2 extends AuthenticationSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the headerGuide id to slot 4 of the bindings array; views without an entry here are
     * found by their binding tags in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerGuide, 4);
    }


    private final ConstraintLayout container;
    /**
     * Bit 0x1 means the view model was replaced or fully changed, 0x2 means field id 36 changed,
     * and 0x4 means a full rebind was requested. The starting value -1 makes every bit read as
     * pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AuthenticationSelectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 must equal the highest slot the private constructor reads plus one (slots 0
        // to 4).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    /**
     * Field id 0 means every property may have changed, so it is treated like a replaced model.
     * Field id 36 sets only 0x2, which refreshes the loading button but not the header. Any other
     * id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(AuthenticationSelectionViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AuthenticationSelectionViewModel) object, fieldId);
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((AuthenticationSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuthenticationSelectionViewModel ViewModel) {
        // Registering before storing moves observation from the old model to the new one, so
        // notifications from a previous model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set while this pass runs is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartupHeaderView.ViewModel headerViewModel = null;
        com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel viewModel = this.viewModel;
        boolean signingIn2 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The header is read only when the model was replaced or everything was invalidated
            // (0x1 or 0x4). For example, flags of 0x2 alone skip it and leave headerViewModel
            // null, which is why the header update below uses the same 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.header
                        headerViewModel = viewModel.getHeader();
                    }
            }
            if (viewModel != null) {
                // read viewModel.signingIn2
                signingIn2 = viewModel.isSigningIn();
            }
        }
        // Tracking names come from fixed string resources, so they are set only on a full rebind
        // (0x4), which happens once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            TrackingTags.setTrackingName(this.actionButton, this.actionButton.getResources().getString(R.string.element_button_email_continue));
            TrackingTags.setTrackingName(this.loadingButton, this.loadingButton.getResources().getString(R.string.element_button_facebook_continue));
        }
        // Any pending bit refreshes the loading state; with a null view model it is set to false.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingButton.setLoading(signingIn2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerView.setViewModel(headerViewModel);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Views go to super in the superclass's parameter order, not in slot order. Slot 0 is the root
     * ConstraintLayout, kept privately as container. Each setTag(null) clears the binding tag the
     * layout placed, and the final invalidateAll schedules the first full bind.
     */
    private AuthenticationSelectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (com.telvedex.app.android.core.framework.view.LoadingButton) bindings[3]
                , (com.telvedex.app.android.feature.startup.StartupHeaderView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.actionButton.setTag(null);
        this.loadingButton.setTag(null);
        this.headerView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
