/*
 * Supplies a PlaylistRemoteSource to Dagger. get asks the ServiceFactory provider for a value and
 * passes it, with the held PlaylistModule, to the static providePlaylistApi, which delegates to
 * the module and rejects a null result. Each call builds a distinct object, because the module
 * method constructs a new PlaylistRemoteSourceImpl every time.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistApiFactory implements Factory<PlaylistRemoteSource> {
    private final Provider<ServiceFactory> serviceFactoryProvider;
    private final PlaylistModule module;

    public PlaylistApiFactory(PlaylistModule playlistFragmentSubcomponent, Provider<ServiceFactory> playlistFragmentSubcomponent2) {
        this.module = playlistFragmentSubcomponent;
        this.serviceFactoryProvider = playlistFragmentSubcomponent2;
    }

    public static PlaylistApiFactory create(PlaylistModule playlistFragmentSubcomponent, Provider<ServiceFactory> playlistFragmentSubcomponent2) {
        return new PlaylistApiFactory(playlistFragmentSubcomponent, playlistFragmentSubcomponent2);
    }

    /**
     * Static, so it can be called without a factory instance; checkNotNullFromProvides throws if
     * the module hands back null.
     */
    public static PlaylistRemoteSource providePlaylistApi(PlaylistModule playlistFragmentSubcomponent, ServiceFactory serviceFactory) {
        return (PlaylistRemoteSource) Preconditions.checkNotNullFromProvides(playlistFragmentSubcomponent.providePlaylistApi(serviceFactory));
    }

    @Override
    public PlaylistRemoteSource get() {
        return providePlaylistApi(this.module, this.serviceFactoryProvider.get());
    }
}
