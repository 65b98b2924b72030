/*
 * Dagger factory that turns a ServiceFactory into the release ReleaseDataSource by delegating to
 * ReleaseModule.provideReleaseApi. Each get() pulls a ServiceFactory from its provider and builds
 * a new RemoteReleaseDataSource.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseApiFactory implements Factory<ReleaseDataSource> {
  private final ReleaseModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ReleaseApiFactory(ReleaseModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public ReleaseDataSource get() {
    return provideReleaseApi(module, serviceFactoryProvider.get());
  }

  public static ReleaseApiFactory create(ReleaseModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ReleaseApiFactory(module, serviceFactoryProvider);
  }

  public static ReleaseDataSource provideReleaseApi(ReleaseModule instance,
      ServiceFactory serviceFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseApi(serviceFactory));
  }
}
