/*
 * Dagger factory whose get() returns the ConnectionStatus from AppModule2.provideLocalStore, with
 * no provider inputs.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.network.ConnectionStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the ConnectionStatus. Because AppModule2 always returns the same INSTANCE, every get() yields
 * the identical object.
 */
public final class AppStorageFactory implements Factory<ConnectionStatus> {
  private final AppModule2 module;

  /**
   * Only the module is stored; there are no providers to resolve.
   */
  public AppStorageFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppStorageFactory create(AppModule2 module) {
    return new AppStorageFactory(module);
  }

  public static ConnectionStatus provideLocalStore(
       AppModule2 module) {
    // checkNotNullFromProvides throws if the module ever returns null, so get() never hands out
    // null.
    ConnectionStatus connectionStatus = (ConnectionStatus) Preconditions.checkNotNullFromProvides(module.provideLocalStore());
    return connectionStatus;
  }

  @Override
  public ConnectionStatus get() {
    return provideLocalStore(module);
  }
}
