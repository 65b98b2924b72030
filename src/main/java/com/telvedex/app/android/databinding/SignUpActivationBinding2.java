/*
 * Binds a sign-up activation form (a header, e-mail and code fields, and activate and resend
 * buttons) to a SignUpActivationViewModel in both directions. Values flow into the views in
 * executeBindings, guided by dirtyFlags bits that setViewModel, the view model's notifications and
 * its header LiveData set. Text typed into the two fields flows back through the inverse listeners
 * into setEmail and setActivationCode. Clicks reach onItemClick through two ClickListener
 * instances built with ids 1 and 2, and that method calls the matching view-model action. The view
 * model is observed in slot 1 and its header LiveData in slot 0.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.EditTextBindings;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class SignUpActivationBinding2 extends SignUpActivationBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Created with id 1 and attached to the activate button, so its clicks reach onItemClick as id
     * 1.
     */
    private final View.OnClickListener continueClickListener;
    /**
     * Created with id 2 and attached to the resend button.
     */
    private final View.OnClickListener resendClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the plain text view is reached by id, at slot 6. Slots 0 to 5 are found by tag.
        sViewsWithIds.put(R.id.text, 6);
    }

    private final NestedScrollView scrollView;

    // pushes the text of emailField back into the view model
    private InverseBindingListener emailFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current viewModel each time. If no view model is set, the typed text is
            // not stored anywhere.
            String text = SignUpActivationBinding2.this.emailField.getText();
            SignUpActivationViewModel viewModel = SignUpActivationBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }
    };

    // pushes the text of codeField back into the view model
    private InverseBindingListener codeFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = SignUpActivationBinding2.this.codeField.getText();
            SignUpActivationViewModel viewModel = SignUpActivationBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setActivationCode(text);
            }
        }
    };

    /**
     * Bits: 0x1 header LiveData value changed, 0x2 view model replaced or wholly changed, 0x4 full
     * refresh from invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SignUpActivationBinding2(DataBindingComponent bindingComponent, View roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private SignUpActivationBinding2(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Two observer slots: 0 for the header LiveData and 1 for the view model.
        super(bindingComponent, roots, 2, (Button) bindings[4], (ErrorEditText) bindings[3], (ErrorEditText) bindings[2], (Button) bindings[5], (StartupHeaderView) bindings[1], (TextView) bindings[6]);
        this.resendButton.setTag(null);
        this.emailField.setTag(null);
        this.codeField.setTag(null);
        this.activateButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.header.setTag(null);
        setRootTag(roots);
        // The click listeners must exist before invalidateAll, because the first binding pass
        // attaches them to the buttons.
        this.continueClickListener = new ClickListener(this, 1);
        this.resendClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((SignUpActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignUpActivationViewModel viewModel) {
        // Registers the new view model in slot 1, so its change notifications arrive at
        // onChangeViewModel instead of the old object's.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int id, View view) {
        if (id != 1) {
            if (id == 2) {
                SignUpActivationViewModel viewModel1 = viewModel;
                boolean viewModel2 = viewModel1 != null;
                if (viewModel2) {
                    viewModel1.resendActivationCode(this.resendButton);
                }
            }
        } else {
            SignUpActivationViewModel viewModel1 = viewModel;
            boolean viewModel2 = viewModel1 != null;
            if (viewModel2) {
                viewModel1.activateAccountAndSignIn();
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpActivationViewModel viewModel = this.viewModel;
        boolean viewModelEmailNotEmpty = false;
        String viewModelEmail = null;
        String viewModelActivationCode = null;
        StartupHeaderView.ViewModel viewModelHeaderStateValue = null;
        // 0x7 includes every bit, so the header is recomputed on any change, including a
        // header-only 0x1 that skips the field reads below.
        if ((dirtyFlags & 0x7L) != 0) {


            // Worked example: a null or "" e-mail gives length 0, so viewModelEmailNotEmpty is
            // false and the resend button is disabled. "a@b" gives 3, which enables it.
            if (((dirtyFlags & 0x6L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.activationCode
                    viewModelActivationCode = viewModel.getActivationCode();
                }
                // read viewModel.email.length(): the e-mail that resend sends to
                viewModelEmailNotEmpty = (viewModelEmail != null ? viewModelEmail.length() : 0) != 0;
            }
            LiveData viewModelHeaderState = null;
            if (viewModel != null) {
                // read viewModel.headerState
                viewModelHeaderState = viewModel.getHeaderState();
            }
            // Re-points observer slot 0 at the current header LiveData, so a swapped view model's
            // header is watched and the previous one is no longer observed. A null LiveData here
            // leaves the header value null.
            updateLiveDataRegistration(0, viewModelHeaderState);
            if (viewModelHeaderState != null) {
                viewModelHeaderStateValue = (StartupHeaderView.ViewModel) viewModelHeaderState.getValue();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.resendButton.setEnabled(viewModelEmailNotEmpty);
            EditTextBindings.setText(this.emailField, viewModelEmail);
            EditTextBindings.setText(this.codeField, viewModelActivationCode);
        }
        // Only invalidateAll sets 0x4, so click listeners, text-change listeners and tracking
        // names are attached once per full refresh rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.activateButton.setOnClickListener(this.continueClickListener);
            TrackingTags.setTrackingName(this.activateButton, this.activateButton.getResources().getString(R.string.element_button_continue));
            // The listener is attached only on a full refresh, while setText above runs on each
            // 0x6 pass.
            EditTextBindings.setTextChangedListener(this.emailField, this.emailFieldTextAttrChanged);
            TrackingTags.setTrackingName(this.emailField, this.emailField.getResources().getString(R.string.element_textfield_email));
            EditTextBindings.setTextChangedListener(this.codeField, this.codeFieldTextAttrChanged);
            TrackingTags.setTrackingName(this.codeField, this.codeField.getResources().getString(R.string.element_textfield_code));
            this.resendButton.setOnClickListener(this.resendClickListener);
            TrackingTags.setTrackingName(this.resendButton, this.resendButton.getResources().getString(R.string.element_button_resend_code));
        }
        // Always true inside this pass whenever the view model was read, so the header receives
        // its value, possibly null, each time.
        if ((dirtyFlags & 0x7L) != 0) {

            this.header.setViewModel(viewModelHeaderStateValue);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the header LiveData and slot 1 the view model. Any other slot is
            // ignored.
            case 0:
                return onChangeHeaderData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModel((SignUpActivationViewModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeHeaderData(androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel> headerState, int fieldId) {
        // Field id 0 is a change of the LiveData's value, which marks 0x1 so that only the header
        // is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;
    }

    private boolean onChangeViewModel(SignUpActivationViewModel viewModel, int fieldId) {
        // Only a whole-object change (id 0) is tracked and marked as 0x2, which refreshes the
        // e-mail, code, resend state and header. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;

        }
        return false;
    }

}
