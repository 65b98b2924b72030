/*
 * Zero-argument function that keeps the trackers and application and builds a new
 * AppStatusViewModel on every invoke; AppStatusModule wraps it in a ViewModelFactory.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppStatusViewModelCreator extends Lambda<AppStatusViewModel> implements Function0<AppStatusViewModel> {
    final BaseApplication $baseApplication;
    final TrackingModule $trackers;

    @Override
    public final AppStatusViewModel invoke() {
        return new AppStatusViewModel(this.$trackers, this.$baseApplication);
    }

    AppStatusViewModelCreator(TrackingModule trackingModule, BaseApplication baseApplication) {
        // Arity 0 matches Function0, which takes no parameters.
        super(0);
        this.$trackers = trackingModule;
        this.$baseApplication = baseApplication;
    }
}
