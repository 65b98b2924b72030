package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.feature.listen.PlayerStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a PlayerStore on every get() from the current AppData. Interactors share a hub
 * only if this factory is wrapped by a caching provider.
 */
public final class LiveDataHubFactory implements Factory<PlayerStore> {
  private final FeatureModule module;

  private final Provider<AppData> appDataProvider;

  public LiveDataHubFactory(
      FeatureModule module,
      Provider<AppData> appDataProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
  }

  public static LiveDataHubFactory create(
      FeatureModule module,
      Provider<AppData> appDataProvider) {
    return new LiveDataHubFactory(module, appDataProvider);
  }

  public static PlayerStore provideLiveDataHub(FeatureModule module,
      AppData appData) {
    // The local name playerStore holds the hub itself.
    PlayerStore playerStore = (PlayerStore) Preconditions.checkNotNullFromProvides(module.provideLiveDataHub(appData));
    return playerStore;
  }

  @Override
  public PlayerStore get() {
    return provideLiveDataHub(module, appDataProvider.get());
  }
}
