/*
 * Supplies the ViewModelFactory for SignUpActivationViewModel. It pulls six dependencies from
 * their providers and passes them, with the module, to SignUpActivationModule.provideFactory. The
 * instance holds only the module and the providers. get() is the entry point and delegates to the
 * static provideFactory, so both paths go through the same null check. Each get() call asks every
 * provider again and builds a new factory; nothing is cached here, and any sharing depends on what
 * the providers themselves return.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpActivationFactoryProvider implements Factory<ViewModelFactory<SignUpActivationViewModel>> {

    private final SignUpActivationModule module;
    /**
     * Supplies the LoginFormState passed first to provideFactory; the provider order here matches
     * the parameter order of SignUpActivationModule.provideFactory.
     */
    private final Provider<LoginFormState> authenticationInteractorProvider;
    private final Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider;
    private final Provider<AuthRepository> authenticationManagerProvider;
    private final Provider<AuthenticationRouter> authenticationRouterProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> applicationProvider;

    public SignUpActivationFactoryProvider(
        SignUpActivationModule module,
        Provider<LoginFormState> authenticationInteractorProvider,
        Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider,
        Provider<AuthRepository> authenticationManagerProvider,
        Provider<AuthenticationRouter> authenticationRouterProvider,
        Provider<TrackingModule> trackersProvider,
        Provider<BaseApplication> applicationProvider
    ) {
        this.module = module;
        this.authenticationInteractorProvider = authenticationInteractorProvider;
        this.emailAuthenticationInteractorProvider = emailAuthenticationInteractorProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static helper taking the same arguments as the constructor. The module must not be null,
     * because get() later calls provideFactory on it.
     */
    public static SignUpActivationFactoryProvider create(
        SignUpActivationModule module,
        Provider<LoginFormState> authenticationInteractorProvider,
        Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider,
        Provider<AuthRepository> authenticationManagerProvider,
        Provider<AuthenticationRouter> authenticationRouterProvider,
        Provider<TrackingModule> trackersProvider,
        Provider<BaseApplication> applicationProvider
    ) {
        return new SignUpActivationFactoryProvider(
            module,
            authenticationInteractorProvider,
            emailAuthenticationInteractorProvider,
            authenticationManagerProvider,
            authenticationRouterProvider,
            trackersProvider,
            applicationProvider
        );
    }

    /**
     * Builds the factory directly from already resolved dependencies, without a provider chain;
     * get() delegates here after resolving its providers.
     */
    public static ViewModelFactory<SignUpActivationViewModel> provideFactory(
        SignUpActivationModule instance,
        LoginFormState authenticationInteractor,
        EmailAuthenticationInteractor emailAuthenticationInteractor,
        AuthRepository authenticationManager,
        AuthenticationRouter authenticationRouter,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        ViewModelFactory<SignUpActivationViewModel> factory = instance.provideFactory(
            authenticationInteractor,
            emailAuthenticationInteractor,
            authenticationManager,
            authenticationRouter,
            trackers,
            baseApplication
        );
        // Throws a NullPointerException if the module returned null, so callers of get() never
        // receive a null factory.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<SignUpActivationViewModel> get() {
        // The six provider calls run left to right in parameter order, once each per get(). A
        // provider that throws stops the build before the module is called.
        return provideFactory(
            module,
            authenticationInteractorProvider.get(),
            emailAuthenticationInteractorProvider.get(),
            authenticationManagerProvider.get(),
            authenticationRouterProvider.get(),
            trackersProvider.get(),
            applicationProvider.get()
        );
    }
}
