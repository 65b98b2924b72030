/*
 * Zero-argument lambda that builds a country wall view model from the router, tracking module and
 * application captured at construction. Each invoke creates a fresh instance, and that constructor
 * throws if the tracking module lacks a ScreenEvents tracker.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthenticationCountryWallViewModelProvider extends Lambda<AuthenticationCountryWallViewModel> implements Function0<AuthenticationCountryWallViewModel> {
    final BaseApplication $baseApplication;
    final AuthenticationRouter $router;
    final TrackingModule $trackers;

    @Override
    public final AuthenticationCountryWallViewModel invoke() {
        return new AuthenticationCountryWallViewModel(this.$router, this.$trackers, this.$baseApplication);
    }

    AuthenticationCountryWallViewModelProvider(AuthenticationRouter authenticationRouter, TrackingModule trackingModule, BaseApplication baseApplication) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$router = authenticationRouter;
        this.$trackers = trackingModule;
        this.$baseApplication = baseApplication;
    }
}
