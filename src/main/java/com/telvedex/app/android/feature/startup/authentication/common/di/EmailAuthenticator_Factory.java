/*
 * Supplies EmailAuthenticationInteractor. get() pulls an AuthRepository, a UserRepository, an
 * AuthenticationRouter and a TrackingModule from four providers and passes them to
 * AuthenticationModule.provideEmailAuthenticator, which constructs a new interactor each time. The
 * static proxy method makes the same call directly and rejects a null result. The constructor and
 * create only store the module and providers, so no dependency is resolved until get() is called.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailAuthenticator_Factory implements Factory<EmailAuthenticationInteractor> {
    private final AuthenticationModule module;
    private final Provider<AuthRepository> managerProvider;
    private final Provider<AuthenticationRouter> routerProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Providers are stored under names matching their roles; their order here matches the module
     * method's parameter order.
     */
    public EmailAuthenticator_Factory(AuthenticationModule authenticationModule, Provider<AuthRepository> aVar, Provider<UserRepository> aVar2, Provider<AuthenticationRouter> aVar3, Provider<TrackingModule> aVar4) {
        this.module = authenticationModule;
        this.managerProvider = aVar;
        this.userRepositoryProvider = aVar2;
        this.routerProvider = aVar3;
        this.trackersProvider = aVar4;
    }

    public static EmailAuthenticator_Factory create(AuthenticationModule authenticationModule, Provider<AuthRepository> aVar, Provider<UserRepository> aVar2, Provider<AuthenticationRouter> aVar3, Provider<TrackingModule> aVar4) {
        return new EmailAuthenticator_Factory(authenticationModule, aVar, aVar2, aVar3, aVar4);
    }

    public static EmailAuthenticationInteractor proxyProvideEmailAuthenticator(AuthenticationModule authenticationModule, AuthRepository authRepository, UserRepository userRepository, AuthenticationRouter authenticationRouter, TrackingModule trackingModule) {
        EmailAuthenticationInteractor provideEmailAuthenticator = authenticationModule.provideEmailAuthenticator(authRepository, userRepository, authenticationRouter, trackingModule);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(provideEmailAuthenticator);
        return provideEmailAuthenticator;
    }

    @Override
    public EmailAuthenticationInteractor get() {
        // Providers are queried left to right (repository, user repository, router, trackers), and
        // a failure in any of them stops the call before the module is reached.
        return proxyProvideEmailAuthenticator(this.module, this.managerProvider.get(), this.userRepositoryProvider.get(), this.routerProvider.get(), this.trackersProvider.get());
    }
}
