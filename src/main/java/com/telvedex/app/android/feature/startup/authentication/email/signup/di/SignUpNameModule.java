/*
 * Builds a SignUpNameViewModel in two steps. provideFactory wraps a SignUpNameViewModelFactory
 * lambda holding four dependencies in a ViewModelFactory, and provideViewModel uses that factory
 * with the fragment. The factory is a parameter of provideViewModel, so it has to exist first.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;

public final class SignUpNameModule {
    public final SignUpNameViewModel provideViewModel(
            ViewModelFactory<SignUpNameViewModel> factory,
            SignUpNameFragment target
    ) {
        // ViewModelProvider reuses the instance stored in the fragment's ViewModelStore for this
        // class and asks the factory only when none is stored.
        SignUpNameViewModel viewModel =
            new ViewModelProvider(target, factory).get(SignUpNameViewModel.class);
        return viewModel;
    }

    public final ViewModelFactory<SignUpNameViewModel> provideFactory(
        LoginFormState authenticationInteractor,
        EmailAuthenticationInteractor emailAuthenticationInteractor,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        return new ViewModelFactory<>(new SignUpNameViewModelFactory(
            authenticationInteractor,
            emailAuthenticationInteractor,
            trackers,
            baseApplication
        ));
    }
}
