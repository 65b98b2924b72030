package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.feature.listen.PlayerLiveDataHub;
import com.telvedex.app.android.feature.telvedex.TelvedexInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles a TelvedexInteractor from FeatureModule and eight providers. The constructor,
 * create(), get() and provideTelvedexInteractor all list these dependencies in the same order.
 */
public final class TelvedexInteractorFactory implements Factory<TelvedexInteractor> {
  private final FeatureModule module;

  private final Provider<Repositories> repositoryManagerProvider;

  private final Provider<LeanplumFeatureFlags> leanPlumManagerProvider;

  private final Provider<CognitoPoolManager> cognitoPoolManagerProvider;

  private final Provider<PlayerLiveDataHub> liveDataHubProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<KeyValueStore> configRepositoryProvider;

  public TelvedexInteractorFactory(
      FeatureModule module,
      Provider<Repositories> repositoryManagerProvider,
      Provider<LeanplumFeatureFlags> leanPlumManagerProvider,
      Provider<CognitoPoolManager> cognitoPoolManagerProvider,
      Provider<PlayerLiveDataHub> liveDataHubProvider,
      Provider<Context> contextProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<AppData> appDataProvider,
      Provider<KeyValueStore> configRepositoryProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.leanPlumManagerProvider = leanPlumManagerProvider;
    this.cognitoPoolManagerProvider = cognitoPoolManagerProvider;
    this.liveDataHubProvider = liveDataHubProvider;
    this.contextProvider = contextProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.appDataProvider = appDataProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static TelvedexInteractorFactory create(
      FeatureModule module,
      Provider<Repositories> repositoryManagerProvider,
      Provider<LeanplumFeatureFlags> leanPlumManagerProvider,
      Provider<CognitoPoolManager> cognitoPoolManagerProvider,
      Provider<PlayerLiveDataHub> liveDataHubProvider,
      Provider<Context> contextProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<AppData> appDataProvider,
      Provider<KeyValueStore> configRepositoryProvider) {
    return new TelvedexInteractorFactory(module, repositoryManagerProvider, leanPlumManagerProvider, cognitoPoolManagerProvider, liveDataHubProvider, contextProvider, baseApplicationProvider, appDataProvider, configRepositoryProvider);
  }

  /**
   * Static form taking ready objects. The local name telvedexViewModel2 holds an interactor, not
   * a view model.
   */
  public static TelvedexInteractor provideTelvedexInteractor(
      FeatureModule module, Repositories repositoryManager,
      LeanplumFeatureFlags leanPlumManager, CognitoPoolManager cognitoPoolManager,
      PlayerLiveDataHub playerLiveDataHub, Context context,
      BaseApplication baseApplication, AppData appData,
      KeyValueStore configRepository) {
    TelvedexInteractor telvedexViewModel2 = (TelvedexInteractor) Preconditions.checkNotNullFromProvides(module.provideTelvedexInteractor(repositoryManager, leanPlumManager, cognitoPoolManager, playerLiveDataHub, context, baseApplication, appData, configRepository));
    return telvedexViewModel2;
  }

  @Override
  public TelvedexInteractor get() {
    // All eight providers are resolved left to right before the module runs, so Repositories and
    // everything it pulls in are built first. Every call yields a new interactor. Unless
    // liveDataHubProvider caches, it also yields a new PlayerLiveDataHub that no other holder
    // shares.
    return provideTelvedexInteractor(module, repositoryManagerProvider.get(), leanPlumManagerProvider.get(), cognitoPoolManagerProvider.get(), liveDataHubProvider.get(), contextProvider.get(), baseApplicationProvider.get(), appDataProvider.get(), configRepositoryProvider.get());
  }
}
