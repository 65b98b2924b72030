/*
 * Dagger factory for the SectionRouter binding. get() pulls a fragment and a playback handler from
 * their providers and hands them to the static provideRouter, which asks
 * PaginatedListModule.createPaginatedListRouter to build the router and rejects a null result. The
 * static create and provideRouter let generated component code build the factory or call the
 * module directly without holding an instance.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;

public final class ArtistPresenterFactory implements dagger.internal.Factory<SectionRouter> {
    private final PaginatedListModule module;
    private final javax.inject.Provider<ArtistPaginatedListFragment> fragment;
    private final javax.inject.Provider<ArtistSectionPlaybackHandler> artistUseCase;

    public ArtistPresenterFactory(PaginatedListModule module, javax.inject.Provider<ArtistPaginatedListFragment> fragment, javax.inject.Provider<ArtistSectionPlaybackHandler> artistUseCase) {
        this.module = module;
        this.fragment = fragment;
        this.artistUseCase = artistUseCase;
    }

    public static ArtistPresenterFactory create(PaginatedListModule module, javax.inject.Provider<ArtistPaginatedListFragment> fragment, javax.inject.Provider<ArtistSectionPlaybackHandler> artistUseCase) {
        return new ArtistPresenterFactory(module, fragment, artistUseCase);
    }

    public static SectionRouter provideRouter(PaginatedListModule module, ArtistPaginatedListFragment fragment, ArtistSectionPlaybackHandler artistSectionPlaybackHandler) {
        SectionRouter router = module.createPaginatedListRouter(fragment, artistSectionPlaybackHandler);
        // Throws if the module returned null, so nothing downstream of this binding receives a
        // null router.
        dagger.internal.Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public SectionRouter get() {
        // Both providers are asked again on every call; whether that yields new instances depends
        // on how they are scoped.
        return provideRouter(this.module, this.fragment.get(), this.artistUseCase.get());
    }
}
