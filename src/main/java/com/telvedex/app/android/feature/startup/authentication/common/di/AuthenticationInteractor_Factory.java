package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.LoginFormState;

import h.a.c;
import h.a.f_2;
import j.a.a;

/**
 * Class and method names say interactor, but the product is the module's LoginFormState.
 */
public final class AuthenticationInteractor_Factory implements c<LoginFormState> {
    private final AuthenticationModule module;
    private final a<AppInfoProvider> appInfoManagerProvider;

    public AuthenticationInteractor_Factory(AuthenticationModule authenticationModule, a<AppInfoProvider> aVar) {
        this.module = authenticationModule;
        this.appInfoManagerProvider = aVar;
    }

    public static AuthenticationInteractor_Factory create(AuthenticationModule authenticationModule, a<AppInfoProvider> aVar) {
        return new AuthenticationInteractor_Factory(authenticationModule, aVar);
    }

    public static LoginFormState proxyProvideInteractor(AuthenticationModule authenticationModule, AppInfoProvider appInfoProvider) {
        LoginFormState provideAuthenticationInteractor = authenticationModule.provideAuthenticationInteractor(appInfoProvider);
        f_2.e(provideAuthenticationInteractor);
        return provideAuthenticationInteractor;
    }

    @Override
    public LoginFormState get() {
        // App info is fetched on every get(), and each call yields a new LoginFormState.
        return proxyProvideInteractor(this.module, this.appInfoManagerProvider.get());
    }
}
