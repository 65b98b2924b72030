/*
 * Supplies AuthenticationRouter. get() takes the AuthenticationActivity from its provider and
 * passes it to AuthenticationModule.provideAuthenticationRouter, which wraps it in a new
 * AuthNavigator. The static proxy method makes the same call directly and rejects a null result.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationRouter_Factory implements Factory<AuthenticationRouter> {
    private final Provider<AuthenticationActivity> activityProvider;
    private final AuthenticationModule module;

    public AuthenticationRouter_Factory(AuthenticationModule authenticationModule, Provider<AuthenticationActivity> aVar) {
        this.module = authenticationModule;
        this.activityProvider = aVar;
    }

    public static AuthenticationRouter_Factory create(AuthenticationModule authenticationModule, Provider<AuthenticationActivity> aVar) {
        return new AuthenticationRouter_Factory(authenticationModule, aVar);
    }

    public static AuthenticationRouter proxyProvideRouter(AuthenticationModule authenticationModule, AuthenticationActivity authenticationActivity) {
        AuthenticationRouter provideAuthenticationRouter = authenticationModule.provideAuthenticationRouter(authenticationActivity);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(provideAuthenticationRouter);
        return provideAuthenticationRouter;
    }

    @Override
    public AuthenticationRouter get() {
        // Each call builds a new router object around whatever activity the provider returns at
        // that moment, so separate get() calls receive distinct routers.
        return proxyProvideRouter(this.module, this.activityProvider.get());
    }
}
