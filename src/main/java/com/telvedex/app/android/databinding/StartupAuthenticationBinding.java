/*
 * Abstract binding that exposes a startup header view and holds a bindable
 * AuthenticationViewModel, set through the abstract setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;

public abstract class StartupAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final StartupHeaderView startupHeader;

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected AuthenticationViewModel viewModel;

    /**
     * The navHostFragment argument is accepted but not stored, so only the header can be reached
     * through this type.
     */
    protected StartupAuthenticationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StartupHeaderView startupHeader,
            FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startupHeader = startupHeader;
    }

    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

}
