/*
 * Dagger factory that produces the confirmation screen's ViewModelFactory by delegating to
 * ConfirmationModule.provideViewModelFactory. The three providers are held unresolved and are
 * queried only inside get. Each call to get therefore fetches the router, trackers and application
 * again and builds a new ViewModelFactory.
 */
package com.telvedex.app.android.feature.onboard.confirmation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;

public final class ConfirmationRouterFactoryProvider implements Factory<ViewModelFactory<ConfirmationViewModel>> {
  private final ConfirmationModule module;

  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> appProvider;

  public ConfirmationRouterFactoryProvider(ConfirmationModule module,
      Provider<OnboardingRouter> routerProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> appProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.trackersProvider = trackersProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ViewModelFactory<ConfirmationViewModel> get() {
    // Dependencies are pulled in the same order as the module method's parameters: router,
    // trackers, then application.
    return proxyProvideRouterFactory(module, routerProvider.get(), trackersProvider.get(), appProvider.get());
  }

  public static ConfirmationRouterFactoryProvider create(ConfirmationModule module,
      Provider<OnboardingRouter> routerProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> appProvider) {
    // create only stores the module and providers; nothing is resolved until get is called.
    return new ConfirmationRouterFactoryProvider(module, routerProvider, trackersProvider, appProvider);
  }

  public static ViewModelFactory<ConfirmationViewModel> proxyProvideRouterFactory(
      ConfirmationModule instance, OnboardingRouter router, TrackingModule trackers,
      BaseApplication baseApplication) {
    // checkNotNull throws NullPointerException if the module returns null, so get never hands back
    // null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(router, trackers, baseApplication));
  }
}
