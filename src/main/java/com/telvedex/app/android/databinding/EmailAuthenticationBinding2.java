/*
 * Binds the email sign-in form and keeps it in sync with the view model in both directions. Email
 * and password text and a switch are kept in two-way sync with the view model, a header view is
 * fed from LiveData, and clicks on performAction and forgotPassword go to submit and goBack.
 * Values flow out in executeBindings, which reads the view model and its header LiveData and
 * pushes them to views. They flow back through three InverseBindingListeners that copy view state
 * into the view model on each change. mDirtyFlags carries three bits: header changed (0x1), view
 * model changed (0x2) and initial bind (0x4). Each group of view updates runs only for the bits it
 * depends on.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.EditTextBindings;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

public class EmailAuthenticationBinding2 extends EmailAuthenticationBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by resource id into slots 9 to 11, after the tagged views in
     * slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemView, 9);
        sViewsWithIds.put(R.id.emailConfirmationReminder, 10);
        sViewsWithIds.put(R.id.newsletterText, 11);
    }

    private final NestedScrollView scrollView;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener submitClickListener;

    /**
     * Attached to email during the initial pass. Each text change is copied into the view model
     * with setEmail, and changes made while no view model is set are discarded.
     */
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EmailAuthenticationViewModel.getEmail()
            String callbackArg0 = email.getText();
            // localize variables for thread safety
            EmailAuthenticationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((String) (callbackArg0)));
            }
        }
    };
    /**
     * Reads newsletterSwitch's checked state on each change and passes it to setStayLoggedIn. The
     * other direction, in executeBindings, sets the switch from hasSavedCredentials.
     */
    private InverseBindingListener newsletterCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of EmailAuthenticationViewModel.hasSavedCredentials()
            boolean callbackArg0 = newsletterSwitch.isChecked();
            // localize variables for thread safety
            EmailAuthenticationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setStayLoggedIn(((boolean) (callbackArg0)));
            }
        }
    };
    /**
     * Attached to password during the initial pass; each text change is copied with setPassword,
     * and is discarded while no view model is set.
     */
    private InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EmailAuthenticationViewModel.getPassword()
            String callbackArg0 = password.getText();
            // localize variables for thread safety
            EmailAuthenticationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPassword(((String) (callbackArg0)));
            }
        }
    };

    // bit 0: header changed, bit 1: view model changed, bit 2: initial bind
    private long mDirtyFlags = -1L;

    public EmailAuthenticationBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: tagged views 0 to 8 plus the three views found by id in 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EmailAuthenticationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the header LiveData and 1 is the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ErrorEditText) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[7]
                , (Switch) bindings[6]
                , (TextView) bindings[11]
                , (ErrorEditText) bindings[3]
                , (Button) bindings[4]
                , (StartupHeaderView) bindings[1]
                , (Button) bindings[8]
        );
        this.email.setTag(null);
        this.forgotPassword.setTag(null);
        this.legal.setTag(null);
        // Slot 0 is the root scroll view; it is held here because the superclass constructor does
        // not take it.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.newsletterSwitch.setTag(null);
        this.password.setTag(null);
        this.performAction.setTag(null);
        this.headerView.setTag(null);
        this.switchMode.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickListener(this, 2);
        this.submitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set. Because 0x4 also matches the 0x7 and 0x6 masks in
            // executeBindings, the first pass reads every view model value as well as attaching
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted and cast to EmailAuthenticationViewModel; any other id
        // returns false and stores nothing.
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header LiveData registered in executeBindings, and local field 1 is
        // the view model registered in setViewModel; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((EmailAuthenticationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A header change sets 0x1, which matches the 0x7 masks but not 0x6 or 0x4. The next pass
     * re-reads the header and pushes it, but leaves the text fields, switch and listeners alone.
     */
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel> ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x2, so the next pass refreshes the text fields, switch and header;
     * other field ids are ignored.
     */
    private boolean onChangeViewModel(EmailAuthenticationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EmailAuthenticationViewModel ViewModel) {
        // Registers the model as local field 1. mViewModel is assigned before requestRebind, so
        // the scheduled pass and the inverse listeners read the new model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelHasSavedCredentials = false;
        // mViewModel is read once, outside the lock, and the whole pass works from that one
        // reference.
        com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel viewModel = mViewModel;
        com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel viewModelHeaderGet = null;
        LiveData viewModelHeader = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Entered for any of the three bits. With a null view model viewModelHeader stays null, so
        // the header registration is updated with null and headerView later receives null.
        if ((dirtyFlags  & 0x7L) != 0) {

            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Text and switch values are read only on a view model change or the initial bind.
                // A header-only pass (0x1 & 0x6 == 0) skips these getters.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read EmailAuthenticationViewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                    // read EmailAuthenticationViewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                    // read EmailAuthenticationViewModel.hasSavedCredentials()
                    viewModelHasSavedCredentials = viewModel.hasSavedCredentials();
                }


                // read EmailAuthenticationViewModel.getHeader()
                viewModelHeader = viewModel.getHeader();
            }
            // Registers whichever LiveData getHeader returned as local field 0, so a later change
            // of its value reaches onChangeViewModelHeader.
            updateLiveDataRegistration(0, viewModelHeader);


            if (viewModelHeader != null) {
                // read EmailAuthenticationViewModel.getHeader().getValue()
                viewModelHeaderGet = (com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel) viewModelHeader.getValue();
            }
        }
        // With a null view model the locals keep their defaults, so both fields receive null and
        // the switch is set unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

            EditTextBindings.setTextIfChanged(this.email, viewModelEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterSwitch, viewModelHasSavedCredentials);
            EditTextBindings.setTextIfChanged(this.password, viewModelPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and tracking names are attached only on the initial pass. A later view
            // model swap keeps them, and the inverse listeners reach the new model because they
            // read mViewModel on each change.
            EditTextBindings.setTextChangedListener(this.email, emailFieldandroidTextAttrChanged);
            TrackingTags.setTrackingName(this.email, this.email.getResources().getString(R.string.element_textfield_email));
            this.forgotPassword.setOnClickListener(this.backClickListener);
            // legal is the only view here whose tracking is turned off instead of named.
            TrackingTags.setTrackingDisabled(this.legal, true);
            TrackingTags.setTrackingName(this.newsletterSwitch, this.newsletterSwitch.getResources().getString(R.string.element_checkbox_newsletter));
            // Passes a null checked-change listener, so the inverse listener is the only callback
            // installed on the switch by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, newsletterCheckboxandroidCheckedAttrChanged);
            EditTextBindings.setTextChangedListener(this.password, passwordFieldandroidTextAttrChanged);
            TrackingTags.setTrackingName(this.password, this.password.getResources().getString(R.string.element_textfield_password));
            this.performAction.setOnClickListener(this.submitClickListener);
            TrackingTags.setTrackingName(this.performAction, this.performAction.getResources().getString(R.string.element_button_authenticate));
            TrackingTags.setTrackingName(this.switchMode, this.switchMode.getResources().getString(R.string.element_button_toggle_authentication));

        }
        // Runs for every bit, so headerView always gets the latest header value. Worked example:
        // flags 0x1 skip the 0x6 and 0x4 blocks and reach only this one.
        if ((dirtyFlags & 0x7L) != 0) {

            this.headerView.setViewModel(viewModelHeaderGet);
        }
    }
    @Override
    public final void onItemClick(int callbackId, View view) {
        // Ids 1 and 2 come from the listeners built in the constructor; any other id does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.submit()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is dropped; the same holds for case 2.
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.goBack()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
        }
    }
}
