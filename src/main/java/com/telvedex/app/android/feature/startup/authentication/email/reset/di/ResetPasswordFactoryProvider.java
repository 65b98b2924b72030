/*
 * Produces the ViewModelFactory for the reset-password screen whenever it is requested. get draws
 * one value from each of the five stored providers: interactor, manager, router, trackers and
 * application. It hands them with ResetPasswordModule to the static provideViewModelFactory, which
 * lets the module build the factory and rejects null. Nothing is cached, and the module creates a
 * new ViewModelFactory per call, so each get returns a distinct object.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordFactoryProvider implements Factory<ViewModelFactory<ResetPasswordViewModel>> {
  private final Provider<LoginFormState> authenticationInteractorProvider;

  private final Provider<AuthRepository> authenticationManagerProvider;

  private final Provider<AuthenticationRouter> authenticationRouterProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  /**
   * The module is kept as a plain reference, not a provider, so one instance performs the
   * construction for every call.
   */
  private final ResetPasswordModule module;

  private final Provider<TrackingModule> trackersProvider;

  public ResetPasswordFactoryProvider(ResetPasswordModule module,
      Provider<LoginFormState> authenticationInteractorProvider,
      Provider<AuthRepository> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> baseApplicationProvider) {
    this.module = module;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.trackersProvider = trackersProvider;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  /**
   * Only forwards to the constructor; no provider is resolved and no argument is checked here.
   */
  public static ResetPasswordFactoryProvider create(ResetPasswordModule module,
      Provider<LoginFormState> authenticationInteractorProvider,
      Provider<AuthRepository> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> baseApplicationProvider) {
    return new ResetPasswordFactoryProvider(module, authenticationInteractorProvider, authenticationManagerProvider, authenticationRouterProvider, trackersProvider, baseApplicationProvider);
  }

  public static ViewModelFactory<ResetPasswordViewModel> provideViewModelFactory(ResetPasswordModule instance,
      LoginFormState authenticationInteractor, AuthRepository authenticationManager,
      AuthenticationRouter authenticationRouter, TrackingModule trackers,
      BaseApplication baseApplication) {
    ViewModelFactory<ResetPasswordViewModel> factory = instance.provideViewModelFactory(authenticationInteractor, authenticationManager, authenticationRouter, trackers, baseApplication);
    // A null from the module ends in a NullPointerException, so get never hands out a null
    // factory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public ViewModelFactory<ResetPasswordViewModel> get() {
    // The providers are resolved first, in argument order; if any of them throws, the module is
    // never called.
    return provideViewModelFactory(module, authenticationInteractorProvider.get(),
            authenticationManagerProvider.get(), authenticationRouterProvider.get(),
            trackersProvider.get(), baseApplicationProvider.get());
  }
}
