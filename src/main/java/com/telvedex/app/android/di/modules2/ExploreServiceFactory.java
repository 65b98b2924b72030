/*
 * Adapts AppModule.provideExploreService to Dagger's Factory interface for MediaApi. get()
 * resolves the ServiceFactory from its provider at call time, not at construction. It then
 * delegates to the static checked helper, which calls the module and rejects a null result.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.explore.network.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreServiceFactory implements Factory<MediaApi> {
    private final AppModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    public ExploreServiceFactory(final AppModule module, final Provider<ServiceFactory> serviceFactoryProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static ExploreServiceFactory create(final AppModule module, final Provider<ServiceFactory> serviceFactoryProvider) {
        return new ExploreServiceFactory(module, serviceFactoryProvider);
    }

    /**
     * Usable without a factory object when the module and service factory are already at hand. A
     * null MediaApi raises an exception instead of being returned.
     */
    public static MediaApi provideExploreServiceChecked(final AppModule instance, final ServiceFactory serviceFactory) {
        final MediaApi mediaApi = instance.provideExploreService(serviceFactory);
        Preconditions.checkNotNullFromProvides(mediaApi);
        return mediaApi;
    }

    @Override
    public MediaApi get() {
        return provideExploreServiceChecked(module, serviceFactoryProvider.get());
    }
}
