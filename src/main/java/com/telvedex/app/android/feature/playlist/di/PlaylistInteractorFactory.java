/*
 * Supplies a PlaylistInteractor to Dagger. get draws repositories, the listen controller, a
 * PlaylistFlowSource, a PlaylistRepository and tracking from five providers. It passes them
 * through the static providePlaylistInteractor to PlaylistModule, which builds a new
 * PlaylistInteractor each time. A null result from the module is rejected rather than returned.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistInteractorFactory implements Factory<PlaylistInteractor> {
    private final Provider<ListenController> playerInteractorProvider;
    /**
     * Provider of a PlaylistFlowSource, the type that PlaylistModule.providePlaylistRepository
     * returns; it is a different type from the PlaylistRepository provider on the next line.
     */
    private final Provider<PlaylistFlowSource> playlistRepositoryProvider;
    private final Provider<PlaylistRepository> offlineManagerProvider;
    private final Provider<Repositories> repositoryManagerProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final PlaylistModule module;

    /**
     * Providers are stored by position: second is repositories, third the listen controller,
     * fourth the PlaylistFlowSource, fifth the PlaylistRepository and sixth tracking.
     */
    public PlaylistInteractorFactory(PlaylistModule playlistFragmentSubcomponent, Provider<Repositories> playlistFragmentSubcomponent2, Provider<ListenController> viewModelProviderFactory, Provider<PlaylistFlowSource> repositoryManager, Provider<PlaylistRepository> playerInteractor, Provider<TrackingModule> playlistRepository) {
        this.module = playlistFragmentSubcomponent;
        this.repositoryManagerProvider = playlistFragmentSubcomponent2;
        this.playerInteractorProvider = viewModelProviderFactory;
        this.playlistRepositoryProvider = repositoryManager;
        this.offlineManagerProvider = playerInteractor;
        this.trackersProvider = playlistRepository;
    }

    public static PlaylistInteractorFactory create(PlaylistModule playlistFragmentSubcomponent, Provider<Repositories> playlistFragmentSubcomponent2, Provider<ListenController> viewModelProviderFactory, Provider<PlaylistFlowSource> repositoryManager, Provider<PlaylistRepository> playerInteractor, Provider<TrackingModule> playlistRepository) {
        return new PlaylistInteractorFactory(playlistFragmentSubcomponent, playlistFragmentSubcomponent2, viewModelProviderFactory, repositoryManager, playerInteractor, playlistRepository);
    }

    /**
     * The two repository arguments have different types: the PlaylistFlowSource goes third and the
     * PlaylistRepository fourth, the order PlaylistModule.providePlaylistInteractor takes.
     * checkNotNullFromProvides throws on a null result.
     */
    public static PlaylistInteractor providePlaylistInteractor(PlaylistModule playlistFragmentSubcomponent, Repositories repositoryManager, ListenController playerInteractor, PlaylistFlowSource playlistRepository, PlaylistRepository offlineManager, TrackingModule trackers) {
        return (PlaylistInteractor) Preconditions.checkNotNullFromProvides(playlistFragmentSubcomponent.providePlaylistInteractor(repositoryManager, playerInteractor, playlistRepository, offlineManager, trackers));
    }

    @Override
    public PlaylistInteractor get() {
        // Providers are asked left to right; if one throws, the rest are not called and nothing is
        // built.
        return providePlaylistInteractor(this.module,
                this.repositoryManagerProvider.get(),
                this.playerInteractorProvider.get(),
                this.playlistRepositoryProvider.get(),
                this.offlineManagerProvider.get(),
                this.trackersProvider.get());
    }
}
