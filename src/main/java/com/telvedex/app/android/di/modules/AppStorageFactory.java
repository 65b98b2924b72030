package com.telvedex.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the LocalStore. Because AppModule2 always returns the same INSTANCE, every get() yields
 * the identical object.
 */
public final class AppStorageFactory implements Factory<com.telvedex.app.android.common.store.local.LocalStore> {
  private final AppModule2 module;

  public AppStorageFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppStorageFactory create(AppModule2 module) {
    return new AppStorageFactory(module);
  }

  public static com.telvedex.app.android.common.store.local.LocalStore provideLocalStore(
       AppModule2 module) {
    // The local name connectionStatus holds the LocalStore, not any connection state.
    com.telvedex.app.android.common.store.local.LocalStore connectionStatus = (com.telvedex.app.android.common.store.local.LocalStore) Preconditions.checkNotNullFromProvides(module.provideLocalStore());
    return connectionStatus;
  }

  @Override
  public com.telvedex.app.android.common.store.local.LocalStore get() {
    return provideLocalStore(module);
  }
}
