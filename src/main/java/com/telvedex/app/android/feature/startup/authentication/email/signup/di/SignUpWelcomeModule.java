/*
 * Supplies the sign-up welcome view model in two Dagger steps. createFactory captures the router,
 * trackers and application in a ViewModelFactory, and createViewModel resolves the view model from
 * the fragment through that factory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public final class SignUpWelcomeModule {

    @Provides
    public ViewModelFactory<SignUpWelcomeViewModel> createFactory(AuthenticationRouter authenticationRouter,
                                                                  TrackingModule trackers,
                                                                  BaseApplication baseApplication) {
        // Construction of SignUpWelcomeViewModel is deferred to the lambda; this call only
        // captures its three dependencies.
        return new ViewModelFactory<>(() -> new SignUpWelcomeViewModel(authenticationRouter, trackers, baseApplication));
    }

    @Provides
    public SignUpWelcomeViewModel createViewModel(ViewModelFactory<SignUpWelcomeViewModel> factory, SignUpWelcomeFragment target) {
        // Returns the fragment's existing instance when its ViewModelStore has one; the factory is
        // used only to create the first.
        return new ViewModelProvider(target, factory).get(SignUpWelcomeViewModel.class);
    }
}
