/*
 * Supplies the PlaylistFlowSource to Dagger. get takes a PlaylistRemoteSource and a
 * PlaylistRepository from its providers and passes them through the static
 * providePlaylistRepository to PlaylistModule. The module combines them into a
 * DefaultPlaylistRepository, and a null result is rejected.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistRepositoryFactory implements Factory<PlaylistFlowSource> {
    private final Provider<PlaylistRepository> offlineManagerProvider;
    private final Provider<PlaylistRemoteSource> playlistRemoteSourceProvider;
    private final PlaylistModule module;

    /**
     * The second argument is the PlaylistRemoteSource provider and the third is the
     * PlaylistRepository provider; both are stored by position.
     */
    public PlaylistRepositoryFactory(PlaylistModule playlistFragmentSubcomponent, Provider<PlaylistRemoteSource> playlistFragmentSubcomponent2, Provider<PlaylistRepository> playlistRemoteSource) {
        this.module = playlistFragmentSubcomponent;
        this.playlistRemoteSourceProvider = playlistFragmentSubcomponent2;
        this.offlineManagerProvider = playlistRemoteSource;
    }

    public static PlaylistRepositoryFactory create(PlaylistModule playlistFragmentSubcomponent, Provider<PlaylistRemoteSource> playlistFragmentSubcomponent2, Provider<PlaylistRepository> playlistRemoteSource) {
        return new PlaylistRepositoryFactory(playlistFragmentSubcomponent, playlistFragmentSubcomponent2, playlistRemoteSource);
    }

    /**
     * The remote source goes first and the PlaylistRepository second, the order
     * PlaylistModule.providePlaylistRepository expects; the module builds a new object per call.
     */
    public static PlaylistFlowSource providePlaylistRepository(PlaylistModule playlistFragmentSubcomponent, PlaylistRemoteSource playlistApi, PlaylistRepository offlineManager) {
        return (PlaylistFlowSource) Preconditions.checkNotNullFromProvides(playlistFragmentSubcomponent.providePlaylistRepository(playlistApi, offlineManager));
    }

    @Override
    public PlaylistFlowSource get() {
        // The remote source provider is asked before the PlaylistRepository provider.
        return providePlaylistRepository(this.module,
                this.playlistRemoteSourceProvider.get(),
                this.offlineManagerProvider.get());
    }
}
