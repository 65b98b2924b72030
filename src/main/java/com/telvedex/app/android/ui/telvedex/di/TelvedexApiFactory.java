/*
 * Turns a ServiceFactory provider into TelvedexDataSource objects by calling
 * TelvedexModule.provideTelvedexApi. Its output type is the input that TelvedexRepositoryFactory's
 * provider expects.
 */
package com.telvedex.app.android.ui.telvedex.di;

import com.telvedex.app.android.feature.telvedex.repository.TelvedexDataSource;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the data source through TelvedexModule. Each get() asks the service factory provider
 * again and returns a new instance.
 */
public final class TelvedexApiFactory implements Factory<TelvedexDataSource> {
  private final TelvedexModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public TelvedexApiFactory(TelvedexModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public TelvedexDataSource get() {
    // The ServiceFactory is fetched before the module is called, so if the provider throws, get()
    // stops before any data source is built.
    return proxyProvideTelvedexApi(module, serviceFactoryProvider.get());
  }

  public static TelvedexApiFactory create(TelvedexModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new TelvedexApiFactory(module, serviceFactoryProvider);
  }

  public static TelvedexDataSource proxyProvideTelvedexApi(TelvedexModule instance,
      ServiceFactory serviceFactory) {
    // A null from the module method becomes a NullPointerException here rather than a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideTelvedexApi(serviceFactory));
  }
}
