/*
 * Supplies AuthenticationViewModel. get() takes a ViewModelFactory and the AuthenticationActivity
 * from its providers and passes them to AuthenticationModule.provideAuthenticationViewModel, which
 * returns the instance stored for that activity or creates one with the factory. The static proxy
 * method makes the same call directly and rejects a null result.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
    private final Provider<AuthenticationActivity> activityProvider;
    private final Provider<ViewModelFactory<AuthenticationViewModel>> factoryProvider;
    private final AuthenticationModule module;

    public AuthenticationViewModel_Factory(AuthenticationModule authenticationModule, Provider<ViewModelFactory<AuthenticationViewModel>> aVar, Provider<AuthenticationActivity> aVar2) {
        this.module = authenticationModule;
        this.factoryProvider = aVar;
        this.activityProvider = aVar2;
    }

    public static AuthenticationViewModel_Factory create(AuthenticationModule authenticationModule, Provider<ViewModelFactory<AuthenticationViewModel>> aVar, Provider<AuthenticationActivity> aVar2) {
        return new AuthenticationViewModel_Factory(authenticationModule, aVar, aVar2);
    }

    public static AuthenticationViewModel proxyProvideViewModel(AuthenticationModule authenticationModule, ViewModelFactory<AuthenticationViewModel> hVar, AuthenticationActivity authenticationActivity) {
        AuthenticationViewModel provideAuthenticationViewModel = authenticationModule.provideAuthenticationViewModel(hVar, authenticationActivity);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(provideAuthenticationViewModel);
        return provideAuthenticationViewModel;
    }

    @Override
    public AuthenticationViewModel get() {
        // The factory is fetched even when a view model is already stored; in that case the stored
        // instance is returned and the factory is never invoked.
        return proxyProvideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}
