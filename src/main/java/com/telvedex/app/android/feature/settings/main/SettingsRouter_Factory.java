/*
 * Supplies SettingsRouter instances by resolving the fragment, key-value store and auth repository
 * providers and handing them to SettingsModule.provideRouter, which wraps them in a new
 * SettingsActions. Because the router holds the fragment itself, each router is tied to whichever
 * fragment the provider returns at the moment get() runs.
 */
package com.telvedex.app.android.feature.settings.main;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
   private final SettingsModule module;
   private final Provider<SettingsFragment> fragment;
   private final Provider<KeyValueStore> configRepository;
   private final Provider<AuthRepository> authenticationManager;

   public SettingsRouter_Factory(SettingsModule module, Provider<SettingsFragment> fragment, Provider<KeyValueStore> configRepository, Provider<AuthRepository> authenticationManager) {
      this.module = module;
      this.fragment = fragment;
      this.configRepository = configRepository;
      this.authenticationManager = authenticationManager;
   }

   @Override
   public SettingsRouter get() {
      // The argument order follows provideRouter: fragment, key-value store, then auth repository.
      return proxyProvideSettingsRouter(this.module, this.fragment.get(), this.configRepository.get(), this.authenticationManager.get());
   }

   public static SettingsRouter_Factory create(SettingsModule module, Provider<SettingsFragment> fragment, Provider<KeyValueStore> configRepository, Provider<AuthRepository> authenticationManager) {
      return new SettingsRouter_Factory(module, fragment, configRepository, authenticationManager);
   }

   public static SettingsRouter proxyProvideSettingsRouter(SettingsModule instance, SettingsFragment fragment, KeyValueStore configRepository, AuthRepository authenticationManager) {
      SettingsRouter router = instance.provideRouter(fragment, configRepository, authenticationManager);
      // Throws a NullPointerException instead of handing out a null router.
      Preconditions.checkNotNullFromProvides(router);
      return router;
   }
}
