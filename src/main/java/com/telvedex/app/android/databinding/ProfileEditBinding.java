package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the profile edit form with its name, email, password and confirm inputs.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final LinearLayout formLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final Toolbar toolbar;
    public final TextInputEditText confirmInput;
    /**
     * Subclasses set this through setViewModel.
     */
    protected com.telvedex.app.android.feature.settings.profile.ProfileViewModel viewModel;

    /**
     * Views are assigned by position, and the fifth view argument becomes passwordInput.
     * Subclasses must pass the views in exactly this order.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText nameInput, TextInputLayout nameLayout, LinearLayout formLayout, TextInputEditText emailInput
        , TextInputEditText passswordInput, Toolbar toolbar, TextInputEditText confirmInput) {
        super(bindingComponent, root, localFieldCount
            );
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.passwordInput = passswordInput;
        this.toolbar = toolbar;
        this.confirmInput = confirmInput;
    }

    public abstract void setViewModel(com.telvedex.app.android.feature.settings.profile.ProfileViewModel viewModel);
}
