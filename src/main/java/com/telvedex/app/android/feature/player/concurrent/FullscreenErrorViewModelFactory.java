/*
 * Wraps FullscreenErrorModule.provideViewModel as a Dagger Factory. Each get resolves the
 * ViewModelFactory and the target fragment from their providers and hands them to the static
 * provideViewModel, which asks the module for the view model and turns down null. The module goes
 * through a ViewModelProvider scoped to the fragment, so lookups for one fragment return the
 * instance stored for it rather than a new one. Code that already holds the factory and the
 * fragment can call provideViewModel directly.
 */
package com.telvedex.app.android.feature.player.concurrent;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new ViewModel from the ViewModelFactory.
 */
public final class FullscreenErrorViewModelFactory implements Factory<FullscreenErrorViewModel> {

    private final FullscreenErrorModule module;
    private final Provider<ViewModelFactory<FullscreenErrorViewModel>> viewModelFactoryProvider;
    /**
     * Gives the fragment that scopes the view model, and is resolved again on each get.
     */
    private final Provider<FullscreenErrorFragment> fragmentProvider;

    public FullscreenErrorViewModelFactory(
            FullscreenErrorModule module,
            Provider<ViewModelFactory<FullscreenErrorViewModel>> viewModelFactoryProvider,
            Provider<FullscreenErrorFragment> fragmentProvider
    ) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FullscreenErrorViewModel get() {
        return provideViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
    }

    public static FullscreenErrorViewModelFactory create(
            FullscreenErrorModule module,
            Provider<ViewModelFactory<FullscreenErrorViewModel>> viewModelFactoryProvider,
            Provider<FullscreenErrorFragment> fragmentProvider
    ) {
        return new FullscreenErrorViewModelFactory(module, viewModelFactoryProvider, fragmentProvider);
    }

    public static FullscreenErrorViewModel provideViewModel(
            FullscreenErrorModule module,
            ViewModelFactory<FullscreenErrorViewModel> factory,
            FullscreenErrorFragment target
    ) {

        FullscreenErrorViewModel fullscreenErrorViewModel = module.provideViewModel(factory, target);
        // Throws NullPointerException if the module returns null, so get never returns null.
        Preconditions.checkNotNullFromProvides(fullscreenErrorViewModel);
        return fullscreenErrorViewModel;
    }
}
