/*
 * Dagger factory for SubscribedViewModel. get resolves the view model factory and the target
 * fragment from their providers, then calls SubscribedModule.createViewModel, which goes through a
 * ViewModelProvider tied to that fragment.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribedViewModelProvider implements Factory<SubscribedViewModel> {

    private final Provider<SubscribedFragment> fragmentProvider;
    private final Provider<ViewModelFactory<SubscribedViewModel>> factoryProvider;
    private final SubscribedModule module;
    public SubscribedViewModelProvider(SubscribedModule module, Provider<ViewModelFactory<SubscribedViewModel>> factoryProvider, Provider<SubscribedFragment> fragmentProvider) {
        super();
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static SubscribedViewModelProvider create(SubscribedModule module, Provider<ViewModelFactory<SubscribedViewModel>> factoryProvider, Provider<SubscribedFragment> fragmentProvider) {
        return new SubscribedViewModelProvider(module, factoryProvider, fragmentProvider);
    }

    public static SubscribedViewModel provideViewModel(SubscribedModule module, ViewModelFactory<SubscribedViewModel> factory, SubscribedFragment target) {
        // A null result from the module is turned into a NullPointerException here rather than
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.createViewModel(factory, target));
    }

    @Override
    public SubscribedViewModel get() {
        // The factory provider is resolved before the fragment provider; each call repeats both
        // lookups.
        return SubscribedViewModelProvider.provideViewModel(this.module, this.factoryProvider.get(), this.fragmentProvider.get());
    }
}
