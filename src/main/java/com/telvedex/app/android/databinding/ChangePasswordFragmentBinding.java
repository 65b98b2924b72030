/*
 * Connects the change-password form to a ChangePasswordViewModel in both directions.
 * executeBindings copies the model's texts, error messages, loading state and button state into
 * the views. Three text watchers push typed text back through the model's setters, and the confirm
 * button's click calls validatePasswords. Each property change reported by the registered model
 * sets one bit in mDirtyFlags, and the next executeBindings calls only the getters whose mask
 * shares a bit with the pending flags. Bit 0x40, set only by invalidateAll, drives the one pass
 * that attaches listeners and tracking names; bit 0x1 marks a new model and refreshes every value
 * tied to it.
 */
package com.telvedex.app.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class ChangePasswordFragmentBinding extends ChangePasswordBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only toolbar (slot 10) and scrollView (slot 11) are found by id. Slots 0 to 9 are views that
     * mapBindings finds through their layout tags, which gives 12 slots in all.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.scrollView, 11);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Container for the form. It and progressBar are both driven by the same loading value in
     * executeBindings.
     */
    private final LinearLayout formContainer;
    /**
     * The three input layouts only receive error text. Their edit texts are the superclass fields
     * newPassword, newPasswordConfirm and oldPassword, and those are what the watchers read.
     */
    private final TextInputLayout newPasswordLayout;
    private final TextInputLayout repeatPasswordLayout;
    private final TextInputLayout oldPasswordLayout;
    private final ProgressBar progressBar;
    // listeners
    private final View.OnClickListener saveClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener newPasswordWatcher =
        new InverseBindingListener() {

            // Pushes the text of the newPassword field into newPassword. The text is dropped while
            // no view model is set.
            @Override
            public void onChange() {
                // Inverse of viewModel.newPassword
                //         is viewModel.setNewPassword((java.lang.String) newValue)
                String newValue = TextViewBindingAdapter.getTextString(ChangePasswordFragmentBinding.this.newPassword);
                // The field is read once into a local, so the null check and the setter call see
                // the same model even if setViewModel runs in between.
                ChangePasswordViewModel viewModel = ChangePasswordFragmentBinding.this.viewModel;
                if ((viewModel) != null) {
                    viewModel.setNewPassword(newValue);
                }
            }
        };
    private InverseBindingListener repeatPasswordWatcher =
        new InverseBindingListener() {

            // The text of the newPasswordConfirm field feeds confirmedPassword.
            @Override
            public void onChange() {
                // Inverse of viewModel.confirmedPassword
                //         is viewModel.setConfirmedPassword((java.lang.String) newValue)
                String newValue = TextViewBindingAdapter.getTextString(ChangePasswordFragmentBinding.this.newPasswordConfirm);
                ChangePasswordViewModel viewModel = ChangePasswordFragmentBinding.this.viewModel;
                if ((viewModel) != null) {
                    viewModel.setConfirmedPassword(newValue);
                }
            }
        };
    private InverseBindingListener oldPasswordWatcher =
        new InverseBindingListener() {

            // The text of the oldPassword field feeds oldPassword.
            @Override
            public void onChange() {
                // Inverse of viewModel.oldPassword
                //         is viewModel.setOldPassword((java.lang.String) newValue)
                String newValue = TextViewBindingAdapter.getTextString(ChangePasswordFragmentBinding.this.oldPassword);
                ChangePasswordViewModel viewModel = ChangePasswordFragmentBinding.this.viewModel;
                if ((viewModel) != null) {
                    viewModel.setOldPassword(newValue);
                }
            }
        };
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x40, so the
     * first executeBindings does the one-time setup and calls every getter.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 12: the highest index used (11) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ChangePasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, index 0, that setViewModel registers and
        // onFieldChange handles. Bindings in this package that observe nothing pass 0 here.
        super(bindingComponent, root, 1
                , (Button) bindings[8]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[3]
                , (ScrollView) bindings[11]
                , (Toolbar) bindings[10]
        );
        // Each view found through a layout tag has that tag cleared, including the ones held by
        // the superclass; the toolbar and scrollView were found by id and are not touched.
        this.confirmChangePassword.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formContainer = (LinearLayout) bindings[1];
        this.formContainer.setTag(null);
        this.newPasswordLayout = (TextInputLayout) bindings[2];
        this.newPasswordLayout.setTag(null);
        this.repeatPasswordLayout = (TextInputLayout) bindings[4];
        this.repeatPasswordLayout.setTag(null);
        this.oldPasswordLayout = (TextInputLayout) bindings[6];
        this.oldPasswordLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordConfirm.setTag(null);
        this.oldPassword.setTag(null);

        setRootTag(root);
        // listeners
        saveClickListener = new ClickListener(this, 1);
        // Called last, so the rebind it requests finds every view field and saveClickListener
        // already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not run since the last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x40 is contained in every mask in
            // executeBindings, so no pending bit is lost: the next pass calls every getter and
            // repeats the listener setup.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted and routed to setViewModel. Any other id returns false and stores
        // nothing.
        if (44 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel. No other slot is observed,
                // so anything else returns false.
                return onFieldChanged((ChangePasswordViewModel) object, fieldId);
            default:
                return false;
        }
    }
    // Maps a changed property id of the view model to its dirty flag.
    private boolean onFieldChanged(ChangePasswordViewModel object, int fieldId) {
        switch (fieldId) {
        // Id 0 sets bit 0x1, the same bit setViewModel uses, so every model-dependent view is
        // refreshed. Each of the other ids sets one bit that a single read mask tests.
        case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        // Example: id 22 sets 0x2. Only mask 0x43 contains 0x2, so the next pass re-reads loading
        // alone and updates formContainer and progressBar.
        case 22:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        case 30:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        case 26:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        case 10:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        case 8:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unknown ids return false and leave the flags untouched.
        return false;
    }

    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        // Registering the model under slot 0 is what routes its property changes into
        // onFieldChange.
        updateRegistration(0, (ChangePasswordViewModel) viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every read mask, but the 0x40 setup block tests 0x40 alone. A new model
            // therefore refreshes all values without attaching the listeners again.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 44, the same id that setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The index is not checked because saveClickListener, created with index 1, is the only
        // click source. With no model set, a click does nothing.
        ChangePasswordViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.validatePasswords();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits that stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no model is set: null texts and errors,
        // loading false and the confirm button disabled.
        java.lang.String confirmedPassword = null;
        boolean loading = false;
        java.lang.String newPasswordError = null;
        java.lang.String oldPasswordError = null;
        ChangePasswordViewModel viewModel = this.viewModel;
        java.lang.String newPassword = null;
        java.lang.String oldPassword = null;
        java.lang.String confirmedPasswordError = null;
        boolean viewModelIsConfirmButtonEnabled = false;

        // Each read is guarded by 0x40 (full refresh), 0x1 (model replaced) and the one bit its
        // property id sets. Example: 0x49 is 0x40, 0x8 and 0x1 combined, so a change under id 26
        // re-reads newPasswordError and nothing else.
        if ((dirtyFlags & 0x43L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordError
                    newPasswordError = viewModel.getNewPasswordError();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPasswordError
                    oldPasswordError = viewModel.getOldPasswordError();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmButtonEnabled
                    viewModelIsConfirmButtonEnabled = viewModel.getConfirmButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmedPasswordError
                    confirmedPasswordError = viewModel.getConfirmedPasswordError();
                }
        }
        // The three field texts share mask 0x41, so only a full refresh or a new model rewrites
        // them. Changes reported under ids 22, 30, 26, 10 or 8 leave the typed text alone.
        if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmedPassword
                    confirmedPassword = viewModel.getConfirmedPassword();
                    // read viewModel.newPassword
                    newPassword = viewModel.getNewPassword();
                    // read viewModel.oldPassword
                    oldPassword = viewModel.getOldPassword();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.confirmChangePassword.setEnabled(viewModelIsConfirmButtonEnabled);
        }
        // Runs only after invalidateAll. It attaches the click listener, the tracking names read
        // from string resources and the three inverse watchers, so each is set once per full
        // refresh rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmChangePassword.setOnClickListener(saveClickListener);
            Resources currentPasswordFieldRes = this.newPassword.getResources();
            String currentPasswordFieldStrTrackingNameElementTextfieldPasswordNew = currentPasswordFieldRes.getString(R.string.element_textfield_password_new);
            TrackingTags.setTrackingName(this.newPassword, currentPasswordFieldStrTrackingNameElementTextfieldPasswordNew);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // passed as null.
            TextViewBindingAdapter.setTextWatcher(this.newPassword, null, null, null, newPasswordWatcher);
            Resources newPasswordFieldRes = this.newPasswordConfirm.getResources();
            String newPasswordFieldStrTrackingNameElementTextfieldPasswordRepeat = newPasswordFieldRes.getString(R.string.element_textfield_password_repeat);
            TrackingTags.setTrackingName(this.newPasswordConfirm, newPasswordFieldStrTrackingNameElementTextfieldPasswordRepeat);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordConfirm, null, null, null, repeatPasswordWatcher);
            Resources confirmPasswordFieldRes = this.oldPassword.getResources();
            String confirmPasswordFieldStrTrackingNameElementTextfieldPasswordOld = confirmPasswordFieldRes.getString(R.string.element_textfield_password_old);
            TrackingTags.setTrackingName(this.oldPassword, confirmPasswordFieldStrTrackingNameElementTextfieldPasswordOld);
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, null, null, null, oldPasswordWatcher);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindings.setInvisibleWhen(this.formContainer, loading);
            ViewBindings.setVisibleWhen(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindings.setErrorText(this.newPasswordLayout, oldPasswordError);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindings.setErrorText(this.repeatPasswordLayout, newPasswordError);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindings.setErrorText(this.oldPasswordLayout, confirmedPasswordError);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.newPassword, newPassword);
            TextViewBindingAdapter.setText(this.newPasswordConfirm, confirmedPassword);
            TextViewBindingAdapter.setText(this.oldPassword, oldPassword);
        }
    }
}
