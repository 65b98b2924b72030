package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;

import h.a.c;
import h.a.f_2;
import j.a.a;

/**
 * Provides the activity's AuthenticationViewModel through the module, from the view model factory
 * and the activity.
 */
public final class AuthenticationViewModel_Factory implements c<AuthenticationViewModel> {
    private final a<AuthenticationActivity> activityProvider;
    private final a<ViewModelFactory<AuthenticationViewModel>> factoryProvider;
    private final AuthenticationModule module;

    public AuthenticationViewModel_Factory(AuthenticationModule authenticationModule, a<ViewModelFactory<AuthenticationViewModel>> aVar, a<AuthenticationActivity> aVar2) {
        this.module = authenticationModule;
        this.factoryProvider = aVar;
        this.activityProvider = aVar2;
    }

    public static AuthenticationViewModel_Factory create(AuthenticationModule authenticationModule, a<ViewModelFactory<AuthenticationViewModel>> aVar, a<AuthenticationActivity> aVar2) {
        return new AuthenticationViewModel_Factory(authenticationModule, aVar, aVar2);
    }

    public static AuthenticationViewModel proxyProvideViewModel(AuthenticationModule authenticationModule, ViewModelFactory<AuthenticationViewModel> hVar, AuthenticationActivity authenticationActivity) {
        AuthenticationViewModel provideAuthenticationViewModel = authenticationModule.provideAuthenticationViewModel(hVar, authenticationActivity);
        f_2.e(provideAuthenticationViewModel);
        return provideAuthenticationViewModel;
    }

    @Override
    public AuthenticationViewModel get() {
        // Each get() goes through ViewModelProvider, so repeated calls for one activity return the
        // stored view model. The factory is used only the first time.
        return proxyProvideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}
