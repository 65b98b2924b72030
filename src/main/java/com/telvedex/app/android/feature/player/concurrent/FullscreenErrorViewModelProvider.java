/*
 * A zero-argument function that FullscreenErrorModule wraps in a ViewModelFactory; each invoke
 * builds a new FullscreenErrorViewModel from the trackers and application it holds.
 */
package com.telvedex.app.android.feature.player.concurrent;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;

final class FullscreenErrorViewModelProvider implements Function0<FullscreenErrorViewModel> {

    /**
     * Set once at construction and reused by every invoke.
     */
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    FullscreenErrorViewModelProvider(TrackingModule trackers, BaseApplication baseApplication) {
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @Override
    public final FullscreenErrorViewModel invoke() {
        return new FullscreenErrorViewModel(trackers, baseApplication);
    }
}
