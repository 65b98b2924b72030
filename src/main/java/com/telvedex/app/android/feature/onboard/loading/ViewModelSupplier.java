/*
 * Zero-argument Kotlin function that holds a tracking module and an application until invoke,
 * which builds a new LoadingViewModel from them each time it is called.
 */
package com.telvedex.app.android.feature.onboard.loading;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelSupplier extends Lambda<LoadingViewModel> implements Function0<LoadingViewModel> {
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    public final LoadingViewModel invoke() {
        return new LoadingViewModel(this.trackers, this.baseApplication);
    }

    ViewModelSupplier(TrackingModule trackingModule, BaseApplication baseApplication) {
        // Arity 0 passed to Lambda matches the Function0 interface this class implements.
        super(0);
        this.trackers = trackingModule;
        this.baseApplication = baseApplication;
    }
}
