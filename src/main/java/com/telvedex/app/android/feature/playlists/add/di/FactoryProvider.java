/*
 * Dagger factory that produces the ViewModelFactory for AddToPlaylistViewModel. On each call, get
 * pulls one interactor, tracking module and application from their providers and hands them to
 * ViewModelModule.provideViewModelFactory. Every get therefore builds a new ViewModelFactory, and
 * nothing is cached here. A null from the module method is rejected by checkNotNullFromProvides.
 */
package com.telvedex.app.android.feature.playlists.add.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoryProvider implements Factory<ViewModelFactory<AddToPlaylistViewModel>> {
    private final ViewModelModule module;
    private final Provider<AddToPlaylistInteractor> interactorProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> applicationProvider;

    public FactoryProvider(ViewModelModule viewModelModule, Provider<AddToPlaylistInteractor> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        this.module = viewModelModule;
        this.interactorProvider = interactorProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static construction entry point; it only stores the module and providers, and no provider is
     * read until get.
     */
    public static FactoryProvider create(ViewModelModule viewModelModule, Provider<AddToPlaylistInteractor> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        return new FactoryProvider(viewModelModule, interactorProvider, trackersProvider, applicationProvider);
    }

    /**
     * Static so the same wiring can run with ready-made instances instead of providers; it throws
     * if the module returns null.
     */
    public static ViewModelFactory<AddToPlaylistViewModel> provideFactory(ViewModelModule viewModelModule, AddToPlaylistInteractor addToPlaylistInteractor, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<AddToPlaylistViewModel> provideViewModelFactory = viewModelModule.provideViewModelFactory(addToPlaylistInteractor, trackingModule, baseApplication);
        Preconditions.checkNotNullFromProvides(provideViewModelFactory);
        return provideViewModelFactory;
    }

    @Override
    public ViewModelFactory<AddToPlaylistViewModel> get() {
        // Providers are read in parameter order: interactor, tracking module, then application.
        return provideFactory(this.module, this.interactorProvider.get(), this.trackersProvider.get(), this.applicationProvider.get());
    }
}
