/*
 * Supplies the ViewModelFactory<PlaylistViewModel>, the type PlaylistViewModelProviderFactory
 * consumes. get draws a PlaylistInteractor, a LibraryRepository, a TrackingModule and the
 * BaseApplication from providers. It passes them through the static
 * providePlaylistViewModelFactory to PlaylistViewModelModule.createViewModelFactory. The module
 * captures all four in a PlaylistViewModelInitializer, whose invoke passes them to the
 * PlaylistViewModel constructor.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistViewModelFactoryFactory2 implements Factory<ViewModelFactory<PlaylistViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    /**
     * Provider of the LibraryRepository that ends up as the view model's second constructor
     * argument.
     */
    private final Provider<LibraryRepository> deprecatedLibraryInteractorProvider;
    private final Provider<PlaylistInteractor> playlistInteractorProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final PlaylistViewModelModule module;

    /**
     * Providers are stored by position: second is the PlaylistInteractor, third the
     * LibraryRepository, fourth the TrackingModule and fifth the BaseApplication.
     */
    public PlaylistViewModelFactoryFactory2(PlaylistViewModelModule playlistFragmentSubcomponent, Provider<PlaylistInteractor> playlistFragmentSubcomponent2, Provider<LibraryRepository> viewModelFactoryFactory, Provider<TrackingModule> deprecatedLibraryInteractor, Provider<BaseApplication> trackers) {
        this.module = playlistFragmentSubcomponent;
        this.playlistInteractorProvider = playlistFragmentSubcomponent2;
        this.deprecatedLibraryInteractorProvider = viewModelFactoryFactory;
        this.trackersProvider = deprecatedLibraryInteractor;
        this.applicationProvider = trackers;
    }

    public static PlaylistViewModelFactoryFactory2 create(PlaylistViewModelModule playlistFragmentSubcomponent, Provider<PlaylistInteractor> playlistFragmentSubcomponent2, Provider<LibraryRepository> viewModelFactoryFactory, Provider<TrackingModule> deprecatedLibraryInteractor, Provider<BaseApplication> trackers) {
        return new PlaylistViewModelFactoryFactory2(playlistFragmentSubcomponent, playlistFragmentSubcomponent2, viewModelFactoryFactory, deprecatedLibraryInteractor, trackers);
    }

    /**
     * The argument order interactor, library repository, tracking, application must match the
     * module method. A new factory is built per call, and checkNotNullFromProvides throws on null.
     */
    public static ViewModelFactory<PlaylistViewModel> providePlaylistViewModelFactory(PlaylistViewModelModule playlistFragmentSubcomponent, PlaylistInteractor playlistInteractor, LibraryRepository deprecatedLibraryInteractor, TrackingModule trackers, BaseApplication baseApplication) {
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(playlistFragmentSubcomponent.createViewModelFactory(playlistInteractor, deprecatedLibraryInteractor, trackers, baseApplication));
    }

    @Override
    public ViewModelFactory<PlaylistViewModel> get() {
        // Each provider is asked once per get, in declaration order; if one throws, the later
        // providers are skipped and no factory is built.
        return providePlaylistViewModelFactory(this.module,
                this.playlistInteractorProvider.get(),
                this.deprecatedLibraryInteractorProvider.get(),
                this.trackersProvider.get(),
                this.applicationProvider.get());
    }
}
