/*
 * Abstract binding for the fragment_sign_up_username layout that exposes a submit button, a scroll
 * view, a header and a username field. It holds a bindable SignUpUsernameViewModel. Instances come
 * from inflate: the three-argument form supplies DataBindingUtil's default component, and the
 * four-argument form passes everything to ViewDataBinding.inflateInternal. A subclass must
 * implement setViewModel to store the view model.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;

public abstract class FragmentSignUpUsernameBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CustomNestedScrollView scrollView;

    @NonNull
    public final StartupHeaderView startupHeader;

    @NonNull
    public final ErrorEditText usernameField;

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected SignUpUsernameViewModel viewModel;

    /**
     * Views arrive in the order submitButton, usernameField, scrollView, startupHeader, which
     * differs from the order the fields are declared in. Each view is stored under the field of
     * its own name.
     */
    protected FragmentSignUpUsernameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button submitButton, ErrorEditText usernameField,
            CustomNestedScrollView scrollView, StartupHeaderView startupHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.usernameField = usernameField;
        this.scrollView = scrollView;
        this.startupHeader = startupHeader;
    }

    public abstract void setViewModel(@Nullable SignUpUsernameViewModel viewModel);

    @NonNull
    public static FragmentSignUpUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. The component argument is passed through unchanged and may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSignUpUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_username,
                root, attachToRoot, component);
    }

}
