/*
 * Builds the reset-password view model in two steps. provideViewModelFactory wraps the five
 * dependencies in an initializer held by a ViewModelFactory. provideViewModel obtains the view
 * model from the fragment's ViewModelProvider with that factory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class ResetPasswordModule {
    public final ResetPasswordViewModel provideViewModel(
            ViewModelFactory<ResetPasswordViewModel> factory,
            ResetPasswordFragment target
    ) {
        // The fragment's ViewModelStore is consulted first. An existing ResetPasswordViewModel is
        // returned as is, and the factory only runs when none is stored yet.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(ResetPasswordViewModel.class);
        return (ResetPasswordViewModel) viewModel;
    }

    public final ViewModelFactory<ResetPasswordViewModel> provideViewModelFactory(
            LoginFormState authenticationInteractor,
            AuthRepository authenticationManager,
            AuthenticationRouter authenticationRouter,
            TrackingModule trackers,
            BaseApplication baseApplication
    ) {
        // Construction is deferred, because the initializer merely holds the dependencies until it
        // is invoked.
        return new ViewModelFactory<>(
                new ResetPasswordViewModelInitializer(
                        authenticationInteractor,
                        authenticationManager, authenticationRouter,
                        trackers, baseApplication
                )
        );
    }
}
