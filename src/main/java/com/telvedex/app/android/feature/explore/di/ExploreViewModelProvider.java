/*
 * Holds the three ExploreViewModel dependencies and builds a new ExploreViewModel from them each
 * time invoke() runs, acting as a zero-argument Kotlin function.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the ExploreViewModel on demand for ViewModelFactory.
final class ExploreViewModelProvider extends Lambda<ExploreViewModel> implements Function0<ExploreViewModel> {
    final ExploreInteractor2 exploreInteractor;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    public final ExploreViewModel invoke() {
        return new ExploreViewModel(this.exploreInteractor, this.trackers, this.baseApplication);
    }

    ExploreViewModelProvider(ExploreInteractor2 exploreInteractor, TrackingModule trackers, BaseApplication baseApplication) {
        // The 0 passed to Lambda is the function's arity, matching Function0's zero parameters.
        super(0);
        this.exploreInteractor = exploreInteractor;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
