package com.telvedex.app.android.subscription;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.config.KeyValueStore;

import h.a.c;
import h.a.f_2;

/**
 * Produces a SubscriptionController by asking SubscriptionModule each time get() is called.
 */
public final class SubscriptionModule_Factory implements c<SubscriptionController> {
    private final SubscriptionModule module;
    private final j.a.a<AuthRepository> authenticationManagerProvider;
    private final j.a.a<UserRepository> cachedUserRepositoryProvider;
    private final j.a.a<KeyValueStore> configRepositoryProvider;

    public SubscriptionModule_Factory(SubscriptionModule module, j.a.a<AuthRepository> authenticationManagerProvider, j.a.a<UserRepository> cachedUserRepositoryProvider, j.a.a<KeyValueStore> configRepositoryProvider) {
        this.module = module;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.cachedUserRepositoryProvider = cachedUserRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static SubscriptionModule_Factory create(SubscriptionModule module,
    j.a.a<AuthRepository> authenticationManagerProvider, j.a.a<UserRepository> cachedUserRepositoryProvider,
    j.a.a<KeyValueStore> configRepositoryProvider) {
        return new SubscriptionModule_Factory(module, authenticationManagerProvider, cachedUserRepositoryProvider, configRepositoryProvider);
    }

    /**
     * Arguments are passed to createSubscriptionController in its declared order. The result goes
     * through f_2.e before it is returned.
     */
    public static SubscriptionController provideInstance(SubscriptionModule module,
        AuthRepository authRepository, UserRepository userRepository, KeyValueStore keyValueStore) {
        SubscriptionController controller = module.createSubscriptionController(authRepository, userRepository, keyValueStore);
        f_2.e(controller);
        return controller;
    }

    @Override
    public SubscriptionController get() {
        return provideInstance(this.module, this.authenticationManagerProvider.get(), this.cachedUserRepositoryProvider.get(), this.configRepositoryProvider.get());
    }
}
