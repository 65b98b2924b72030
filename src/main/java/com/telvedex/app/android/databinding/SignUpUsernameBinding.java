/*
 * Concrete binding for the sign-up username screen that links a SignUpUsernameViewModel to its
 * header, username field and submit button. Changes come from setViewModel, the view model's own
 * notifications and the header-state LiveData, each OR-ing a bit into dirtyFlags before a rebind.
 * executeBindings clears the flags, re-registers the header LiveData and pushes the header state
 * and username into the views, attaching listeners only on the full-rebind pass. Typed text flows
 * back through nameTextListener, and a submit click reaches onItemClick, which calls
 * submitUsername.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.EditTextBindings;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class SignUpUsernameBinding extends FragmentSignUpUsernameBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    /**
     * Built in the constructor with this binding as its ItemClickHandler and attached to the
     * submit button on the first full rebind.
     */
    private final View.OnClickListener clickCallback;
    // Writes the text typed into the username field back to the view model
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text; with no view model set, the text is dropped rather
            // than stored.
            String nameTextInString = SignUpUsernameBinding.this.usernameField.getText();
            SignUpUsernameViewModel viewModel = SignUpUsernameBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setUsername(nameTextInString);
            }
        }
    };

    public SignUpUsernameBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: scroll view 0, header 1, username field 2, submit button 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));

    }
    private SignUpUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the header-state LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (ErrorEditText) bindings[2]
            , (CustomNestedScrollView) bindings[0]
            , (StartupHeaderView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.usernameField.setTag(null);
        this.scrollView.setTag(null);
        this.startupHeader.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it already exists when the first executeBindings
        // attaches it.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 passes the 7, 6 and 4 masks, so the first pass runs every branch of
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
        // Variable id 44 is the view model; other ids are reported as not set.
        if (44 == variableId) {
            setViewModel((SignUpUsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SignUpUsernameViewModel viewModel) {
        // The view model is field 1; the header LiveData in field 0 is registered later, in
        // executeBindings, because it is obtained from the view model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((SignUpUsernameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A new header value arrives as field 0 and sets 0x1; since 0x1 & 6 = 0 but 0x1 & 7 = 1, only
     * the header is rebound and the username is not reread.
     */
    private boolean onChangeHeaderViewModel(androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel> HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (field 0) set 0x2; a change with any other field id returns
     * false and is ignored.
     */
    private boolean onChangeViewModel(SignUpUsernameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock lets notifications that arrive during
            // this pass schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpUsernameViewModel viewModel = this.viewModel;
        String viewModelGetUsername = null;
        StartupHeaderView.ViewModel headerViewModelGetValue;

        if ((dirtyFlags & 7L) != 0) {
            LiveData<StartupHeaderView.ViewModel> headerViewModel;
            if (viewModel != null) {
                headerViewModel = viewModel.getHeaderState();
            } else {
                headerViewModel = null;
            }
            // Re-registering on each pass follows the view model's current header LiveData and
            // drops the old one when the view model changes or becomes null.
            updateLiveDataRegistration(0, headerViewModel);
            headerViewModelGetValue = headerViewModel != null ? headerViewModel.getValue() : null;
            // The username is read only for bits 0x2 or 0x4; on a header-only pass it stays null,
            // but the 6L block below is skipped as well.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                viewModelGetUsername = viewModel.getUsername();
            }
        } else {
            headerViewModelGetValue = null;
        }
        // One-time setup of listeners and tracking names
        if ((dirtyFlags & 4L) != 0) {
            this.submitButton.setOnClickListener(clickCallback);
            Button submitButton = this.submitButton;
            TrackingTags.setTrackingName(submitButton, submitButton.getResources().getString(R.string.element_button_continue));
            // nameTextListener reads this.viewModel when it fires, so it keeps working after
            // setViewModel swaps the model.
            EditTextBindings.setTextChangedListener(this.usernameField, nameTextListener);
            FrameLayout usernameField = this.usernameField;
            TrackingTags.setTrackingName(usernameField, usernameField.getResources().getString(R.string.element_textfield_user_name));
        }
        if ((dirtyFlags & 6L) != 0) {
            // With no view model, null is passed here on a 0x2 or 0x4 pass.
            EditTextBindings.setTextIfChanged(this.usernameField, viewModelGetUsername);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Receives the LiveData's current value, or null when there is no view model or no
            // header state.
            this.startupHeader.setViewModel(headerViewModelGetValue);
        }
    }
    @Override
    public final void onItemClick(int position, View item) {
        SignUpUsernameViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitUsername(this.scrollView);
        }
    }
    // Bits: 0x1 header state, 0x2 view model, 0x4 initial full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
