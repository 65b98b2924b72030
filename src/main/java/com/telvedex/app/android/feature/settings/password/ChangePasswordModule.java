/*
 * Holds the factory methods that assemble the change-password screen: an interactor over
 * AuthRepository, a router bound to the fragment, and a ViewModelFactory. That factory's creator
 * lambda builds ChangePasswordViewModel from the interactor, router, trackers and application. A
 * further method returns the view model itself. Each method rejects null arguments, and all but
 * provideViewModel build a new object on every call.
 */
package com.telvedex.app.android.feature.settings.password;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordModule {
   public final ChangePasswordInteractor provideInteractor(AuthRepository authenticationManager) {
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      return new DefaultChangePasswordInteractor(authenticationManager);
   }

   public final ChangePasswordNavigator provideRouter(ChangePasswordFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return new ChangePasswordRouter(fragment);
   }

   public final ChangePasswordViewModel provideViewModel(ViewModelFactory<ChangePasswordViewModel> factory, ChangePasswordFragment target) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      Intrinsics.checkNotNullParameter(target, "target");
      // A ViewModelProvider scoped to the fragment returns the instance already in the fragment's
      // ViewModelStore for this class if there is one. Only otherwise does it ask the factory to
      // create one, so the view model survives configuration changes of that fragment.
      ViewModel viewModel = new ViewModelProvider(target, factory).get(ChangePasswordViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target\u2026ordViewModel::class.java)");
      return (ChangePasswordViewModel) viewModel;
   }

   public final ViewModelFactory<ChangePasswordViewModel> provideViewModelFactory(ChangePasswordInteractor interactor, ChangePasswordNavigator router, TrackingModule trackers, BaseApplication baseApplication) {
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
      return new ViewModelFactory<>(new ChangePasswordViewModelProvider(interactor, router, trackers, baseApplication));
   }
}
