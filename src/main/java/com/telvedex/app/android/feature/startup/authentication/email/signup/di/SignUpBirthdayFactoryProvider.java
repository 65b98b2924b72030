/*
 * Supplies the ViewModelFactory for SignUpBirthdayViewModel from four dependencies, each pulled
 * from its own provider and passed with the module to SignUpBirthdayModule.provideFactory. get()
 * gathers the values and delegates to the static provideFactory, which checks that the module
 * returned a non-null factory. No value is cached, so each get() call asks all four providers
 * again and yields a new factory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpBirthdayFactoryProvider implements Factory<ViewModelFactory<SignUpBirthdayViewModel>> {

    private final SignUpBirthdayModule module;
    /**
     * Supplies the LoginFormState. Unlike the activation setup there are no
     * EmailAuthenticationInteractor or AuthRepository providers here, so only four values reach
     * the module.
     */
    private final Provider<LoginFormState> authenticationInteractorProvider;
    private final Provider<AuthenticationRouter> authenticationRouterProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> applicationProvider;

    public SignUpBirthdayFactoryProvider(
        SignUpBirthdayModule module,
        Provider<LoginFormState> authenticationInteractorProvider,
        Provider<AuthenticationRouter> authenticationRouterProvider,
        Provider<TrackingModule> trackersProvider,
        Provider<BaseApplication> applicationProvider
    ) {
        this.module = module;
        this.authenticationInteractorProvider = authenticationInteractorProvider;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry that only forwards its arguments to the constructor; the module is needed
     * later, when get() runs.
     */
    public static SignUpBirthdayFactoryProvider create(
        SignUpBirthdayModule module,
        Provider<LoginFormState> authenticationInteractorProvider,
        Provider<AuthenticationRouter> authenticationRouterProvider,
        Provider<TrackingModule> trackersProvider,
        Provider<BaseApplication> applicationProvider
    ) {
        return new SignUpBirthdayFactoryProvider(
            module,
            authenticationInteractorProvider,
            authenticationRouterProvider,
            trackersProvider,
            applicationProvider
        );
    }

    public static ViewModelFactory<SignUpBirthdayViewModel> provideFactory(
        SignUpBirthdayModule instance,
        LoginFormState authenticationInteractor,
        AuthenticationRouter authenticationRouter,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        ViewModelFactory<SignUpBirthdayViewModel> factory = instance.provideFactory(
            authenticationInteractor,
            authenticationRouter,
            trackers,
            baseApplication
        );
        // A null from the module raises a NullPointerException here instead of being returned to
        // callers of get().
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<SignUpBirthdayViewModel> get() {
        // Providers are called left to right in the module's parameter order, once per get() call.
        return provideFactory(
            module,
            authenticationInteractorProvider.get(),
            authenticationRouterProvider.get(),
            trackersProvider.get(),
            applicationProvider.get()
        );
    }
}
