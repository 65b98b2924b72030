/*
 * Base binding for the sign-up birthday screen, with a date picker, a continue button and a header
 * view. Subclasses accept a SignUpBirthdayViewModel, and the inflate methods build the binding
 * from R.layout.fragment_sign_up_birthday.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;

public abstract class SignUpBirthdayBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass can read it while binding.
     */
    protected SignUpBirthdayViewModel viewModel;

    public final DatePicker datePicker;
    public final Button continueButton;
    public final StartupHeaderView headerView;

    public abstract void setViewModel(SignUpBirthdayViewModel viewModel);

    protected SignUpBirthdayBinding(Object obj, View view, int i, DatePicker datePicker, Button button, StartupHeaderView startupHeaderView) {
        super(obj, view, i);
        this.datePicker = datePicker;
        this.continueButton = button;
        this.headerView = startupHeaderView;
    }

    /**
     * Uses DataBindingUtil's default component; the overload below takes one explicitly.
     */
    public static SignUpBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpBirthdayBinding
    inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Casts the result of inflateInternal, so R.layout.fragment_sign_up_birthday must be the
        // layout that produces this binding class.
        return (SignUpBirthdayBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_sign_up_birthday, root, attachToRoot, bindingComponent);
    }

}
