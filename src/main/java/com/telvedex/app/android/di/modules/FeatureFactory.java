/*
 * Dagger factory that yields a FeaturesManager: get() takes the KeyValueStore from its provider
 * and passes it to CoreModule.provideFeatureFlags through the static provideFeature, which rejects
 * a null result.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.features.FeaturesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFactory implements Factory<FeaturesManager> {
  private final CoreModule component;

  private final Provider<KeyValueStore> configRepositoryProvider;

  public FeatureFactory(
      CoreModule component,
      Provider<KeyValueStore> configRepositoryProvider) {
    this.component = component;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static FeatureFactory create(
      CoreModule component,
      Provider<KeyValueStore> configRepositoryProvider) {
    return new FeatureFactory(component, configRepositoryProvider);
  }

  public static FeaturesManager provideFeature(CoreModule component,
      KeyValueStore configRepository) {
    // The module method invoked is provideFeatureFlags; a null return throws a
    // NullPointerException from checkNotNullFromProvides rather than reaching the caller.
    FeaturesManager featuresManager = (FeaturesManager) Preconditions.checkNotNullFromProvides(component.provideFeatureFlags(configRepository));
    return featuresManager;
  }

  @Override
  public FeaturesManager get() {
    // The KeyValueStore is fetched anew on each get(), and no FeaturesManager is cached here.
    return provideFeature(component, configRepositoryProvider.get());
  }
}
