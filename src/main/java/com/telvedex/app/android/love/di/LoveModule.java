/*
 * Dagger module that wires the love feature as a chain: a ServiceFactory yields the LoveApi, the
 * LoveApi backs the LoveRepository, and the repository, together with a PlaylistRepository and a
 * TrackingModule, builds the LoveStore. None of the provider methods carries a scope annotation,
 * so every provision builds new objects.
 */
package com.telvedex.app.android.love.di;

import com.telvedex.app.android.action.love.LoveActionHandler;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.love.api.LoveApi;
import com.telvedex.app.android.love.api.LoveApiImpl;
import com.telvedex.app.android.actions.love.repository.DefaultLoveRepository;
import com.telvedex.app.android.actions.love.repository.LoveRepository;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.Module;
import dagger.Provides;

@Module
public final class LoveModule {

    @Provides
    public final LoveApi provideLoveApi(ServiceFactory serviceFactory) {
        return new LoveApiImpl(serviceFactory);
    }

    @Provides
    public final LoveRepository provideLoveRepository(LoveApi loveApi) {
        return new DefaultLoveRepository(loveApi);
    }

    @Provides
    public final LoveStore provideLoveStore(LoveRepository loveRepository,
                                            PlaylistRepository offlineManager,
                                            TrackingModule trackers) {
        // The store is a LoveActionHandler, and its DefaultCoroutineScopeFactory is built here
        // rather than injected, so it cannot be replaced through Dagger bindings.
        return new LoveActionHandler(loveRepository, offlineManager, trackers, new com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory());
    }

}
