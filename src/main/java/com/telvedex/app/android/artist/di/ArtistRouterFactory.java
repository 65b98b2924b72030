/*
 * Dagger factory that produces the artist screen's ArtistView. It resolves the fragment and the
 * section playback handler from their providers and calls ArtistModule.provideArtistRouter, which
 * wraps them in a new ArtistSectionHandler. Nothing is cached, so every get() builds a new router.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.domain.ArtistView;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistRouterFactory implements Factory<ArtistView> {
    private final ArtistModule module;

    private final Provider<ArtistFragment> fragmentProvider;

    private final Provider<ArtistSectionPlaybackHandler> sectionPlaybackHandlerProvider;

    public ArtistRouterFactory(ArtistModule module, Provider<ArtistFragment> fragmentProvider,
                               Provider<ArtistSectionPlaybackHandler> sectionPlaybackHandlerProvider) {
        this.module = module;

        this.fragmentProvider = fragmentProvider;

        this.sectionPlaybackHandlerProvider = sectionPlaybackHandlerProvider;
    }

    @Override
    public ArtistView get() {
        return provideArtistRouter(module, fragmentProvider.get(), sectionPlaybackHandlerProvider.get());
    }

    public static ArtistRouterFactory create(ArtistModule module,
                                             Provider<ArtistFragment> fragmentProvider,
                                             Provider<ArtistSectionPlaybackHandler> sectionPlaybackHandlerProvider) {
        return new ArtistRouterFactory(module, fragmentProvider, sectionPlaybackHandlerProvider);
    }

    /**
     * Static path used when the fragment and handler are already resolved; it still goes through
     * the module instance passed in.
     */
    public static ArtistView provideArtistRouter(ArtistModule module, ArtistFragment fragment,
                                                 ArtistSectionPlaybackHandler sectionPlaybackHandler) {
        ArtistView router = module.provideArtistRouter(fragment, sectionPlaybackHandler);
        // Throws NullPointerException on a null router. The module as written always constructs a
        // new ArtistSectionHandler, so this check cannot fire with it.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
