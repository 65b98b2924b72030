/*
 * Zero-argument function that builds a FeaturesViewModel from the three dependencies it captured.
 * It is handed to ViewModelFactory by FeaturesViewModelProvider. Each call to invoke creates a new
 * view model, and reusing instances is left to the ViewModelProvider that calls it.
 */
package com.telvedex.app.android.core.features;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda with arity 0, matching Function0.
 */
final class FeaturesViewModelFactory extends Lambda<FeaturesViewModel> implements Function0<FeaturesViewModel> {

    final FeaturesManager featuresManager;

    final TrackingModule trackers;

    final BaseApplication baseApplication;

    @Override
    public final FeaturesViewModel invoke() {
        // No caching here; each call returns a new instance.
        return new FeaturesViewModel(featuresManager, trackers, baseApplication);
    }

    FeaturesViewModelFactory(FeaturesManager featuresManager, TrackingModule trackingModule, BaseApplication baseApplication) {
        // Declares the lambda's arity as zero.
        super(0);
        this.featuresManager = featuresManager;
        this.trackers = trackingModule;
        this.baseApplication = baseApplication;
    }
}
