/*
 * Abstract binding for the change-password screen, holding its submit button, three password
 * fields, scroll view and toolbar, plus a ChangePasswordViewModel that a concrete subclass stores
 * through setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    protected ChangePasswordViewModel viewModel;
    public final Button confirmChangePassword;
    public final TextInputEditText newPassword;
    public final TextInputEditText newPasswordConfirm;
    public final TextInputEditText oldPassword;
    public final ScrollView scrollView;
    public final Toolbar toolbar;


    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , TextInputEditText currentPasswordField
        , TextInputEditText newPasswordField
        , TextInputEditText confirmPasswordField
        , ScrollView scrollView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned by argument position, not by parameter name: the second view becomes
        // newPassword, the third newPasswordConfirm and the fourth oldPassword, so subclasses must
        // pass the views in that order.
        this.confirmChangePassword = submitButton;
        this.newPassword = currentPasswordField;
        this.newPasswordConfirm = newPasswordField;
        this.oldPassword = confirmPasswordField;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    /**
     * Declared here so callers can hand over the view model through this abstract type.
     */
    public abstract void setViewModel(ChangePasswordViewModel ViewModel);

}
