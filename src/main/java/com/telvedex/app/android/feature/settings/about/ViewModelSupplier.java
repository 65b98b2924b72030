/*
 * A no-argument function that captures the router, the tracking module and the application, and
 * builds a new AboutViewModel from them on each invoke.
 */
package com.telvedex.app.android.feature.settings.about;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelSupplier extends Lambda<AboutViewModel> implements Function0<AboutViewModel> {
    final AboutRouter router;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    public final AboutViewModel invoke() {
        return new AboutViewModel(router, trackers, baseApplication);
    }

    ViewModelSupplier(AboutRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        // Arity 0 matches Function0, and the final fields are set once after super.
        super(0);
        this.router = router;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
