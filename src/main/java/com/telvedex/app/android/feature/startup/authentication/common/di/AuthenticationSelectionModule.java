/*
 * Supplies the objects the authentication selection screen needs through a chain of three provide
 * methods, each consuming the previous one's result. It builds the Facebook interactor from an
 * auth repository, a router and trackers, then wraps that interactor in a view model factory, then
 * asks the fragment's view model store for the selection view model through that factory. Each
 * method throws when any argument is null, before anything is built.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.facebook.FacebookAuthenticationInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationSelectionModule {
   public AuthenticationSelectionModule() {
   }

   /**
    * Each call returns a new interactor, so sharing one across the screen depends on how the
    * caller scopes this binding.
    */
   public final FacebookAuthenticationInteractor provideFacebookAuthenticationInteractor(AuthRepository authenticationManager, AuthenticationRouter authenticationRouter, TrackingModule trackers) {
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      Intrinsics.checkNotNullParameter(authenticationRouter, "authenticationRouter");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      return new FacebookAuthenticationInteractor(authenticationManager, authenticationRouter, trackers);
   }

   /**
    * The factory holds a ViewModelCreator rather than a view model, so construction is deferred
    * until the view model is actually needed.
    */
   public final ViewModelFactory<AuthenticationSelectionViewModel> provideSelectionViewModelInitializer(FacebookAuthenticationInteractor facebookAuthenticationInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      Intrinsics.checkNotNullParameter(facebookAuthenticationInteractor, "facebookAuthenticationInteractor");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
      return new ViewModelFactory<>(new ViewModelCreator(facebookAuthenticationInteractor, trackers, baseApplication));
   }

   public final AuthenticationSelectionViewModel provideAuthenticationSelectionViewModel(ViewModelFactory<AuthenticationSelectionViewModel> factory, AuthenticationSelectionFragment target) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      Intrinsics.checkNotNullParameter(target, "target");
      // ViewModelProvider keyed on the fragment returns the instance already in the fragment's
      // store when there is one, so the view model survives a configuration change and the factory
      // is only consulted when none is stored.
      AuthenticationSelectionViewModel viewModel = new ViewModelProvider(target, factory).get(AuthenticationSelectionViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target\u2026ionViewModel::class.java)");
      return viewModel;
   }
}
