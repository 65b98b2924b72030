/*
 * Dagger factory for the TelvedexViewModel. get() takes a ViewModelFactory and the fragment from
 * their providers and passes them with the module to the static provideViewModel. That method
 * delegates to TelvedexModule.provideViewModel and rejects a null result. The constructor and
 * create only store their arguments, so no dependency is resolved until get() runs.
 */
package com.telvedex.app.android.feature.telvedex.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TelvedexViewModel by asking the module for the fragment-scoped instance. Each get()
 * resolves both providers again.
 */
public final class TelvedexViewModelFactory implements Factory<TelvedexViewModel> {
    private final TelvedexModule module;
    private final Provider<ViewModelFactory<TelvedexViewModel>> viewModelFactoryProvider;
    private final Provider<TelvedexFragment> fragmentProvider;

    public TelvedexViewModelFactory(TelvedexModule module, Provider<ViewModelFactory<TelvedexViewModel>> viewModelFactoryProvider, Provider<TelvedexFragment> fragmentProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TelvedexViewModel get() {
        // The factory provider is resolved before the fragment provider on every call. No result
        // is cached here.
        return provideViewModel(this.module, this.viewModelFactoryProvider.get(), this.fragmentProvider.get());
    }

    public static TelvedexViewModelFactory create(TelvedexModule module, Provider<ViewModelFactory<TelvedexViewModel>> viewModelFactoryProvider, Provider<TelvedexFragment> fragmentProvider) {
        // Same as calling the constructor directly. Each call returns a new factory object.
        return new TelvedexViewModelFactory(module, viewModelFactoryProvider, fragmentProvider);
    }

    /**
     * Being public and static, it can be called with values that are already resolved, without
     * holding a factory instance.
     */
    public static TelvedexViewModel provideViewModel(TelvedexModule instance, ViewModelFactory<TelvedexViewModel> factory, TelvedexFragment target) {
        TelvedexViewModel viewModel = instance.provideViewModel(factory, target);
        // Fails when the module returned null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
