/*
 * Holds the five dependencies of ResetPasswordViewModel and creates the view model only when
 * invoked, as a zero-argument Kotlin function object. ResetPasswordModule wraps it in a
 * ViewModelFactory, so construction waits until invoke is called.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordViewModelInitializer extends Lambda<ResetPasswordViewModel>
    implements Function0<ResetPasswordViewModel> {
  final LoginFormState authenticationInteractor;

  final AuthRepository authenticationManager;

  final AuthenticationRouter authenticationRouter;

  final TrackingModule trackers;

  final BaseApplication baseApplication;

  ResetPasswordViewModelInitializer(LoginFormState authenticationInteractor,
      AuthRepository authenticationManager, AuthenticationRouter authenticationRouter,
      TrackingModule trackers, BaseApplication baseApplication) {
    // An arity of 0 matches Function0, whose invoke takes no arguments.
    super(0);
    this.authenticationInteractor = authenticationInteractor;
    this.authenticationManager = authenticationManager;
    this.authenticationRouter = authenticationRouter;
    this.trackers = trackers;
    this.baseApplication = baseApplication;
  }

  @Override
  public final ResetPasswordViewModel invoke() {
    // Every invoke creates a fresh view model from the same captured dependencies. Any reuse comes
    // from the ViewModelStore lookup in the module, not from here.
    return new ResetPasswordViewModel(authenticationInteractor, authenticationManager, authenticationRouter, trackers, baseApplication);
  }
}
