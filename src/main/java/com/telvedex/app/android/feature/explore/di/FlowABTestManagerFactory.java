/*
 * Supplies FlagFlowSource by resolving FeatureFlags and passing it to
 * ExplorePresentationModule.provideFlowABTestManager, which wraps it in a new FlowABTestManager.
 * In this module FeatureFlags is bound to the LeanplumFeatureFlags object itself, so the wrapper
 * holds that object.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.core.framework.abtest.FeatureFlags;
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlowABTestManagerFactory implements Factory<FlagFlowSource> {
  private final ExplorePresentationModule module;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public FlowABTestManagerFactory(ExplorePresentationModule module,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FlagFlowSource get() {
    // Each call builds a new wrapper around whatever FeatureFlags the provider returns.
    return proxyProvideFlowABTestManager(module, featureFlagsProvider.get());
  }

  public static FlowABTestManagerFactory create(ExplorePresentationModule module,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new FlowABTestManagerFactory(module, featureFlagsProvider);
  }

  public static FlagFlowSource proxyProvideFlowABTestManager(ExplorePresentationModule instance,
      FeatureFlags abTestManager) {
    FlagFlowSource flowABTestManager = instance.provideFlowABTestManager(abTestManager);
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(flowABTestManager);
    return flowABTestManager;
  }
}
