package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.explore.network.MediaApi;

import h.a.c;
import h.a.f_2;
import j.a.a;

/**
 * Builds a MediaApi through AppModule on every get(). No instance is kept between calls.
 */
public final class ExploreServiceFactory implements c<MediaApi> {
    private final AppModule module;
    private final a<ServiceFactory> serviceFactoryProvider;

    public ExploreServiceFactory(final AppModule module, final a<ServiceFactory> serviceFactoryProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static ExploreServiceFactory create(final AppModule module, final a<ServiceFactory> serviceFactoryProvider) {
        return new ExploreServiceFactory(module, serviceFactoryProvider);
    }

    /**
     * Static, so the module method can run with an explicit ServiceFactory and no factory
     * instance.
     */
    public static MediaApi provideExploreServiceChecked(final AppModule instance, final ServiceFactory serviceFactory) {
        final MediaApi mediaApi = instance.provideExploreService(serviceFactory);
        f_2.e(mediaApi);
        return mediaApi;
    }

    @Override
    public MediaApi get() {
        // The ServiceFactory is requested again on every call.
        return provideExploreServiceChecked(module, serviceFactoryProvider.get());
    }
}
