/*
 * A zero-argument Kotlin function object that keeps four dependencies and builds a new
 * SignUpNameViewModel from them each time invoke runs. SignUpNameModule wraps it in a
 * ViewModelFactory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建[SignUpNameViewModel]的工厂Provider，持有生成VM的必要信息。
 */
final class SignUpNameViewModelFactory extends Lambda<SignUpNameViewModel> implements Function0<SignUpNameViewModel> {

    /**
     * Set once in the constructor, so every view model built by this object receives these same
     * four references.
     */
    final LoginFormState authenticationInteractor;
    final EmailAuthenticationInteractor emailAuthenticationInteractor;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    SignUpNameViewModelFactory(
        LoginFormState authenticationInteractor,
        EmailAuthenticationInteractor emailAuthenticationInteractor,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        // Arity 0 for the Kotlin Lambda base, as Function0's invoke takes no arguments.
        super(0);
        this.authenticationInteractor = authenticationInteractor;
        this.emailAuthenticationInteractor = emailAuthenticationInteractor;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @Override
    public final SignUpNameViewModel invoke() {
        // Each call builds a new view model; keeping one per fragment is left to
        // ViewModelProvider.
        return new SignUpNameViewModel(
            authenticationInteractor,
            emailAuthenticationInteractor,
            trackers,
            baseApplication
        );
    }
}
