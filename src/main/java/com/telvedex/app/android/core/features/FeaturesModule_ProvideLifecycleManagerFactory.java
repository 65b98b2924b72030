/*
 * Provides the ViewModelFactory for FeaturesViewModel as a Dagger factory. It hands a
 * FeaturesManager, a TrackingModule and the BaseApplication to
 * FeaturesViewModelProvider.createFactory. get() resolves the three providers and passes the
 * results to the static provideLifecycleManager. That static method can also be called directly
 * with ready instances. It rejects a null result, so callers always get a factory or an exception.
 */
package com.telvedex.app.android.core.features;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class FeaturesModule_ProvideLifecycleManagerFactory implements dagger.internal.Factory<ViewModelFactory<FeaturesViewModel>> {
  /**
   * Module instance whose createFactory builds the result; it is held directly, not behind a
   * provider.
   */
  private final FeaturesViewModelProvider module;

  private final javax.inject.Provider<FeaturesManager> stateProvider;

  private final javax.inject.Provider<TrackingModule> trackerProvider;

  private final javax.inject.Provider<BaseApplication> applicationProvider;

  public FeaturesModule_ProvideLifecycleManagerFactory(FeaturesViewModelProvider module,
      javax.inject.Provider<FeaturesManager> stateProvider, javax.inject.Provider<TrackingModule> trackerProvider,
      javax.inject.Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<FeaturesViewModel> get() {
    // The providers are resolved again on every get(), so whether instances are shared depends on
    // how each provider is scoped.
    return provideLifecycleManager(module, stateProvider.get(), trackerProvider.get(), applicationProvider.get());
  }

  public static FeaturesModule_ProvideLifecycleManagerFactory create(FeaturesViewModelProvider module,
      javax.inject.Provider<FeaturesManager> stateProvider, javax.inject.Provider<TrackingModule> trackerProvider,
      javax.inject.Provider<BaseApplication> applicationProvider) {
    return new FeaturesModule_ProvideLifecycleManagerFactory(module, stateProvider, trackerProvider, applicationProvider);
  }

  public static ViewModelFactory<FeaturesViewModel> provideLifecycleManager(
      FeaturesViewModelProvider instance, FeaturesManager stateProvider, TrackingModule trackerProvider,
      BaseApplication applicationProvider) {
    ViewModelFactory<FeaturesViewModel> factory =
        instance.createFactory(stateProvider, trackerProvider, applicationProvider);
    // Throws NullPointerException if createFactory returned null, because a provides method may
    // not yield null.
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
