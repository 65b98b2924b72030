package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.feature.listen.ListenInteractor;
import com.telvedex.app.android.feature.listen.PlayerLiveDataHub;
import com.telvedex.app.android.feature.telvedex.TelvedexInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ListenInteractor depends on TelvedexInteractor, so every get() here also builds a full
 * TelvedexInteractor unless that provider caches.
 */
public final class ListenInteractorFactory implements Factory<ListenInteractor> {
  private final FeatureModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<TelvedexInteractor> telvedexInteractorProvider;

  private final Provider<Repositories> repositoryManagerProvider;

  private final Provider<KeyValueStore> configRepositoryProvider;

  private final Provider<PlayerLiveDataHub> liveDataHubProvider;

  public ListenInteractorFactory(
      FeatureModule module,
      Provider<AppData> appDataProvider,
      Provider<TelvedexInteractor> telvedexInteractorProvider,
      Provider<Repositories> repositoryManagerProvider,
      Provider<KeyValueStore> configRepositoryProvider,
      Provider<PlayerLiveDataHub> liveDataHubProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.telvedexInteractorProvider = telvedexInteractorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.liveDataHubProvider = liveDataHubProvider;
  }

  public static ListenInteractorFactory create(
      FeatureModule module,
      Provider<AppData> appDataProvider,
      Provider<TelvedexInteractor> telvedexInteractorProvider,
      Provider<Repositories> repositoryManagerProvider,
      Provider<KeyValueStore> configRepositoryProvider,
      Provider<PlayerLiveDataHub> liveDataHubProvider) {
    return new ListenInteractorFactory(module, appDataProvider, telvedexInteractorProvider, repositoryManagerProvider, configRepositoryProvider, liveDataHubProvider);
  }

  /**
   * Static form taking ready objects. The local name playerViewModel holds the ListenInteractor.
   */
  public static ListenInteractor provideListenInteractor(
      FeatureModule module, AppData appData,
      TelvedexInteractor telvedexInteractor, Repositories repositoryManager,
      KeyValueStore configRepository, PlayerLiveDataHub liveDataHub) {
    ListenInteractor playerViewModel = (ListenInteractor) Preconditions.checkNotNullFromProvides(module.provideListenInteractor(appData, telvedexInteractor, repositoryManager, configRepository, liveDataHub));
    return playerViewModel;
  }

  @Override
  public ListenInteractor get() {
    // AppData is resolved first, then the TelvedexInteractor. That interactor's own hub and the
    // liveDataHub passed here come from separate provider calls. They are the same object only if
    // that provider returns one shared instance.
    return provideListenInteractor(module, appDataProvider.get(), telvedexInteractorProvider.get(), repositoryManagerProvider.get(), configRepositoryProvider.get(), liveDataHubProvider.get());
  }
}
