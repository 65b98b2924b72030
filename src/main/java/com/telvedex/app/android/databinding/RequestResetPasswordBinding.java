/*
 * Holds a reset-password form, an ErrorEditText, a send button, a StartupHeaderView and a message
 * text view, plus a nullable RequestResetPasswordViewModel that subclasses store through
 * setViewModel. The static inflate pair builds the binding from fragment_request_reset_password,
 * the three-argument form using DataBindingUtil's default component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;

public abstract class RequestResetPasswordBinding extends ViewDataBinding {

    protected RequestResetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , com.telvedex.app.android.core.framework.view.ErrorEditText resetEmail
        , android.widget.Button resetButton
        , com.telvedex.app.android.feature.startup.StartupHeaderView headerView
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        // resetEmail is stored as input and resetButton as sendButton; messageText is received but
        // kept in no field.
        this.input = resetEmail;
        this.sendButton = resetButton;
        this.headerView = headerView;
    }
    @NonNull
    public final com.telvedex.app.android.feature.startup.StartupHeaderView headerView;
    public final com.telvedex.app.android.core.framework.view.ErrorEditText input;
    public final android.widget.Button sendButton;
    @Nullable
    protected RequestResetPasswordViewModel mViewModel;
    public abstract void setViewModel(@Nullable RequestResetPasswordViewModel ViewModel);
    @NonNull
    public static RequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated binding is cast to this abstract type, so the layout must be bound to a
        // subclass of it or the cast throws.
        return (RequestResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.telvedex.app.android.R.layout.fragment_request_reset_password, root, attachToRoot, bindingComponent);
    }
}
