/*
 * Supplies StartDestinationSetter instances. Each get() pulls a KeyValueStore and an
 * AuthRepository from its providers and passes them to
 * AuthenticationModule.provideAuthenticationCoordinator. The static proxy method makes the same
 * module call without providers and rejects a null result. create and the constructor only store
 * the module and providers, so nothing is resolved until get() runs.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.feature.startup.authentication.StartDestinationSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationCoordinator_Factory implements Factory<StartDestinationSetter> {
    private final Provider<KeyValueStore> configProvider;
    private final Provider<AuthRepository> managerProvider;
    private final AuthenticationModule module;

    public AuthenticationCoordinator_Factory(AuthenticationModule authenticationModule, Provider<KeyValueStore> aVar, Provider<AuthRepository> aVar2) {
        this.module = authenticationModule;
        this.configProvider = aVar;
        this.managerProvider = aVar2;
    }

    public static AuthenticationCoordinator_Factory create(AuthenticationModule authenticationModule, Provider<KeyValueStore> aVar, Provider<AuthRepository> aVar2) {
        return new AuthenticationCoordinator_Factory(authenticationModule, aVar, aVar2);
    }

    public static StartDestinationSetter proxyProvideCoordinator(AuthenticationModule authenticationModule, KeyValueStore keyValueStore, AuthRepository authRepository) {
        StartDestinationSetter provideAuthenticationCoordinator = authenticationModule.provideAuthenticationCoordinator(keyValueStore, authRepository);
        // Throws NullPointerException when the module method returned null, so callers never
        // receive null from this factory.
        Preconditions.checkNotNullFromProvides(provideAuthenticationCoordinator);
        return provideAuthenticationCoordinator;
    }

    @Override
    public StartDestinationSetter get() {
        // Both providers are queried on every call, and the module allocates a new
        // StartDestinationSetter each time, so every get() yields a distinct instance.
        return proxyProvideCoordinator(this.module, this.configProvider.get(), this.managerProvider.get());
    }
}
