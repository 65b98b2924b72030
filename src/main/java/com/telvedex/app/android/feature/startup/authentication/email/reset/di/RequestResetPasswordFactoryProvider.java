/*
 * Supplies the view model factory for the request-reset-password screen on demand. Each get call
 * pulls one value from each of the five held providers, in the order interactor, manager, router,
 * trackers, application. It passes them with the module to the static provideViewModelFactory,
 * which delegates to RequestResetPasswordModule and then rejects a null result. No instance is
 * cached here, and the module builds a new ViewModelFactory each time, so every get yields a new
 * factory object.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestResetPasswordFactoryProvider implements Factory<ViewModelFactory<RequestResetPasswordViewModel>> {
  private final Provider<LoginFormState> authenticationInteractorProvider;

  private final Provider<AuthRepository> authenticationManagerProvider;

  private final Provider<AuthenticationRouter> authenticationRouterProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  /**
   * The module instance that does the actual construction. It is held directly rather than through
   * a provider, so the same module serves every call.
   */
  private final RequestResetPasswordModule module;

  private final Provider<TrackingModule> trackersProvider;

  public RequestResetPasswordFactoryProvider(RequestResetPasswordModule module,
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
   * A static entry point that only forwards to the constructor; it neither calls get on any
   * provider nor checks the arguments.
   */
  public static RequestResetPasswordFactoryProvider create(RequestResetPasswordModule module,
      Provider<LoginFormState> authenticationInteractorProvider,
      Provider<AuthRepository> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> baseApplicationProvider) {
    return new RequestResetPasswordFactoryProvider(module, authenticationInteractorProvider, authenticationManagerProvider, authenticationRouterProvider, trackersProvider, baseApplicationProvider);
  }

  public static ViewModelFactory<RequestResetPasswordViewModel> provideViewModelFactory(RequestResetPasswordModule instance,
      LoginFormState authenticationInteractor, AuthRepository authenticationManager,
      AuthenticationRouter authenticationRouter, TrackingModule trackers,
      BaseApplication baseApplication) {
    ViewModelFactory<RequestResetPasswordViewModel> factory = instance.provideViewModelFactory(authenticationInteractor, authenticationManager, authenticationRouter, trackers, baseApplication);
    // Throws a NullPointerException if the module returned null, so callers of get never receive a
    // null factory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  /**
   * [CN]\u4ecegraph\u90a3\u91cc\u62ffViewModelFactory
   */
  @Override
  public ViewModelFactory<RequestResetPasswordViewModel> get() {
    // All five providers are resolved before the module runs, so a failure in any of them aborts
    // the call before any factory exists.
    return provideViewModelFactory(module, authenticationInteractorProvider.get(),
            authenticationManagerProvider.get(), authenticationRouterProvider.get(),
            trackersProvider.get(), baseApplicationProvider.get());
  }
}
