/*
 * Adapts AuthenticationSelectionModule to a Dagger provider of FacebookAuthenticationInteractor.
 * On get it reads an auth repository, an authentication router and trackers from its providers and
 * passes them to the module, which constructs the interactor. SelectionViewModelInitializerFactory
 * consumes that interactor when building the selection view model factory.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.facebook.FacebookAuthenticationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookAuthenticationInteractorFactory implements Factory<FacebookAuthenticationInteractor> {
  private final AuthenticationSelectionModule module;

  /**
   * Named for the module parameter it feeds; it supplies the AuthRepository the interactor is
   * built on.
   */
  private final Provider<AuthRepository> authenticationManagerProvider;

  private final Provider<AuthenticationRouter> authenticationRouterProvider;

  private final Provider<TrackingModule> trackersProvider;

  public FacebookAuthenticationInteractorFactory(AuthenticationSelectionModule module,
      Provider<AuthRepository> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider,
      Provider<TrackingModule> trackersProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public FacebookAuthenticationInteractor get() {
    // No result is kept between calls, and the module constructs a new interactor each time, so
    // two gets give two distinct interactors.
    return provideFacebookAuthenticationInteractor(module, authenticationManagerProvider.get(), authenticationRouterProvider.get(), trackersProvider.get());
  }

  public static FacebookAuthenticationInteractorFactory create(
      AuthenticationSelectionModule module,
      Provider<AuthRepository> authenticationManagerProvider,
      Provider<AuthenticationRouter> authenticationRouterProvider,
      Provider<TrackingModule> trackersProvider) {
    // Creating the factory resolves no dependency; the providers are read only when get runs.
    return new FacebookAuthenticationInteractorFactory(module, authenticationManagerProvider, authenticationRouterProvider, trackersProvider);
  }

  public static FacebookAuthenticationInteractor provideFacebookAuthenticationInteractor(
      AuthenticationSelectionModule instance, AuthRepository authenticationManager,
      AuthenticationRouter authenticationRouter, TrackingModule trackers) {
    // The module rejects null arguments and this check rejects a null result, so either failure
    // surfaces as an exception at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthenticationInteractor(authenticationManager, authenticationRouter, trackers));
  }
}
