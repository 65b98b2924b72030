/*
 * Supplies CognitoPoolManager instances by resolving a NetworkModule and AppData from their
 * providers and passing both to AuthModule.provideCognitoPoolManager. The static proxy throws if
 * the module returns null; otherwise a new manager comes back on every get().
 * AuthenticationManagerFactory takes a CognitoPoolManager provider, which this factory can fill.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.paging.network.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CognitoPoolFactory implements Factory<CognitoPoolManager> {
  private final AuthModule module;

  private final javax.inject.Provider<NetworkModule> appApiProvider;

  private final javax.inject.Provider<AppData> appDataProvider;

  public CognitoPoolFactory(AuthModule module,
      javax.inject.Provider<NetworkModule> appApiProvider,
      javax.inject.Provider<AppData> appDataProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public CognitoPoolManager get() {
    // The NetworkModule provider is resolved before the AppData provider, so if the first one
    // throws, AppData is never requested.
    return proxyProvideCognitoPoolManager(module, appApiProvider.get(), appDataProvider.get());
  }

  public static CognitoPoolFactory create(AuthModule module,
      javax.inject.Provider<NetworkModule> appApiProvider,
      javax.inject.Provider<AppData> appDataProvider) {
    return new CognitoPoolFactory(module, appApiProvider, appDataProvider);
  }

  public static CognitoPoolManager proxyProvideCognitoPoolManager(AuthModule instance,
      NetworkModule appApi, AppData appData) {
    CognitoPoolManager cognitoPoolManager = instance.provideCognitoPoolManager(appApi, appData);
    Preconditions.checkNotNullFromProvides(cognitoPoolManager);
    return cognitoPoolManager;
  }
}
