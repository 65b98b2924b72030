/*
 * Static setters that an injector uses to fill the wrapper fragment's repository, view model and
 * child injector; viewModel and androidInjector must be set before onCreateView or androidInjector
 * run, or the fragment throws.
 */
package com.telvedex.app.android.feature.startup.authentication;

import com.telvedex.app.android.auth.AuthRepository;

import dagger.android.DispatchingAndroidInjector;

public final class AuthenticationWrapperFragmentInjector {
    public static final void setAuthenticationManager(AuthenticationWrapperFragment fragment, AuthRepository authenticationManager) {
        fragment.authenticationManager = authenticationManager;
    }

    public static final void setViewModel(AuthenticationWrapperFragment fragment, AuthenticationViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static final void setAndroidInjector(AuthenticationWrapperFragment fragment, DispatchingAndroidInjector<Object> androidInjector) {
        fragment.androidInjector = androidInjector;
    }
}
