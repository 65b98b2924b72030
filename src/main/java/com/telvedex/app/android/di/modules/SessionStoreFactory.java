/*
 * Dagger factory for ReconnectionManager: get() resolves AppData and passes it to
 * AppModule2.provideSessionStore, which builds the manager from appData.getContext() and hands it
 * to appData.setReconnectionManager before returning it.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.appdata.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike AppStorageFactory, this factory yields a new ReconnectionManager on every get(). Each one wraps
 * whatever AppData the provider returns at that moment.
 */
public final class SessionStoreFactory implements Factory<ReconnectionManager> {
  private final AppModule2 module;

  private final Provider<AppData> appDataProvider;

  public SessionStoreFactory(
      AppModule2 module,
      Provider<AppData> appDataProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
  }

  public static SessionStoreFactory create(
      AppModule2 module,
      Provider<AppData> appDataProvider) {
    return new SessionStoreFactory(module, appDataProvider);
  }

  public static ReconnectionManager provideSessionStore(
      AppModule2 module, AppData appData) {
    // Because provideSessionStore calls setReconnectionManager each time, every get() passes its
    // newest manager to that AppData; a null return would throw here instead of being returned.
    ReconnectionManager sessionStore = (ReconnectionManager) Preconditions.checkNotNullFromProvides(module.provideSessionStore(appData));
    return sessionStore;
  }

  @Override
  public ReconnectionManager get() {
    return provideSessionStore(module, appDataProvider.get());
  }
}
