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
        this.emailInput = emailInput;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.formContainer = formContainer;
        this.privacyPolicyText = privacyPolicyText;
        this.stayLoggedInSwitch = stayLoggedInSwitch;
        this.termsText = termsText;
        this.passwordInput = passwordInput;
        this.primaryButton = primaryButton;
        this.headerView = headerView;
        this.secondaryButton = secondaryButton;
    }
    public final com.telvedex.app.android.core.framework.view.ErrorEditText emailInput;
    public final android.widget.TextView headerTitle;
    public final android.widget.TextView headerSubtitle;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.TextView privacyPolicyText;
    public final android.widget.Switch stayLoggedInSwitch;
    public final android.widget.TextView termsText;
    public final com.telvedex.app.android.core.framework.view.ErrorEditText passwordInput;
    public final android.widget.Button primaryButton;
    /**
     * Annotated non-null, unlike the other fields, so callers use the header without a check.
     */
    @NonNull
    public final com.telvedex.app.android.feature.startup.StartupHeaderView headerView;
    public final android.widget.Button secondaryButton;
    @Nullable
    protected EmailAuthenticationViewModel viewModel;
    /**
     * Accepts null. What a null view model does to the form is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable EmailAuthenticationViewModel ViewModel);
}
