package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModel;

/**
 * Exposes the current, new and confirm password fields, the submit button, scroll view and toolbar
 * of the change password screen.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    /**
     * The view model set through setViewModel, kept for subclasses to read when binding.
     */
    protected ChangePasswordViewModel viewModel;
    public final Button submitButton;
    public final TextInputEditText currentPasswordField;
    public final TextInputEditText newPasswordField;
    public final TextInputEditText confirmPasswordField;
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
        this.submitButton = submitButton;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    /**
     * Left to the concrete binding of the layout.
     */
    public abstract void setViewModel(ChangePasswordViewModel ViewModel);

}
