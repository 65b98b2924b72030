/*
 * Dagger factory that supplies AppStatusViewModel. Each get() resolves a ViewModelFactory from
 * factoryProvider and the target fragment from fragmentProvider. It then delegates to
 * AppStatusModule.provideViewModel, which goes through ViewModelProvider. Repeated gets for the
 * same fragment therefore return the view model already in that fragment's store.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStatusModule_ProvideViewModelFactory implements Factory<AppStatusViewModel> {
    private final Provider<AppStatusFragment> fragmentProvider;
    private final Provider<ViewModelFactory<AppStatusViewModel>> factoryProvider;
    private final AppStatusModule module;

    public AppStatusModule_ProvideViewModelFactory(AppStatusModule appStatusModule, Provider<ViewModelFactory<AppStatusViewModel>> factoryProvider, Provider<AppStatusFragment> fragmentProvider) {
        this.module = appStatusModule;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AppStatusViewModel get() {
        // The factory is resolved before the fragment, in the same order as provideViewModel's
        // parameters.
        return provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }

    public static AppStatusModule_ProvideViewModelFactory create(AppStatusModule appStatusModule, Provider<ViewModelFactory<AppStatusViewModel>> factoryProvider, Provider<AppStatusFragment> fragmentProvider) {
        return new AppStatusModule_ProvideViewModelFactory(appStatusModule, factoryProvider, fragmentProvider);
    }

    public static AppStatusViewModel provideViewModel(AppStatusModule appStatusModule, ViewModelFactory<AppStatusViewModel> viewModelFactory, AppStatusFragment appStatusFragment) {
        AppStatusViewModel viewModel = appStatusModule.provideViewModel(viewModelFactory, appStatusFragment);
        // A null result from the module fails here with a NullPointerException instead of reaching
        // the injected field.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
