/*
 * Supplies the KeyValueStore by taking a Context from its provider and passing it to
 * CoreModule.provideConfigRepository, which wraps it in a new SharedPreferencesStore. The proxy
 * rejects a null result. AppInfoFactory, AuthenticationManagerFactory and RepositoryFactory all
 * take a KeyValueStore provider.
 */
package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.config.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigRepositoryFactory implements Factory<KeyValueStore> {
  private final CoreModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ConfigRepositoryFactory(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueStore get() {
    // Each get() builds a fresh store over the Context the provider returns at that moment.
    return proxyProvideConfigRepository(module, contextProvider.get());
  }

  public static ConfigRepositoryFactory create(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ConfigRepositoryFactory(module, contextProvider);
  }

  public static KeyValueStore proxyProvideConfigRepository(CoreModule instance, Context context) {
    KeyValueStore keyValueStore = instance.provideConfigRepository(context);
    Preconditions.checkNotNullFromProvides(keyValueStore);
    return keyValueStore;
  }
}
