/*
 * A zero-argument Kotlin function object that holds the six dependencies given to its constructor
 * and builds a new SignUpActivationViewModel from them on each invoke.
 * SignUpActivationModule.provideFactory wraps it in a ViewModelFactory, so the held references are
 * passed unchanged to every view model it creates.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建[SignUpActivationViewModel]的工厂Provider，持有生成VM的必要信息
 */
final class SignUpActivationViewModelFactory extends Lambda<SignUpActivationViewModel> implements Function0<SignUpActivationViewModel> {

    /**
     * Received as the constructor's first argument and passed on as the view model's first
     * argument; the field order matches the view model's constructor order.
     */
    final LoginFormState authenticationInteractor;
    final EmailAuthenticationInteractor emailAuthenticationInteractor;
    final AuthRepository authenticationManager;
    final AuthenticationRouter authenticationRouter;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    SignUpActivationViewModelFactory(
        LoginFormState authenticationInteractor,
        EmailAuthenticationInteractor emailAuthenticationInteractor,
        AuthRepository authenticationManager,
        AuthenticationRouter authenticationRouter,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0, whose invoke takes no
        // arguments.
        super(0);
        this.authenticationInteractor = authenticationInteractor;
        this.emailAuthenticationInteractor = emailAuthenticationInteractor;
        this.authenticationManager = authenticationManager;
        this.authenticationRouter = authenticationRouter;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @Override
    public final SignUpActivationViewModel invoke() {
        // Creates a fresh view model on every call without caching; keeping a single instance per
        // fragment is left to ViewModelProvider in SignUpActivationModule.
        return new SignUpActivationViewModel(
            authenticationInteractor,
            emailAuthenticationInteractor,
            authenticationManager,
            authenticationRouter,
            trackers,
            baseApplication
        );
    }
}
