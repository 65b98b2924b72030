/*
 * Dagger factory for ArtistSectionPlaybackHandler. Each get() resolves a CacheApi, the
 * MainActivity, a PlayerStore and an AuthRepository, passes them to
 * ArtistExpandedSectionProvidesModule.provideArtistSectionPlaybackHandler, and rejects a null
 * result. The handler receives the hosting MainActivity rather than a fragment. ArtistModule and
 * PaginatedListModule both take a handler of this type to build their routers.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistSectionPlaybackHandlerFactory implements Factory<ArtistSectionPlaybackHandler> {
    private final ArtistExpandedSectionProvidesModule module;

    private final Provider<CacheApi> repositoryProvider;

    private final Provider<MainActivity> activityProvider;

    private final Provider<PlayerStore> listenProvider;

    private final Provider<AuthRepository> authenticationProvider;

    public ArtistSectionPlaybackHandlerFactory(ArtistExpandedSectionProvidesModule module,
                                               Provider<CacheApi> repositoryProvider,
                                               Provider<MainActivity> activityProvider,
                                               Provider<PlayerStore> listenProvider,
                                               Provider<AuthRepository> authenticationProvider) {
        this.module = module;

        this.repositoryProvider = repositoryProvider;

        this.activityProvider = activityProvider;

        this.listenProvider = listenProvider;

        this.authenticationProvider = authenticationProvider;
    }

    @Override
    public ArtistSectionPlaybackHandler get() {
        // Resolution order is repository, activity, player store, then authentication. Each call
        // resolves them anew and asks the module again.
        return provideArtistSectionPlaybackHandler(module, repositoryProvider.get(), activityProvider.get(), listenProvider.get(), authenticationProvider.get());
    }

    /**
     * Only stores the five arguments; no provider is touched until get().
     */
    public static ArtistSectionPlaybackHandlerFactory create(
            ArtistExpandedSectionProvidesModule module, Provider<CacheApi> repositoryProvider,
            Provider<MainActivity> activityProvider, Provider<PlayerStore> listenProvider,
            Provider<AuthRepository> authenticationProvider) {
        return new ArtistSectionPlaybackHandlerFactory(module,
                repositoryProvider,
                activityProvider,
                listenProvider,
                authenticationProvider);
    }

    public static ArtistSectionPlaybackHandler provideArtistSectionPlaybackHandler(
            ArtistExpandedSectionProvidesModule module, CacheApi repository, MainActivity activity,
            PlayerStore listen, AuthRepository authentication) {
        ArtistSectionPlaybackHandler handler = module.provideArtistSectionPlaybackHandler(repository, activity, listen, authentication);
        // A null handler from the module becomes a NullPointerException here instead of a null
        // passed on to the routers.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }
}
