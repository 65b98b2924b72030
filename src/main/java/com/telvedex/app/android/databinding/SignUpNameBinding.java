/*
 * Binds the sign-up name form to a SignUpNameViewModel and keeps both directions in sync. The view
 * model's name values and observed header state flow into the two ErrorEditText fields and the
 * header view. Edits in the fields flow back through two InverseBindingListeners, and the continue
 * button calls initiateSignUp. setViewModel registers the model in observable slot 1. Each
 * executeBindings pass re-registers the model's header LiveData in slot 0, so the binding follows
 * whatever LiveData the current model returns. Change notifications set bits in mDirtyFlags, and
 * executeBindings uses those bits to refresh only the affected views.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.EditTextBindings;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class SignUpNameBinding extends SignUpNameFragmentBinding implements ClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * null means all five views are located by binding tags, in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private final View.OnClickListener mCallback;
    /**
     * Bit 0x1 means the header LiveData emitted, 0x2 means the view model was replaced or fully
     * changed, and 0x4 means a full rebind; it starts at -1 until the constructor's invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SignUpNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    /**
     * Only field id 0, meaning all properties, marks the model dirty. A notification for any
     * single property id returns false and does not refresh the name fields or header.
     */
    private boolean onChangeViewModel(SignUpNameViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A LiveData value change sets only 0x1, so the next pass re-reads the header but leaves the
     * name fields untouched.
     */
    private boolean onChangeHeaderData(androidx.lifecycle.MutableLiveData<com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel> headerData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
                return onChangeHeaderData((androidx.lifecycle.MutableLiveData<com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((SignUpNameViewModel) object, fieldId);
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted; other ids return false without touching the binding.
        if (44 == variableId) {
            setViewModel((SignUpNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignUpNameViewModel ViewModel) {
        // Registering in slot 1 moves observation from any previous model to this one before it is
        // stored.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel viewModel1 = viewModel;
        // scrollView is final in the superclass and passed as is to initiateSignUp; the view model
        // is copied so a concurrent setViewModel cannot null it between the check and the call.
        CustomNestedScrollView scrollView1 = scrollView;

        boolean viewModelNonNull1 = ((viewModel1) != null);

        if (viewModelNonNull1) {
            viewModel1.initiateSignUp(scrollView1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a bit raised during this pass survives to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel viewModel = this.viewModel;
        StartupHeaderView.ViewModel headerViewModel = null;
        LiveData<StartupHeaderView.ViewModel> viewModelHeaderState = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelLastName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Names are read only when the model changed or on a full rebind (0x6). A header-only
            // emission skips this, so text the user has typed is not rewritten.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
                // The header state is re-fetched on every pass, because a LiveData emission (0x1)
                // needs its new value.
                if (viewModel != null) {
                    // read viewModel.headerState
                    viewModelHeaderState = viewModel.getHeaderState();
                }
                // Re-registering each pass follows the LiveData of the current model. With a null
                // model it registers null, which stops header observation and leaves
                // headerViewModel null.
                updateLiveDataRegistration(0, viewModelHeaderState);


                if (viewModelHeaderState != null) {
                    // read viewModel.headerState.getValue()
                    headerViewModel = viewModelHeaderState.getValue();
                }
        }
        // Field text is written only with the same 0x6 mask used to read the names, so the values
        // are never stale defaults from a skipped read.
        if ((dirtyFlags & 0x6L) != 0) {
            EditTextBindings.setText(this.firstNameField, viewModelLastName);
            EditTextBindings.setText(this.lastNameField, viewModelFirstName);
        }
        // Text watchers, the click callback and tracking names are attached only on the full
        // rebind (0x4), which happens once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            EditTextBindings.setTextChangedListener(this.firstNameField, lastNameWatcher);
            TrackingTags.setTrackingName(this.firstNameField, this.firstNameField.getResources().getString(R.string.element_textfield_last_name));
            EditTextBindings.setTextChangedListener(this.lastNameField, firstNameWatcher);
            TrackingTags.setTrackingName(this.lastNameField, this.lastNameField.getResources().getString(R.string.element_textfield_first_name));
            this.signUpPerformAction.setOnClickListener(mCallback);
            TrackingTags.setTrackingName(this.signUpPerformAction, this.signUpPerformAction.getResources().getString(R.string.element_button_continue));
        }
        // Every bit updates the header. For example, a LiveData emission gives flags 0x1, which
        // skips the two blocks above and runs only this line.
        if ((dirtyFlags & 0x7L) != 0) {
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

    private SignUpNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CustomNestedScrollView, which is also the scrollView handed to
        // initiateSignUp. mCallback is created before invalidateAll schedules the pass that
        // attaches it to the continue button.
        super(bindingComponent, root, 2
                , (com.telvedex.app.android.core.framework.view.ErrorEditText) bindings[3]
                , (com.telvedex.app.android.core.framework.view.ErrorEditText) bindings[2]
                , (com.telvedex.app.android.core.framework.view.CustomNestedScrollView) bindings[0]
                , (android.widget.Button) bindings[4]
                , (com.telvedex.app.android.feature.startup.StartupHeaderView) bindings[1]
        );
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.scrollView.setTag(null);
        this.signUpPerformAction.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        mCallback = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Fires on edits to firstNameField, the field it is registered on in executeBindings, and
     * passes that field's text to setLastName. The viewModel field is read when the edit happens,
     * so edits go to the current model, and with no model they are dropped.
     */
    private androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Object oldValue = firstNameField.getText();

            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.setLastName(((java.lang.String) (oldValue)));
            }
            }
        };
    /**
     * Fires on edits to lastNameField, the field it is registered on, and passes that field's text
     * to setFirstName. Edits are dropped while no view model is set.
     */
    private androidx.databinding.InverseBindingListener firstNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Object oldValue = lastNameField.getText();

            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.setFirstName(((java.lang.String) (oldValue)));
            }
            }
        };
}
