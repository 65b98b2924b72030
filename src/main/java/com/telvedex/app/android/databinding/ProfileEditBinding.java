/*
 * Abstract binding for the profile edit form. It exposes a toolbar, the form layout, a name
 * TextInputLayout and four text inputs, plus a protected view model for subclasses to bind through
 * setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final TextInputEditText biographyEditText;
    public final TextInputLayout nameLayout;
    public final LinearLayout formLayout;
    public final TextInputEditText firstNameEditText;
    public final TextInputEditText lastNameEditText;
    public final Toolbar toolbar;
    public final TextInputEditText userNameEditText;
    /**
     * Nothing in this class assigns this field; setting it is left to the subclass's setViewModel.
     */
    protected com.telvedex.app.android.feature.settings.profile.ProfileViewModel viewModel;

    /**
     * Views are assigned by position, and the fifth view argument becomes lastNameEditText.
     * Subclasses must pass the views in exactly this order.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText nameInput, TextInputLayout nameLayout, LinearLayout formLayout, TextInputEditText emailInput
        , TextInputEditText passswordInput, Toolbar toolbar, TextInputEditText confirmInput) {
        super(bindingComponent, root, localFieldCount
            );
        // Parameter names do not match the fields: nameInput is stored as biographyEditText,
        // emailInput as firstNameEditText and confirmInput as userNameEditText.
        this.biographyEditText = nameInput;
        this.nameLayout = nameLayout;
        this.formLayout = formLayout;
        this.firstNameEditText = emailInput;
        this.lastNameEditText = passswordInput;
        this.toolbar = toolbar;
        this.userNameEditText = confirmInput;
    }

    public abstract void setViewModel(com.telvedex.app.android.feature.settings.profile.ProfileViewModel viewModel);
}
