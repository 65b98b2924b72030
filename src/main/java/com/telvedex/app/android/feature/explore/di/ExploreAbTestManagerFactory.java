/*
 * Supplies the FeatureFlags binding by taking a LeanplumFeatureFlags from its provider and passing
 * it through ExplorePresentationModule.bindAbTestManager, which hands back that same object. get()
 * goes through the static proxy method, so a caller can run the same step either through an
 * instance or directly with an object it already has.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.core.framework.abtest.FeatureFlags;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreAbTestManagerFactory implements Factory<FeatureFlags> {
  private final ExplorePresentationModule module;

  private final Provider<LeanplumFeatureFlags> leanPlumManagerProvider;

  public ExploreAbTestManagerFactory(ExplorePresentationModule module,
      Provider<LeanplumFeatureFlags> leanPlumManagerProvider) {
    this.module = module;
    this.leanPlumManagerProvider = leanPlumManagerProvider;
  }

  @Override
  public FeatureFlags get() {
    return proxyBindAbTestManager(module, leanPlumManagerProvider.get());
  }

  public static ExploreAbTestManagerFactory create(ExplorePresentationModule module,
      Provider<LeanplumFeatureFlags> leanPlumManagerProvider) {
    return new ExploreAbTestManagerFactory(module, leanPlumManagerProvider);
  }

  public static FeatureFlags proxyBindAbTestManager(ExplorePresentationModule instance,
      LeanplumFeatureFlags leanPlumManager) {
    FeatureFlags abTestManager = instance.bindAbTestManager(leanPlumManager);
    // Throws if the module method returned null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(abTestManager);
    return abTestManager;
  }
}
