/*
 * Supplies SettingsInteractor instances for dependency injection. It takes one value from each of
 * five providers and passes them to SettingsModule.provideInteractor. get() resolves the providers
 * again on every call, and the module builds a new DefaultSettingsInteractor each time, so nothing
 * is cached here. The static create and proxyProvideSettingsInteractor let callers build the
 * factory, or run the provision directly with values already resolved.
 */
package com.telvedex.app.android.feature.settings.main;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.features.FeaturesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
   private final SettingsModule module;
   private final Provider<AuthRepository> authenticationManager;
   private final Provider<FlagStore> tutorialManager;
   private final Provider<SettingsRouter> settingsRouter;
   private final Provider<FeaturesManager> featuresManager;
   private final Provider<KeyValueStore> configRepository;

   public SettingsInteractor_Factory(SettingsModule module, Provider<AuthRepository> authenticationManager, Provider<FlagStore> tutorialManager, Provider<SettingsRouter> settingsRouter, Provider<FeaturesManager> featuresManager, Provider<KeyValueStore> configRepository) {
      this.module = module;
      this.authenticationManager = authenticationManager;
      this.tutorialManager = tutorialManager;
      this.settingsRouter = settingsRouter;
      this.featuresManager = featuresManager;
      this.configRepository = configRepository;
   }

   @Override
   public SettingsInteractor get() {
      // The argument order must match provideInteractor: auth repository, flag store (held in
      // tutorialManager), router, features manager, then key-value store (held in
      // configRepository).
      return proxyProvideSettingsInteractor(this.module, this.authenticationManager.get(), this.tutorialManager.get(), this.settingsRouter.get(), this.featuresManager.get(), this.configRepository.get());
   }

   public static SettingsInteractor_Factory create(SettingsModule module, Provider<AuthRepository> authenticationManager, Provider<FlagStore> tutorialManager, Provider<SettingsRouter> settingsRouter, Provider<FeaturesManager> featuresManager, Provider<KeyValueStore> configRepository) {
      return new SettingsInteractor_Factory(module, authenticationManager, tutorialManager, settingsRouter, featuresManager, configRepository);
   }

   public static SettingsInteractor proxyProvideSettingsInteractor(SettingsModule instance, AuthRepository authenticationManager, FlagStore tutorialManager, SettingsRouter settingsRouter, FeaturesManager featuresManager, KeyValueStore configRepository) {
      SettingsInteractor interactor = instance.provideInteractor(authenticationManager, tutorialManager, settingsRouter, featuresManager, configRepository);
      // Throws a NullPointerException if the module returns null, so a missing interactor fails at
      // provision time rather than at first use.
      Preconditions.checkNotNullFromProvides(interactor);
      return interactor;
   }
}
