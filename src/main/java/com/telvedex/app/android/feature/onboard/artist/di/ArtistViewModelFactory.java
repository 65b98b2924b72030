/*
 * Dagger factory for the screen's view model: get() fetches the ViewModelFactory and the fragment
 * from their providers, passes them to ArtistOnboardingModule.provideViewModel and checks that the
 * result is not null. The static proxy reaches the same module call without a factory instance.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistViewModelFactory implements Factory<ArtistOnboardingViewModel> {
    private final Provider<ArtistOnboardingFragment> fragmentProvider;

    private final ArtistOnboardingModule module;
    private final Provider<ViewModelFactory<ArtistOnboardingViewModel>> viewModelFactoryProvider;

    public ArtistViewModelFactory(ArtistOnboardingModule artistOnboardingModule, Provider<ViewModelFactory<ArtistOnboardingViewModel>> viewModelFactoryProvider, Provider<ArtistOnboardingFragment> fragmentProvider) {
        this.module = artistOnboardingModule;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static ArtistViewModelFactory create(ArtistOnboardingModule artistOnboardingModule, Provider<ViewModelFactory<ArtistOnboardingViewModel>> viewModelFactoryProvider, Provider<ArtistOnboardingFragment> fragmentProvider) {
        return new ArtistViewModelFactory(artistOnboardingModule, viewModelFactoryProvider, fragmentProvider);
    }

    public static ArtistOnboardingViewModel proxyProvideViewModel(ArtistOnboardingModule artistOnboardingModule, ViewModelFactory<ArtistOnboardingViewModel> viewModelFactory, ArtistOnboardingFragment artistOnboardingFragment) {
        // The module looks the view model up in the fragment's store first, so this can return an
        // instance made on an earlier call from earlier dependencies.
        ArtistOnboardingViewModel provideViewModel = artistOnboardingModule.provideViewModel(viewModelFactory, artistOnboardingFragment);
        Preconditions.checkNotNullFromProvides(provideViewModel);
        return provideViewModel;
    }

    @Override
    public ArtistOnboardingViewModel get() {
        // The factory provider is read on each call, before the store is checked, so it runs even
        // when an existing view model is returned.
        return proxyProvideViewModel(this.module, this.viewModelFactoryProvider.get(), this.fragmentProvider.get());
    }
}
