/*
 * Supplies StreamingUrlSource instances. get() resolves AppData and a ServiceFactory from their
 * providers and passes them to ServiceModule.provideServiceClient, which builds a new
 * StreamApiClient from them. The static proxy throws if the module returns null. The
 * ServiceFactory here is the same type from the tracking network package that UserApiFactory
 * consumes, so one ServiceFactory can feed both.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.network.streaming.StreamingUrlSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceClientFactory implements Factory<StreamingUrlSource> {

    private final ServiceModule module;

    private final javax.inject.Provider<AppData> appDataProvider;

    private final javax.inject.Provider<com.telvedex.app.android.core.tracking.network.ServiceFactory> serviceFactoryProvider;

    public ServiceClientFactory(ServiceModule module, javax.inject.Provider<AppData> appDataProvider, javax.inject.Provider<com.telvedex.app.android.core.tracking.network.ServiceFactory> serviceFactoryProvider) {
        this.module = module;
        this.appDataProvider = appDataProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static ServiceClientFactory create(ServiceModule module, javax.inject.Provider<AppData> appDataProvider, javax.inject.Provider<com.telvedex.app.android.core.tracking.network.ServiceFactory> serviceFactoryProvider) {
        return new ServiceClientFactory(module, appDataProvider, serviceFactoryProvider);
    }

    public static StreamingUrlSource proxyProvideServiceClient(ServiceModule instance, AppData appData, com.telvedex.app.android.core.tracking.network.ServiceFactory serviceFactory) {
        StreamingUrlSource streamingUrlSource = instance.provideServiceClient(appData, serviceFactory);
        Preconditions.checkNotNullFromProvides(streamingUrlSource);
        return streamingUrlSource;
    }

    @Override
    public StreamingUrlSource get() {
        // AppData is requested before the ServiceFactory, matching the parameter order of
        // provideServiceClient, so a failing AppData provider stops the call before the
        // ServiceFactory is touched.
        return proxyProvideServiceClient(module, appDataProvider.get(), serviceFactoryProvider.get());
    }
}
