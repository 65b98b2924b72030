package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.feature.startup.authentication.StartDestinationSetter;

import h.a.c;
import h.a.f_2;
import j.a.a;

/**
 * Provides StartDestinationSetter through provideAuthenticationCoordinator, from the key-value
 * store and the auth repository.
 */
public final class AuthenticationCoordinator_Factory implements c<StartDestinationSetter> {
    private final a<KeyValueStore> configProvider;
    private final a<AuthRepository> managerProvider;
    private final AuthenticationModule module;

    public AuthenticationCoordinator_Factory(AuthenticationModule authenticationModule, a<KeyValueStore> aVar, a<AuthRepository> aVar2) {
        this.module = authenticationModule;
        this.configProvider = aVar;
        this.managerProvider = aVar2;
    }

    public static AuthenticationCoordinator_Factory create(AuthenticationModule authenticationModule, a<KeyValueStore> aVar, a<AuthRepository> aVar2) {
        return new AuthenticationCoordinator_Factory(authenticationModule, aVar, aVar2);
    }

    public static StartDestinationSetter proxyProvideCoordinator(AuthenticationModule authenticationModule, KeyValueStore keyValueStore, AuthRepository authRepository) {
        StartDestinationSetter provideAuthenticationCoordinator = authenticationModule.provideAuthenticationCoordinator(keyValueStore, authRepository);
        f_2.e(provideAuthenticationCoordinator);
        return provideAuthenticationCoordinator;
    }

    @Override
    public StartDestinationSetter get() {
        // Config is fetched before the auth repository, matching the module's parameters. Each
        // call builds a new setter.
        return proxyProvideCoordinator(this.module, this.configProvider.get(), this.managerProvider.get());
    }
}
