/*
 * Wires the country wall view model. provideViewModelFactory wraps a lambda that constructs the
 * view model from the router, trackers and application, and provideViewModel asks a
 * ViewModelProvider scoped to the fragment for the instance. ViewModelProvider returns an existing
 * instance from the fragment's ViewModelStore when one is stored for the class, so the lambda runs
 * only when that fragment has no view model yet.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationCountryWallModule {
    public final ViewModelFactory<AuthenticationCountryWallViewModel> provideViewModelFactory(AuthenticationRouter authenticationRouter, TrackingModule trackers, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(authenticationRouter, "authenticationRouter");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        return new ViewModelFactory<>(new AuthenticationCountryWallViewModelProvider(authenticationRouter, trackers, baseApplication));
    }

    public final AuthenticationCountryWallViewModel provideViewModel(ViewModelFactory<AuthenticationCountryWallViewModel> factory, AuthenticationCountryWallFragment target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // The instance lives in the fragment's store; later calls for the same store return it
        // with the dependencies captured when it was first created, and the factory passed in is
        // not invoked.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(AuthenticationCountryWallViewModel.class);
        // The string is only the text of the exception thrown if the result were null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target\u2026allViewModel::class.java)");
        return (AuthenticationCountryWallViewModel) viewModel;
    }
}
