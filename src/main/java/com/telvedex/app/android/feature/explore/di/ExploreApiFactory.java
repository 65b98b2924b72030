/*
 * Supplies ExploreApi by getting a ServiceFactory from its provider and handing it to
 * ExploreDataModule.provideExploreApi. That module method constructs a DefaultExploreApi on every
 * call, and this class keeps nothing, so each get() returns a new API object.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.explore.network.ExploreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreApiFactory implements Factory<ExploreApi> {
  private final ExploreDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ExploreApiFactory(ExploreDataModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public ExploreApi get() {
    // The provider is asked for a ServiceFactory on every call, before the module method runs.
    return proxyProvideExploreApi(module, serviceFactoryProvider.get());
  }

  public static ExploreApiFactory create(ExploreDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ExploreApiFactory(module, serviceFactoryProvider);
  }

  public static ExploreApi proxyProvideExploreApi(ExploreDataModule instance,
      ServiceFactory serviceFactory) {
    ExploreApi exploreApi = instance.provideExploreApi(serviceFactory);
    Preconditions.checkNotNullFromProvides(exploreApi);
    return exploreApi;
  }
}
