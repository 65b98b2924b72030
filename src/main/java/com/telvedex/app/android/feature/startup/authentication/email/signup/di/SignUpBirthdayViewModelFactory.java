/*
 * A zero-argument Kotlin function object that stores four dependencies and builds a new
 * SignUpBirthdayViewModel from them on each invoke. It is used inside the ViewModelFactory made by
 * SignUpBirthdayModule.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignUpBirthdayViewModelFactory extends Lambda<SignUpBirthdayViewModel> implements Function0<SignUpBirthdayViewModel> {

    /**
     * Fixed at construction, so every view model built by this object shares the same four
     * instances.
     */
    final LoginFormState authenticationInteractor;
    final AuthenticationRouter authenticationRouter;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    SignUpBirthdayViewModelFactory(
        LoginFormState authenticationInteractor,
        AuthenticationRouter authenticationRouter,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's argument-free invoke.
        super(0);
        this.authenticationInteractor = authenticationInteractor;
        this.authenticationRouter = authenticationRouter;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @Override
    public final SignUpBirthdayViewModel invoke() {
        // No caching here: each call makes a new view model from the held references, passed in
        // the order the fields are declared.
        return new SignUpBirthdayViewModel(
            authenticationInteractor,
            authenticationRouter,
            trackers,
            baseApplication
        );
    }
}
