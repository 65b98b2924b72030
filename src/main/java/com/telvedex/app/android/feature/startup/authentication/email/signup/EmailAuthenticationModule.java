/*
 * Supplies the email authentication view model in two steps. provideViewModelFactory wraps six
 * collaborators in a ViewModelFactory backed by a ViewModelInitializer. provideViewModel then asks
 * a ViewModelProvider owned by the fragment for the instance, using that factory. The Dagger
 * factory classes in this package call these two methods, so the ViewModelFactory is built before
 * the view model is requested.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAuthenticationModule {
    public final EmailAuthenticationViewModel provideViewModel(ViewModelFactory<EmailAuthenticationViewModel> factory, EmailAuthenticationFragment target) {
        // Each Kotlin null check throws at once with the parameter name, so a missing dependency
        // fails here rather than later inside the view model.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // The provider is tied to the fragment's ViewModelStore, so an instance already stored
        // there is returned and the factory is used only on the first request for that fragment.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(EmailAuthenticationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target\u2026ionViewModel::class.java)");
        return (EmailAuthenticationViewModel) viewModel;
    }

    public final ViewModelFactory<EmailAuthenticationViewModel> provideViewModelFactory(LoginFormState authenticationInteractor, EmailAuthenticationInteractor emailAuthenticationInteractor, AuthenticationRouter authenticationRouter, AppInfoProvider appInfoManager, TrackingModule trackers, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(authenticationInteractor, "authenticationInteractor");
        Intrinsics.checkNotNullParameter(emailAuthenticationInteractor, "emailAuthenticationInteractor");
        Intrinsics.checkNotNullParameter(authenticationRouter, "authenticationRouter");
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // No view model is built yet; the initializer captures the six arguments and constructs
        // one only when invoked.
        return new ViewModelFactory<>(new ViewModelInitializer(authenticationInteractor, emailAuthenticationInteractor, authenticationRouter, appInfoManager, trackers, baseApplication));
    }
}
