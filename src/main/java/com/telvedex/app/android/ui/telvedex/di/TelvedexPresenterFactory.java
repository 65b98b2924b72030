/*
 * Assembles a TelvedexActionHandler through TelvedexModule.provideTelvedexPresenter from a
 * TelvedexFlowSource and a TrackingModule, each pulled from its own provider. It consumes the flow
 * source type that TelvedexRepositoryFactory produces. The three telvedex factories therefore line
 * up as data source, then flow source, then handler.
 */
package com.telvedex.app.android.ui.telvedex.di;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource;
import com.telvedex.app.android.action.telvedex.handler.TelvedexActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the handler through TelvedexModule. Nothing is cached, so every get() asks both
 * providers again and returns a new handler.
 */
public final class TelvedexPresenterFactory implements Factory<TelvedexActionHandler> {
  private final TelvedexModule module;

  private final Provider<TelvedexFlowSource> telvedexRepositoryProvider;

  private final Provider<TrackingModule> trackersProvider;

  public TelvedexPresenterFactory(TelvedexModule module,
      Provider<TelvedexFlowSource> telvedexRepositoryProvider,
      Provider<TrackingModule> trackersProvider) {
    this.module = module;
    this.telvedexRepositoryProvider = telvedexRepositoryProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public TelvedexActionHandler get() {
    // The repository provider is called before the trackers provider because Java evaluates
    // arguments left to right, so if the first throws, the second is never asked.
    return proxyProvideTelvedexPresenter(module, telvedexRepositoryProvider.get(), trackersProvider.get());
  }

  public static TelvedexPresenterFactory create(TelvedexModule module,
      Provider<TelvedexFlowSource> telvedexRepositoryProvider,
      Provider<TrackingModule> trackersProvider) {
    return new TelvedexPresenterFactory(module, telvedexRepositoryProvider, trackersProvider);
  }

  public static TelvedexActionHandler proxyProvideTelvedexPresenter(TelvedexModule instance,
      TelvedexFlowSource telvedexRepository, TrackingModule trackers) {
    // Rejects a null handler from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTelvedexPresenter(telvedexRepository, trackers));
  }
}
