/*
 * Dagger factory that turns an ArtistApi into the CacheApi through
 * ArtistExpandedSectionProvidesModule.provideArtistRepository. The API is resolved from its
 * provider on each get(). A null repository from the module throws NullPointerException instead of
 * being injected.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.artist.api.ArtistApi;
import com.telvedex.app.android.artist.cache.CacheApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CachedArtistRepositoryFactory implements Factory<CacheApi> {
    private final ArtistExpandedSectionProvidesModule module;

    /**
     * The repository is built on this source; its provider is resolved only inside get().
     */
    private final Provider<ArtistApi> dataSourceProvider;

    public CachedArtistRepositoryFactory(ArtistExpandedSectionProvidesModule module,
                                         Provider<ArtistApi> dataSourceProvider) {
        this.module = module;

        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public CacheApi get() {
        return provideCachedArtistRepository(module, dataSourceProvider.get());
    }

    public static CachedArtistRepositoryFactory create(ArtistExpandedSectionProvidesModule module,
                                                       Provider<ArtistApi> dataSourceProvider) {
        return new CachedArtistRepositoryFactory(module, dataSourceProvider);
    }

    /**
     * Static form taking an already resolved ArtistApi; the module decides how the result uses it.
     */
    public static CacheApi provideCachedArtistRepository(ArtistExpandedSectionProvidesModule module,
                                                         ArtistApi dataSource) {
        CacheApi repository = module.provideArtistRepository(dataSource);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
