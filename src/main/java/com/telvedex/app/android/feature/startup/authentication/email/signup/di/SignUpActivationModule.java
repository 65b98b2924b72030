/*
 * Turns dependencies into a SignUpActivationViewModel in two steps. provideFactory packs six
 * dependencies into a ViewModelFactory around a SignUpActivationViewModelFactory lambda, and
 * provideViewModel then uses that factory with a fragment to fetch the view model. The factory
 * must exist before provideViewModel is called, since it is one of its arguments.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;

public final class SignUpActivationModule {
    public final SignUpActivationViewModel provideViewModel(
            ViewModelFactory<SignUpActivationViewModel> factory,
            SignUpActivationFragment target
    ) {
        // ViewModelProvider returns the instance already kept in the fragment's ViewModelStore for
        // this class and asks the factory to build one only when none exists, so the view model
        // outlives configuration changes of the fragment.
        SignUpActivationViewModel viewModel =
            new ViewModelProvider(target, factory).get(SignUpActivationViewModel.class);
        return viewModel;
    }

    public final ViewModelFactory<SignUpActivationViewModel> provideFactory(
        LoginFormState authenticationInteractor,
        EmailAuthenticationInteractor emailAuthenticationInteractor,
        AuthRepository authenticationManager,
        AuthenticationRouter authenticationRouter,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        return new ViewModelFactory<>(
            new SignUpActivationViewModelFactory(
                authenticationInteractor,
                emailAuthenticationInteractor,
                authenticationManager,
                authenticationRouter,
                trackers,
                baseApplication
            )
        );
    }
}
