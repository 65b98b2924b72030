/*
 * Dagger Factory for the LoadingViewModel binding. Its get takes a ViewModelFactory and the target
 * LoadingFragment from their providers and hands them to LoadingModule.provideViewModel, which
 * resolves the instance through that fragment's ViewModelProvider. As a result, repeated get calls
 * for the same fragment return the stored view model rather than new ones. A null result from the
 * module throws.
 */
package com.telvedex.app.android.feature.onboard.loading;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
    private final LoadingModule module;
    private final Provider<ViewModelFactory<LoadingViewModel>> viewModelFactoryProvider;
    private final Provider<LoadingFragment> fragmentProvider;

    public LoadingViewModel_Factory(LoadingModule loadingModule, Provider<ViewModelFactory<LoadingViewModel>> provider, Provider<LoadingFragment> provider2) {
        this.module = loadingModule;
        this.viewModelFactoryProvider = provider;
        this.fragmentProvider = provider2;
    }

    public static LoadingViewModel_Factory create(LoadingModule loadingModule, Provider<ViewModelFactory<LoadingViewModel>> provider, Provider<LoadingFragment> provider2) {
        return new LoadingViewModel_Factory(loadingModule, provider, provider2);
    }

    public static LoadingViewModel provideInstance(LoadingModule loadingModule, ViewModelFactory<LoadingViewModel> viewModelFactory, LoadingFragment loadingFragment) {
        LoadingViewModel provideViewModel = loadingModule.provideViewModel(viewModelFactory, loadingFragment);
        Preconditions.checkNotNullFromProvides(provideViewModel);
        return provideViewModel;
    }

    @Override
    public LoadingViewModel get() {
        // The fragment provider must yield the fragment being injected, because the view model
        // store is taken from it.
        return provideInstance(this.module, this.viewModelFactoryProvider.get(), this.fragmentProvider.get());
    }
}
