/*
 * Supplies the sign-up username view model to Dagger in two steps. createFactory packs the six
 * collaborators into a ViewModelFactory. createViewModel then passes that factory and the fragment
 * to ViewModelProvider, so it needs the first method's product as its input.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public final class SignUpUsernameModule {

    @Provides
    public ViewModelFactory<SignUpUsernameViewModel> createFactory(
            LoginFormState authenticationInteractor,
            Repositories repositoryManager,
            AuthenticationRouter authenticationRouter,
            AuthRepository authenticationManager,
            TrackingModule trackers,
            BaseApplication baseApplication) {
        // The lambda only captures the dependencies; the view model constructor runs when the
        // lambda is invoked, not when this method returns.
        return new ViewModelFactory<>(() -> new SignUpUsernameViewModel(
                authenticationInteractor,
                repositoryManager,
                authenticationRouter,
                authenticationManager,
                trackers,
                baseApplication
        ));
    }

    @Provides
    public SignUpUsernameViewModel createViewModel(ViewModelFactory<SignUpUsernameViewModel> factory, SignUpUsernameFragment target) {
        // ViewModelProvider looks in the fragment's ViewModelStore first: an existing instance is
        // returned and the factory is not used, so the view model outlives configuration changes.
        return new ViewModelProvider(target, factory).get(SignUpUsernameViewModel.class);
    }
}
