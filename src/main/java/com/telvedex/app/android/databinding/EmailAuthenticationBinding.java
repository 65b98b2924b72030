/*
 * Holds the views of an email form, two inputs, two buttons, a switch, several text views and a
 * header, plus a nullable EmailAuthenticationViewModel that a subclass stores through
 * setViewModel. The constructor stores its parameters under different field names, so its
 * assignments are the only guide to which view each field holds.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;

/**
 * Email sign-in form views plus one nullable view model. Both inputs are ErrorEditText, and the
 * header is a StartupHeaderView.
 */
public abstract class EmailAuthenticationBinding extends ViewDataBinding {

    protected EmailAuthenticationBinding(Object bindingComponent, View root, int localFieldCount
        , com.telvedex.app.android.core.framework.view.ErrorEditText emailInput
        , android.widget.TextView headerSubtitle
        , android.widget.TextView headerTitle
        , android.widget.LinearLayout formContainer
        , android.widget.TextView privacyPolicyText
        , android.widget.Switch stayLoggedInSwitch
        , android.widget.TextView termsText
        , com.telvedex.app.android.core.framework.view.ErrorEditText passwordInput
        , android.widget.Button primaryButton
        , com.telvedex.app.android.feature.startup.StartupHeaderView headerView
        , android.widget.Button secondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.email = emailInput;
        // headerTitle is stored as forgotPassword and headerSubtitle as emailConfirmationReminder,
        // so these two fields hold the header text views passed in.
        this.forgotPassword = headerTitle;
        this.emailConfirmationReminder = headerSubtitle;
        this.container = formContainer;
        // privacyPolicyText, stayLoggedInSwitch and termsText land in legal, newsletterSwitch and
        // newsletterText.
        this.legal = privacyPolicyText;
        this.newsletterSwitch = stayLoggedInSwitch;
        this.newsletterText = termsText;
        this.password = passwordInput;
        // primaryButton becomes performAction and secondaryButton becomes switchMode.
        this.performAction = primaryButton;
        this.headerView = headerView;
        this.switchMode = secondaryButton;
    }
    public final com.telvedex.app.android.core.framework.view.ErrorEditText email;
    public final android.widget.TextView forgotPassword;
    public final android.widget.TextView emailConfirmationReminder;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView legal;
    public final android.widget.Switch newsletterSwitch;
    public final android.widget.TextView newsletterText;
    public final com.telvedex.app.android.core.framework.view.ErrorEditText password;
    public final android.widget.Button performAction;
    @NonNull
    public final com.telvedex.app.android.feature.startup.StartupHeaderView headerView;
    public final android.widget.Button switchMode;
    @Nullable
    protected EmailAuthenticationViewModel mViewModel;
    public abstract void setViewModel(@Nullable EmailAuthenticationViewModel ViewModel);
}
