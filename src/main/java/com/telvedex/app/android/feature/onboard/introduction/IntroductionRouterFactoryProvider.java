/*
 * Dagger factory that yields the introduction screen's ViewModelFactory through
 * IntroductionModule.provideViewModelFactory. The module and three providers are stored at
 * construction, and dependencies are resolved only when get runs. Each get therefore builds a
 * fresh ViewModelFactory from the current router, trackers and application.
 */
package com.telvedex.app.android.feature.onboard.introduction;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;

public final class IntroductionRouterFactoryProvider implements Factory<ViewModelFactory<IntroductionViewModel>> {
   private final IntroductionModule module;
   private final Provider<OnboardingRouter> routerProvider;
   private final Provider<TrackingModule> trackersProvider;
   private final Provider<BaseApplication> appProvider;

   public IntroductionRouterFactoryProvider(IntroductionModule module, Provider<OnboardingRouter> routerProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> appProvider) {
      this.module = module;
      this.routerProvider = routerProvider;
      this.trackersProvider = trackersProvider;
      this.appProvider = appProvider;
   }

   @Override
   public ViewModelFactory<IntroductionViewModel> get() {
      // Each provider's value is cast to its declared type and fetched anew on every get, not
      // cached.
      return proxyProvideRouterFactory(this.module, (OnboardingRouter)this.routerProvider.get(), (TrackingModule)this.trackersProvider.get(), (BaseApplication)this.appProvider.get());
   }

   public static IntroductionRouterFactoryProvider create(IntroductionModule module, Provider<OnboardingRouter> routerProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> appProvider) {
      // Only wraps the arguments; no dependency is resolved until get.
      return new IntroductionRouterFactoryProvider(module, routerProvider, trackersProvider, appProvider);
   }

   public static ViewModelFactory<IntroductionViewModel> proxyProvideRouterFactory(IntroductionModule instance, OnboardingRouter router, TrackingModule trackers, BaseApplication baseApplication) {
      // checkNotNull turns a null result from the module into a NullPointerException, so get never
      // returns null.
      return Preconditions.checkNotNull(instance.provideViewModelFactory(router, trackers, baseApplication));
   }
}
