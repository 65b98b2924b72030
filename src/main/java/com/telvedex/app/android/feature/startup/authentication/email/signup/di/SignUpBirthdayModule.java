/*
 * Turns four dependencies into a SignUpBirthdayViewModel in two steps. provideFactory wraps a
 * SignUpBirthdayViewModelFactory lambda in a ViewModelFactory, and provideViewModel then uses that
 * factory with the fragment. The factory is an argument of provideViewModel, so it must be built
 * first.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;

public final class SignUpBirthdayModule {
    public final SignUpBirthdayViewModel provideViewModel(
            ViewModelFactory<SignUpBirthdayViewModel> factory,
            SignUpBirthdayFragment target
    ) {
        // ViewModelProvider keeps one instance per class in the fragment's ViewModelStore and
        // calls the factory only when none is stored yet.
        SignUpBirthdayViewModel viewModel =
            new ViewModelProvider(target, factory).get(SignUpBirthdayViewModel.class);
        return viewModel;
    }

    public final ViewModelFactory<SignUpBirthdayViewModel> provideFactory(
        LoginFormState authenticationInteractor,
        AuthenticationRouter authenticationRouter,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        return new ViewModelFactory<>(new SignUpBirthdayViewModelFactory(
            authenticationInteractor,
            authenticationRouter,
            trackers,
            baseApplication
        ));
    }
}
