/*
 * Dagger factory that builds a TelvedexViewModel2 through FeatureModule.provideTelvedexInteractor,
 * which calls the TelvedexViewModel2 constructor with the same eight dependencies. get() resolves
 * Repositories, LeanplumFeatureFlags, CognitoPoolManager, PlayerStore, Context, BaseApplication,
 * AppData and KeyValueStore from the stored providers. The static method then null-checks the
 * module's result before returning it.
 */
package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles a TelvedexViewModel2 from FeatureModule and eight providers. The constructor,
 * create(), get() and provideTelvedexInteractor all list these dependencies in the same order.
 */
public final class TelvedexInteractorFactory implements Factory<TelvedexViewModel2> {
  /**
   * FeatureModule holds no fields, so the stored instance only routes the call.
   */
  private final FeatureModule module;

  private final Provider<Repositories> repositoryManagerProvider;

  private final Provider<LeanplumFeatureFlags> leanPlumManagerProvider;

  private final Provider<CognitoPoolManager> cognitoPoolManagerProvider;

  /**
   * The field is named liveDataHubProvider but yields a PlayerStore, which reaches the module as
   * playerLiveDataHub.
   */
  private final Provider<PlayerStore> liveDataHubProvider;

  /**
   * Context and BaseApplication come from separate providers and are passed on independently, so
   * nothing here requires them to be the same object.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<KeyValueStore> configRepositoryProvider;

  /**
   * All nine parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring one dependency into another's slot.
   */
  public TelvedexInteractorFactory(
      FeatureModule module,
      Provider<Repositories> repositoryManagerProvider,
      Provider<LeanplumFeatureFlags> leanPlumManagerProvider,
      Provider<CognitoPoolManager> cognitoPoolManagerProvider,
      Provider<PlayerStore> liveDataHubProvider,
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

  /**
   * Takes the same arguments in the same order as the constructor and delegates to it without
   * adding any caching.
   */
  public static TelvedexInteractorFactory create(
      FeatureModule module,
      Provider<Repositories> repositoryManagerProvider,
      Provider<LeanplumFeatureFlags> leanPlumManagerProvider,
      Provider<CognitoPoolManager> cognitoPoolManagerProvider,
      Provider<PlayerStore> liveDataHubProvider,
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
  public static TelvedexViewModel2 provideTelvedexInteractor(
      FeatureModule module, Repositories repositoryManager,
      LeanplumFeatureFlags leanPlumManager, CognitoPoolManager cognitoPoolManager,
      PlayerStore playerLiveDataHub, Context context,
      BaseApplication baseApplication, AppData appData,
      KeyValueStore configRepository) {
    // Arguments go to the module in the order declared here; a null result makes
    // checkNotNullFromProvides throw a NullPointerException rather than return null.
    TelvedexViewModel2 telvedexViewModel2 = (TelvedexViewModel2) Preconditions.checkNotNullFromProvides(module.provideTelvedexInteractor(repositoryManager, leanPlumManager, cognitoPoolManager, playerLiveDataHub, context, baseApplication, appData, configRepository));
    return telvedexViewModel2;
  }

  @Override
  public TelvedexViewModel2 get() {
    // All eight providers are resolved left to right before the module runs, so Repositories and
    // everything it pulls in are built first. Every call yields a new interactor. Unless
    // liveDataHubProvider caches, it also yields a new PlayerStore that no other holder
    // shares.
    return provideTelvedexInteractor(module, repositoryManagerProvider.get(), leanPlumManagerProvider.get(), cognitoPoolManagerProvider.get(), liveDataHubProvider.get(), contextProvider.get(), baseApplicationProvider.get(), appDataProvider.get(), configRepositoryProvider.get());
  }
}
