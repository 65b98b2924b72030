/*
 * Dagger factory that produces a SubscriptionController by calling
 * SubscriptionModule.createSubscriptionController with values pulled from three providers. Nothing
 * is resolved when the factory is built. The auth repository, user repository and key-value store
 * are fetched on each get() call, and every call yields a new controller from the module.
 */
package com.telvedex.app.android.subscription;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.config.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_Factory implements Factory<SubscriptionController> {
    private final SubscriptionModule module;
    /**
     * The providers are stored unresolved; get() asks each one for a value every time it runs.
     */
    private final javax.inject.Provider<AuthRepository> authenticationManagerProvider;
    private final javax.inject.Provider<UserRepository> cachedUserRepositoryProvider;
    private final javax.inject.Provider<KeyValueStore> configRepositoryProvider;

    public SubscriptionModule_Factory(SubscriptionModule module, javax.inject.Provider<AuthRepository> authenticationManagerProvider, javax.inject.Provider<UserRepository> cachedUserRepositoryProvider, javax.inject.Provider<KeyValueStore> configRepositoryProvider) {
        this.module = module;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.cachedUserRepositoryProvider = cachedUserRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Does the same as the constructor, so callers can build the factory through a static method.
     */
    public static SubscriptionModule_Factory create(SubscriptionModule module,
    javax.inject.Provider<AuthRepository> authenticationManagerProvider, javax.inject.Provider<UserRepository> cachedUserRepositoryProvider,
    javax.inject.Provider<KeyValueStore> configRepositoryProvider) {
        return new SubscriptionModule_Factory(module, authenticationManagerProvider, cachedUserRepositoryProvider, configRepositoryProvider);
    }

    /**
     * Arguments are passed to createSubscriptionController in its declared order. The result goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SubscriptionController provideInstance(SubscriptionModule module,
        AuthRepository authRepository, UserRepository userRepository, KeyValueStore keyValueStore) {
        SubscriptionController controller = module.createSubscriptionController(authRepository, userRepository, keyValueStore);
        // Throws a NullPointerException if the module returned null, so get() never hands out
        // null.
        Preconditions.checkNotNullFromProvides(controller);
        return controller;
    }

    @Override
    public SubscriptionController get() {
        // Providers are queried in argument order: authenticationManagerProvider, then
        // cachedUserRepositoryProvider, then configRepositoryProvider.
        return provideInstance(this.module, this.authenticationManagerProvider.get(), this.cachedUserRepositoryProvider.get(), this.configRepositoryProvider.get());
    }
}
