/*
 * Produces a TelvedexFlowSource by pulling a TelvedexDataSource from its provider and passing it
 * to TelvedexModule.provideTelvedexRepository, which builds a new wrapper on each call.
 */
package com.telvedex.app.android.ui.telvedex.di;

import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource;
import com.telvedex.app.android.feature.telvedex.repository.TelvedexDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the repository through TelvedexModule from whatever the data source provider returns at
 * each get().
 */
public final class TelvedexRepositoryFactory implements Factory<TelvedexFlowSource> {
  private final TelvedexModule module;

  private final Provider<TelvedexDataSource> apiProvider;

  public TelvedexRepositoryFactory(TelvedexModule module,
      Provider<TelvedexDataSource> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TelvedexFlowSource get() {
    // The data source is taken from the provider at call time, not at construction, so the factory
    // can exist before any data source does.
    return proxyProvideTelvedexRepository(module, apiProvider.get());
  }

  public static TelvedexRepositoryFactory create(TelvedexModule module,
      Provider<TelvedexDataSource> apiProvider) {
    return new TelvedexRepositoryFactory(module, apiProvider);
  }

  public static TelvedexFlowSource proxyProvideTelvedexRepository(TelvedexModule instance,
      TelvedexDataSource telvedexApi) {
    // A null return from the module fails at once with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTelvedexRepository(telvedexApi));
  }
}
