/*
 * Captures the five dependencies of RequestResetPasswordViewModel and constructs the view model
 * only when invoked, acting as a zero-argument Kotlin function object. The module hands it to
 * ViewModelFactory, so building the view model is put off until invoke is called rather than
 * happening when the factory is made.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestResetPasswordViewModelInitializer extends Lambda<RequestResetPasswordViewModel>
    implements Function0<RequestResetPasswordViewModel> {
  final LoginFormState authenticationInteractor;

  final AuthRepository authenticationManager;

  final AuthenticationRouter authenticationRouter;

  final TrackingModule trackers;

  final BaseApplication baseApplication;

  RequestResetPasswordViewModelInitializer(LoginFormState authenticationInteractor, AuthRepository authenticationManager,
      AuthenticationRouter authenticationRouter, TrackingModule trackers, BaseApplication baseApplication) {
    // An arity of 0 matches Function0, because invoke takes no arguments.
    super(0);
    this.authenticationInteractor = authenticationInteractor;
    this.authenticationManager = authenticationManager;
    this.authenticationRouter = authenticationRouter;
    this.trackers = trackers;
    this.baseApplication = baseApplication;
  }

  @Override
  public final RequestResetPasswordViewModel invoke() {
    // Each invoke builds a new view model from the same captured dependencies. Nothing is cached
    // here, so reuse depends on the ViewModelStore lookup in the module.
    return new RequestResetPasswordViewModel(authenticationInteractor, authenticationManager, authenticationRouter, trackers, baseApplication);
  }
}
