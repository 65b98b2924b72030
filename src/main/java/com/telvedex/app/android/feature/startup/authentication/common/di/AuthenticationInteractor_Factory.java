/*
 * Supplies LoginFormState. get() takes an AppInfoProvider from its provider and passes it to
 * AuthenticationModule.provideAuthenticationInteractor, which constructs a new LoginFormState
 * around it on each call. The static proxy method makes the same call directly and rejects a null
 * result.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.LoginFormState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationInteractor_Factory implements Factory<LoginFormState> {
    private final AuthenticationModule module;
    private final Provider<AppInfoProvider> appInfoManagerProvider;

    public AuthenticationInteractor_Factory(AuthenticationModule authenticationModule, Provider<AppInfoProvider> aVar) {
        this.module = authenticationModule;
        this.appInfoManagerProvider = aVar;
    }

    public static AuthenticationInteractor_Factory create(AuthenticationModule authenticationModule, Provider<AppInfoProvider> aVar) {
        return new AuthenticationInteractor_Factory(authenticationModule, aVar);
    }

    public static LoginFormState proxyProvideInteractor(AuthenticationModule authenticationModule, AppInfoProvider appInfoProvider) {
        LoginFormState provideAuthenticationInteractor = authenticationModule.provideAuthenticationInteractor(appInfoProvider);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(provideAuthenticationInteractor);
        return provideAuthenticationInteractor;
    }

    @Override
    public LoginFormState get() {
        return proxyProvideInteractor(this.module, this.appInfoManagerProvider.get());
    }
}
