/*
 * Dagger factory for the ViewModelFactory binding: get() reads the tracking module and application
 * from their providers and hands them through provideInstance to
 * WelcomeModule.provideViewModelFactory. The static create and provideInstance let callers build
 * this provider or run the binding directly without an instance.
 */
package com.telvedex.app.android.feature.startup.welcome;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModuleViewModelFactoryProvider implements Factory<ViewModelFactory<WelcomeViewModel>> {
  private final WelcomeModule module;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public WelcomeModuleViewModelFactoryProvider(WelcomeModule module,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<WelcomeViewModel> get() {
    // Each get() reads both providers again and builds a new ViewModelFactory; nothing is cached
    // here.
    return provideInstance(module, trackersProvider.get(), applicationProvider.get());
  }

  public static WelcomeModuleViewModelFactoryProvider create(WelcomeModule module,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    return new WelcomeModuleViewModelFactoryProvider(module, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<WelcomeViewModel> provideInstance(WelcomeModule module,
      TrackingModule trackers, BaseApplication application) {
    // Throws a NullPointerException if the module method returns null, since a provides binding
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(trackers, application));
  }
}
