/*
 * Module method that builds the SubscriptionController as a DefaultSubscriptionsManager from the
 * auth repository, user repository and key-value store; each call returns a new instance.
 */
package com.telvedex.app.android.subscription;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.config.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModule {
    public final SubscriptionController createSubscriptionController(AuthRepository authRepository, UserRepository userRepository, KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(authRepository, "authenticationManager");
        Intrinsics.checkNotNullParameter(userRepository, "cachedUserRepository");
        Intrinsics.checkNotNullParameter(keyValueStore, "configRepository");
        return new DefaultSubscriptionsManager(authRepository, userRepository, keyValueStore);
    }
}
