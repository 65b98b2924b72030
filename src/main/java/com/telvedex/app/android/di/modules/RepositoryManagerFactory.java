/*
 * Dagger factory that yields Repositories by passing seven resolved dependencies to
 * CoreModule.provideAppService: a NetworkModule, a ReconnectionManager, AppExecutors, an
 * AuthRepository, an AppDatabase, an AppInfoProvider and a KeyValueStore. The static
 * provideRepositoryManager takes them already built, so callers can skip the providers, and it
 * rejects a null result. No instance is cached here, so each get() yields whatever
 * provideAppService returns for fresh inputs.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.paging.network.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gathers seven dependencies for CoreModule.provideRepositoryManager. Field names do not follow
 * their types: cacheProvider yields AppExecutors, requestProvider an AuthRepository,
 * appApiProvider a NetworkModule and dataStoreProvider a ReconnectionManager.
 */
public final class RepositoryManagerFactory implements Factory<Repositories> {
  private final CoreModule component;

  private final Provider<NetworkModule> appApiProvider;

  /**
   * AppModule2.provideSessionStore makes a new ReconnectionManager per call, so when that method
   * backs this provider, each Repositories gets its own manager.
   */
  private final Provider<ReconnectionManager> dataStoreProvider;

  private final Provider<AppExecutors> cacheProvider;

  private final Provider<AuthRepository> requestProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppInfoProvider> appInfoManagerProvider;

  private final Provider<KeyValueStore> configRepositoryProvider;

  /**
   * All seven provider types differ, so passing them in the wrong order fails to compile rather
   * than silently wiring one dependency into another's slot.
   */
  public RepositoryManagerFactory(
      CoreModule component,
      Provider<NetworkModule> appApiProvider,
      Provider<ReconnectionManager> dataStoreProvider,
      Provider<AppExecutors> cacheProvider,
      Provider<AuthRepository> requestProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppInfoProvider> appInfoManagerProvider,
      Provider<KeyValueStore> configRepositoryProvider) {
    this.component = component;
    this.appApiProvider = appApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.cacheProvider = cacheProvider;
    this.requestProvider = requestProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appInfoManagerProvider = appInfoManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static RepositoryManagerFactory create(
      CoreModule component,
      Provider<NetworkModule> appApiProvider,
      Provider<ReconnectionManager> dataStoreProvider,
      Provider<AppExecutors> cacheProvider,
      Provider<AuthRepository> requestProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppInfoProvider> appInfoManagerProvider,
      Provider<KeyValueStore> configRepositoryProvider) {
    return new RepositoryManagerFactory(component, appApiProvider, dataStoreProvider, cacheProvider, requestProvider, appDatabaseProvider, appInfoManagerProvider, configRepositoryProvider);
  }

  /**
   * Static form for callers that already hold all seven objects; it resolves no provider.
   */
  public static Repositories provideRepositoryManager(CoreModule component,
      NetworkModule appApi, ReconnectionManager dataStore,
      AppExecutors cache, AuthRepository request, AppDatabase appDatabase,
      AppInfoProvider appInfoManager, KeyValueStore configRepository) {
    // The CoreModule method called is provideAppService, with arguments in the same order as this
    // method's parameters; a null return throws a NullPointerException from
    // checkNotNullFromProvides.
    Repositories repositories = (Repositories) Preconditions.checkNotNullFromProvides(component.provideAppService(appApi, dataStore, cache, request, appDatabase, appInfoManager, configRepository));
    return repositories;
  }

  @Override
  public Repositories get() {
    // Providers are resolved left to right in parameter order, so NetworkModule is built before
    // ReconnectionManager, and so on down the list. Every call resolves all seven again.
    return provideRepositoryManager(component, appApiProvider.get(), dataStoreProvider.get(), cacheProvider.get(), requestProvider.get(), appDatabaseProvider.get(), appInfoManagerProvider.get(), configRepositoryProvider.get());
  }
}
