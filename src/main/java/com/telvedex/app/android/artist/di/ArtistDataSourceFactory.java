/*
 * Dagger factory that turns a ServiceFactory into the ArtistApi by delegating to
 * ArtistExpandedSectionProvidesModule. get() resolves the ServiceFactory from its provider on
 * every call and asks the module again, so nothing is cached at this level.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.artist.api.ArtistApi;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistDataSourceFactory implements Factory<ArtistApi> {
    private final ArtistExpandedSectionProvidesModule module;

    private final Provider<ServiceFactory> dataSourceProvider;

    public ArtistDataSourceFactory(ArtistExpandedSectionProvidesModule module,
                                   Provider<ServiceFactory> dataSourceProvider) {
        this.module = module;

        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ArtistApi get() {
        return provideArtistDataSource(module, dataSourceProvider.get());
    }

    public static ArtistDataSourceFactory create(ArtistExpandedSectionProvidesModule module,
                                                 Provider<ServiceFactory> dataSourceProvider) {
        return new ArtistDataSourceFactory(module, dataSourceProvider);
    }

    /**
     * Static form lets callers supply an already resolved ServiceFactory without going through a
     * Provider.
     */
    public static ArtistApi provideArtistDataSource(ArtistExpandedSectionProvidesModule module,
                                                    ServiceFactory dataSource) {
        ArtistApi artistApi = module.provideArtistApi(dataSource);
        // Throws a NullPointerException if the module returned null, so a missing ArtistApi fails
        // here instead of later where it is injected.
        Preconditions.checkNotNullFromProvides(artistApi);
        return artistApi;
    }
}
