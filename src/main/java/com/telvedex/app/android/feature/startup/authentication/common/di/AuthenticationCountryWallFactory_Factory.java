package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import h.a.c;
import h.a.f_2;
import j.a.a;

/**
 * Supplies the country wall ViewModelFactory. Every get() fetches router, trackers and application
 * again and asks the module for a new factory.
 */
public final class AuthenticationCountryWallFactory_Factory implements c<ViewModelFactory<AuthenticationCountryWallViewModel>> {
    private final a<BaseApplication> applicationProvider;
    private final AuthenticationCountryWallModule module;
    private final a<AuthenticationRouter> routerProvider;
    private final a<TrackingModule> trackersProvider;

    /**
     * Provider order (router, trackers, application) matches provideViewModelFactory's parameters.
     * create() takes the same order.
     */
    public AuthenticationCountryWallFactory_Factory(AuthenticationCountryWallModule authenticationCountryWallModule, a<AuthenticationRouter> aVar, a<TrackingModule> aVar2, a<BaseApplication> aVar3) {
        this.module = authenticationCountryWallModule;
        this.routerProvider = aVar;
        this.trackersProvider = aVar2;
        this.applicationProvider = aVar3;
    }

    public static AuthenticationCountryWallFactory_Factory create(AuthenticationCountryWallModule authenticationCountryWallModule, a<AuthenticationRouter> aVar, a<TrackingModule> aVar2, a<BaseApplication> aVar3) {
        return new AuthenticationCountryWallFactory_Factory(authenticationCountryWallModule, aVar, aVar2, aVar3);
    }

    public static ViewModelFactory<AuthenticationCountryWallViewModel> proxyProvideFactory(AuthenticationCountryWallModule authenticationCountryWallModule, AuthenticationRouter authenticationRouter, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<AuthenticationCountryWallViewModel> provideViewModelFactory = authenticationCountryWallModule.provideViewModelFactory(authenticationRouter, trackingModule, baseApplication);
        f_2.e(provideViewModelFactory);
        return provideViewModelFactory;
    }

    @Override
    public ViewModelFactory<AuthenticationCountryWallViewModel> get() {
        // A new factory per call does not mean a new view model. ViewModelProvider uses the
        // factory only when the fragment has none stored.
        return proxyProvideFactory(this.module, this.routerProvider.get(), this.trackersProvider.get(), this.applicationProvider.get());
    }
}
