/*
 * Adapts AuthenticationSelectionModule to a Dagger provider of the selection view model factory.
 * On get it gathers the Facebook interactor, trackers and application from its providers and lets
 * the module wrap them in a ViewModelCreator inside a ViewModelFactory.
 * AuthenticationSelectionViewModelFactory then uses that factory to obtain the view model from the
 * fragment's store.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;
import com.telvedex.app.android.feature.startup.authentication.facebook.FacebookAuthenticationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionViewModelInitializerFactory implements Factory<ViewModelFactory<AuthenticationSelectionViewModel>> {
  private final AuthenticationSelectionModule module;

  /**
   * The interactor read from here is captured by the ViewModelCreator and reaches a view model
   * only if that creator is invoked.
   */
  private final Provider<FacebookAuthenticationInteractor> interactorProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public SelectionViewModelInitializerFactory(AuthenticationSelectionModule module,
      Provider<FacebookAuthenticationInteractor> interactorProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<AuthenticationSelectionViewModel> get() {
    // All three dependencies are resolved on every call, even when the fragment's store already
    // holds a view model and the new creator is never run.
    return provideSelectionViewModelInitializer(module, interactorProvider.get(), trackersProvider.get(), applicationProvider.get());
  }

  public static SelectionViewModelInitializerFactory create(AuthenticationSelectionModule module,
      Provider<FacebookAuthenticationInteractor> interactorProvider,
      Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
    return new SelectionViewModelInitializerFactory(module, interactorProvider, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<AuthenticationSelectionViewModel> provideSelectionViewModelInitializer(
      AuthenticationSelectionModule instance, FacebookAuthenticationInteractor facebookAuthenticationInteractor,
      TrackingModule trackers, BaseApplication baseApplication) {
    // A null factory from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModelInitializer(facebookAuthenticationInteractor, trackers, baseApplication));
  }
}
