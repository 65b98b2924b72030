/*
 * Zero-argument lambda that constructs an AuthenticationViewModel from the login form state,
 * router, tracking module and application captured when the lambda was created. Each invoke builds
 * a new instance, always from those captured objects and not from ones current at invoke time.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthenticationViewModelProvider extends Lambda<AuthenticationViewModel> implements Function0<AuthenticationViewModel> {
    final BaseApplication $baseApplication;
    final LoginFormState $loginFormState;
    final AuthenticationRouter $router;
    final TrackingModule $trackers;

    @Override
    public final AuthenticationViewModel invoke() {
        // Arguments follow the view model constructor's order (form state, router, trackers,
        // application), not the order the fields are declared in.
        return new AuthenticationViewModel(this.$loginFormState, this.$router, this.$trackers, this.$baseApplication);
    }

    AuthenticationViewModelProvider(LoginFormState loginFormState, AuthenticationRouter authenticationRouter,
                                    TrackingModule trackingModule, BaseApplication baseApplication) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$loginFormState = loginFormState;
        this.$router = authenticationRouter;
        this.$trackers = trackingModule;
        this.$baseApplication = baseApplication;
    }
}
