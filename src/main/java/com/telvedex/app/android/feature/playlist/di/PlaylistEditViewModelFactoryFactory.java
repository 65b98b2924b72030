/*
 * Supplies the ViewModelFactory<PlaylistEditViewModel>, the type PlaylistEditViewModelFactory
 * consumes. get draws a PlaylistEditViewModel2, a TrackingModule and the BaseApplication from
 * providers and passes them through the static providePlaylistEditViewModelFactory to
 * PlaylistEditViewModelModule.createViewModelFactory. That method captures the three values in a
 * PlaylistEditViewModelInitializer, whose invoke passes them to the PlaylistEditViewModel
 * constructor.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistEditViewModelFactoryFactory implements Factory<ViewModelFactory<PlaylistEditViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<PlaylistEditViewModel2> playlistEditInteractorProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final PlaylistEditViewModelModule module;

    /**
     * Providers are stored by position: the second argument is the PlaylistEditViewModel2
     * provider, the third is tracking and the fourth is the application.
     */
    public PlaylistEditViewModelFactoryFactory(PlaylistEditViewModelModule playlistEditFragmentSubcomponent, Provider<PlaylistEditViewModel2> playlistEditFragmentSubcomponent2, Provider<TrackingModule> viewModelFactoryFactory, Provider<BaseApplication> trackers) {
        this.module = playlistEditFragmentSubcomponent;
        this.playlistEditInteractorProvider = playlistEditFragmentSubcomponent2;
        this.trackersProvider = viewModelFactoryFactory;
        this.applicationProvider = trackers;
    }

    public static PlaylistEditViewModelFactoryFactory create(
            PlaylistEditViewModelModule playlistEditFragmentSubcomponent, Provider<PlaylistEditViewModel2> playlistEditFragmentSubcomponent2, Provider<TrackingModule> viewModelFactoryFactory, Provider<BaseApplication> trackers) {
        return new PlaylistEditViewModelFactoryFactory(playlistEditFragmentSubcomponent, playlistEditFragmentSubcomponent2, viewModelFactoryFactory, trackers);
    }

    /**
     * Each call creates a new ViewModelFactory and a new initializer, because the module
     * constructs both; checkNotNullFromProvides throws if the result were null.
     */
    public static ViewModelFactory<PlaylistEditViewModel> providePlaylistEditViewModelFactory(PlaylistEditViewModelModule playlistEditFragmentSubcomponent, PlaylistEditViewModel2 playlistEditInteractor, TrackingModule trackers, BaseApplication baseApplication) {
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(playlistEditFragmentSubcomponent.createViewModelFactory(playlistEditInteractor, trackers, baseApplication));
    }

    @Override
    public ViewModelFactory<PlaylistEditViewModel> get() {
        // Each provider is asked once per get, in the order interactor, tracking, application.
        return providePlaylistEditViewModelFactory(this.module,
                this.playlistEditInteractorProvider.get(),
                this.trackersProvider.get(),
                this.applicationProvider.get());
    }
}
