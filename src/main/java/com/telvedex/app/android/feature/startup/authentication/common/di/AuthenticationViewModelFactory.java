/*
 * Adapts AuthenticationModule to a Dagger provider of a view model factory for
 * AuthenticationViewModel. Its get reads a login form state, an authentication router, trackers
 * and the application from four providers and passes them to the module's
 * provideAuthenticationViewModelFactory. Unlike the selection chain, the result is the factory
 * itself, and the caller obtains the view model through it.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationViewModelFactory implements Factory<ViewModelFactory<AuthenticationViewModel>> {
  private final AuthenticationModule module;

  /**
   * Supplies the LoginFormState that the module receives as its authentication manager argument.
   */
  private final Provider<LoginFormState> authenticationManagerProvider;

  private final Provider<AuthenticationRouter> authenticationRouterProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public AuthenticationViewModelFactory(AuthenticationModule module,
      Provider<LoginFormState> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<AuthenticationViewModel> get() {
    // Every provider is read on every call and nothing is cached here, so repeated gets may yield
    // distinct factories unless the providers or the module reuse instances.
    return provideAuthenticationViewModel(module, authenticationManagerProvider.get(), authenticationRouterProvider.get(), trackersProvider.get(), applicationProvider.get());
  }

  public static AuthenticationViewModelFactory create(AuthenticationModule module,
      Provider<LoginFormState> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    // Static entry point used in place of the constructor; it only stores the module and providers
    // and resolves nothing until get.
    return new AuthenticationViewModelFactory(module, authenticationManagerProvider, authenticationRouterProvider, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<AuthenticationViewModel> provideAuthenticationViewModel(
      AuthenticationModule instance, LoginFormState authenticationManager,
      AuthenticationRouter authenticationRouter, TrackingModule trackers,
      BaseApplication application) {
    // A null from the module becomes a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationViewModelFactory(authenticationManager, authenticationRouter, trackers, application));
  }
}
