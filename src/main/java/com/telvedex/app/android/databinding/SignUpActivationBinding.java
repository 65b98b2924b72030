/*
 * Abstract binding for the sign-up activation screen. The constructor keeps the email and code
 * ErrorEditText fields, two buttons and the StartupHeaderView as public final fields, and the
 * description text is a parameter without a field. A SignUpActivationViewModel lives in a
 * protected field that the subclass's setViewModel handles. inflate builds the binding from
 * R.layout.fragment_sign_up_activation.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;

public abstract class SignUpActivationBinding extends ViewDataBinding {

    protected SignUpActivationBinding(Object Local, View root, int fieldCount
            , Button resendCode
            , ErrorEditText mailField
            , ErrorEditText verificationCode
            , Button verifyButton
            , StartupHeaderView header
            , TextView description
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.activateButton = resendCode;
        this.emailField = mailField;
        this.codeField = verificationCode;
        this.resendButton = verifyButton;
        this.header = header;
    }

    /**
     * Holds no value until the subclass's setViewModel assigns it. No getter is declared here.
     */
    protected SignUpActivationViewModel viewModel;

    public final Button resendButton;

    public final ErrorEditText emailField;

    public final ErrorEditText codeField;

    public final Button activateButton;

    public final StartupHeaderView header;

    /**
     * Uses the default binding component from DataBindingUtil. The parent and attach flag pass
     * through to the protected inflateInternal of ViewDataBinding.
     */
    public static SignUpActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpActivationBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        return inflateInternal(
          inflater
        , R.layout.fragment_sign_up_activation
        , root
        , attachToRoot
        , bindingComponent
        );
    }

    /**
     * Left abstract so the generated subclass decides how the model is stored and bound to these
     * views.
     */
    public abstract void setViewModel(SignUpActivationViewModel viewModel);
}
