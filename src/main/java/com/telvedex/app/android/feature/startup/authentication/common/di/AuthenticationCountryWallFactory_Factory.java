/*
 * Supplies the ViewModelFactory for the country wall view model. get() fetches the router,
 * tracking module and application from three providers and passes them to
 * AuthenticationCountryWallModule.provideViewModelFactory. The returned factory only captures
 * these objects; the view model itself is constructed later, when a ViewModelProvider asks for it.
 * The static proxy method makes the same module call directly and rejects a null result.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationCountryWallFactory_Factory implements Factory<ViewModelFactory<AuthenticationCountryWallViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    private final AuthenticationCountryWallModule module;
    private final Provider<AuthenticationRouter> routerProvider;
    private final Provider<TrackingModule> trackersProvider;

    /**
     * Providers arrive in router, trackers, application order, the same order the module method
     * takes its parameters.
     */
    public AuthenticationCountryWallFactory_Factory(AuthenticationCountryWallModule authenticationCountryWallModule, Provider<AuthenticationRouter> aVar, Provider<TrackingModule> aVar2, Provider<BaseApplication> aVar3) {
        this.module = authenticationCountryWallModule;
        this.routerProvider = aVar;
        this.trackersProvider = aVar2;
        this.applicationProvider = aVar3;
    }

    public static AuthenticationCountryWallFactory_Factory create(AuthenticationCountryWallModule authenticationCountryWallModule, Provider<AuthenticationRouter> aVar, Provider<TrackingModule> aVar2, Provider<BaseApplication> aVar3) {
        return new AuthenticationCountryWallFactory_Factory(authenticationCountryWallModule, aVar, aVar2, aVar3);
    }

    public static ViewModelFactory<AuthenticationCountryWallViewModel> proxyProvideFactory(AuthenticationCountryWallModule authenticationCountryWallModule, AuthenticationRouter authenticationRouter, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<AuthenticationCountryWallViewModel> provideViewModelFactory = authenticationCountryWallModule.provideViewModelFactory(authenticationRouter, trackingModule, baseApplication);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(provideViewModelFactory);
        return provideViewModelFactory;
    }

    @Override
    public ViewModelFactory<AuthenticationCountryWallViewModel> get() {
        // Each call yields a new ViewModelFactory, because the module allocates one per call; the
        // providers are queried left to right: router, trackers, application.
        return proxyProvideFactory(this.module, this.routerProvider.get(), this.trackersProvider.get(), this.applicationProvider.get());
    }
}
