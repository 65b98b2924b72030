package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ListenController depends on TelvedexViewModel2, so every get() here also builds a full
 * TelvedexViewModel2 unless that provider caches.
 */
public final class ListenInteractorFactory implements Factory<ListenController> {
  private final FeatureModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<TelvedexViewModel2> telvedexInteractorProvider;

  private final Provider<Repositories> repositoryManagerProvider;

  private final Provider<KeyValueStore> configRepositoryProvider;

  private final Provider<PlayerStore> liveDataHubProvider;

  public ListenInteractorFactory(
      FeatureModule module,
      Provider<AppData> appDataProvider,
      Provider<TelvedexViewModel2> telvedexInteractorProvider,
      Provider<Repositories> repositoryManagerProvider,
      Provider<KeyValueStore> configRepositoryProvider,
      Provider<PlayerStore> liveDataHubProvider) {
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
      Provider<TelvedexViewModel2> telvedexInteractorProvider,
      Provider<Repositories> repositoryManagerProvider,
      Provider<KeyValueStore> configRepositoryProvider,
      Provider<PlayerStore> liveDataHubProvider) {
    return new ListenInteractorFactory(module, appDataProvider, telvedexInteractorProvider, repositoryManagerProvider, configRepositoryProvider, liveDataHubProvider);
  }

  /**
   * Static form taking ready objects. The local name playerViewModel holds the ListenController.
   */
  public static ListenController provideListenInteractor(
      FeatureModule module, AppData appData,
      TelvedexViewModel2 telvedexInteractor, Repositories repositoryManager,
      KeyValueStore configRepository, PlayerStore liveDataHub) {
    ListenController playerViewModel = (ListenController) Preconditions.checkNotNullFromProvides(module.provideListenInteractor(appData, telvedexInteractor, repositoryManager, configRepository, liveDataHub));
    return playerViewModel;
  }

  @Override
  public ListenController get() {
    // AppData is resolved first, then the TelvedexViewModel2. That interactor's own hub and the
    // liveDataHub passed here come from separate provider calls. They are the same object only if
    // that provider returns one shared instance.
    return provideListenInteractor(module, appDataProvider.get(), telvedexInteractorProvider.get(), repositoryManagerProvider.get(), configRepositoryProvider.get(), liveDataHubProvider.get());
  }
}
