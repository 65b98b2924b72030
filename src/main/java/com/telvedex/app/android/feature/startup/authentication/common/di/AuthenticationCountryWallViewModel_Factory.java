/*
 * Supplies the country wall view model. get() takes a ViewModelFactory and the fragment from its
 * providers and passes both to AuthenticationCountryWallModule.provideViewModel, which returns the
 * instance held for that fragment or creates one with the factory. The view model is scoped to
 * whichever fragment the fragment provider returns. The static proxy method makes the same call
 * directly and rejects a null result.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationCountryWallViewModel_Factory implements Factory<AuthenticationCountryWallViewModel> {
    private final Provider<AuthenticationCountryWallFragment> fragmentProvider;
    private final AuthenticationCountryWallModule module;
    private final Provider<ViewModelFactory<AuthenticationCountryWallViewModel>> viewModelFactoryProvider;

    public AuthenticationCountryWallViewModel_Factory(AuthenticationCountryWallModule authenticationCountryWallModule, Provider<ViewModelFactory<AuthenticationCountryWallViewModel>> aVar, Provider<AuthenticationCountryWallFragment> aVar2) {
        this.module = authenticationCountryWallModule;
        this.viewModelFactoryProvider = aVar;
        this.fragmentProvider = aVar2;
    }

    public static AuthenticationCountryWallViewModel_Factory create(AuthenticationCountryWallModule authenticationCountryWallModule, Provider<ViewModelFactory<AuthenticationCountryWallViewModel>> aVar, Provider<AuthenticationCountryWallFragment> aVar2) {
        return new AuthenticationCountryWallViewModel_Factory(authenticationCountryWallModule, aVar, aVar2);
    }

    public static AuthenticationCountryWallViewModel proxyProvideViewModel(AuthenticationCountryWallModule authenticationCountryWallModule, ViewModelFactory<AuthenticationCountryWallViewModel> hVar, AuthenticationCountryWallFragment authenticationCountryWallFragment) {
        AuthenticationCountryWallViewModel provideViewModel = authenticationCountryWallModule.provideViewModel(hVar, authenticationCountryWallFragment);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(provideViewModel);
        return provideViewModel;
    }

    @Override
    public AuthenticationCountryWallViewModel get() {
        // The factory provider is queried first, then the fragment provider; the factory is
        // invoked only if the fragment's store holds no view model yet.
        return proxyProvideViewModel(this.module, this.viewModelFactoryProvider.get(), this.fragmentProvider.get());
    }
}
