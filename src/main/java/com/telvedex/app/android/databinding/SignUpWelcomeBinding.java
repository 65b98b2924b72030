/*
 * Abstract binding for the sign-up welcome fragment that exposes its continue button and holds a
 * SignUpWelcomeViewModel set by a concrete subclass through setViewModel; inflate builds it from
 * R.layout.fragment_sign_up_welcome, the short overload using DataBindingUtil's default component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;

public abstract class SignUpWelcomeBinding extends ViewDataBinding {
    protected SignUpWelcomeViewModel mViewModel;
    public final Button continueButton;


    protected SignUpWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueButton
        , ImageView imageView
        , TextView title
        , TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }

    public static SignUpWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignUpWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns the binding class registered for this layout.
        return (SignUpWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_welcome, root, attachToRoot, component);
    }

    /**
     * Lets callers supply the view model through this abstract type alone.
     */
    public abstract void setViewModel(SignUpWelcomeViewModel ViewModel);

}
