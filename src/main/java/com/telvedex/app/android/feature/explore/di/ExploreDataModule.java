/*
 * Binds the data layer of the explore feature: a ServiceFactory yields a DefaultExploreApi, and
 * the ExploreApi the graph supplies is wrapped in a DefaultExploreRepository.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.explore.domain.ExploreRepository;
import com.telvedex.app.android.feature.explore.network.DefaultExploreApi;
import com.telvedex.app.android.feature.explore.network.ExploreApi;

import dagger.Module;
import dagger.Provides;

@Module
public final class ExploreDataModule {
    @Provides
    public final ExploreApi provideExploreApi(ServiceFactory serviceFactory) {
        return new DefaultExploreApi(serviceFactory);
    }

    @Provides
    public final ExploreRepository provideExploreRepository(ExploreApi exploreApi) {
        return new com.telvedex.app.android.feature.explore.domain.DefaultExploreRepository(exploreApi);
    }
}
