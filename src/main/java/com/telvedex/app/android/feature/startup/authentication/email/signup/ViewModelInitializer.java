/*
 * Holds the six dependencies passed to EmailAuthenticationModule.provideViewModelFactory and, on
 * each invoke(), builds a new EmailAuthenticationViewModel from them. As the zero-argument
 * function wrapped in that ViewModelFactory, it defers construction until a view model is actually
 * requested.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the view model when the factory is asked for it
final class ViewModelInitializer extends Lambda<EmailAuthenticationViewModel> implements Function0<EmailAuthenticationViewModel> {
    /**
     * Captured once and shared by every view model this initializer builds. No null checks are
     * done here, only in the module method that creates it.
     */
    final LoginFormState authenticationInteractor;
    final EmailAuthenticationInteractor emailAuthenticationInteractor;
    final AuthenticationRouter authenticationRouter;
    final AppInfoProvider appInfoManager;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    ViewModelInitializer(LoginFormState authenticationInteractor, EmailAuthenticationInteractor emailAuthenticationInteractor, AuthenticationRouter authenticationRouter, AppInfoProvider appInfoManager, TrackingModule trackers, BaseApplication baseApplication) {
        // The arity passed to Lambda is 0, matching Function0's invoke with no parameters.
        super(0);
        this.authenticationInteractor = authenticationInteractor;
        this.emailAuthenticationInteractor = emailAuthenticationInteractor;
        this.authenticationRouter = authenticationRouter;
        this.appInfoManager = appInfoManager;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @Override
    public final EmailAuthenticationViewModel invoke() {
        // Every call returns a distinct instance. Reuse across configuration changes comes from
        // the ViewModelProvider in EmailAuthenticationModule, not from here.
        return new EmailAuthenticationViewModel(authenticationInteractor, emailAuthenticationInteractor, authenticationRouter, appInfoManager, trackers, baseApplication);
    }
}
