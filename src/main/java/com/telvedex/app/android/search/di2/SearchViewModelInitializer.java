/*
 * Zero-argument Kotlin function object that keeps the trackers and the application and builds a
 * new SearchViewModel from them on each invoke.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

// Creates the SearchViewModel on demand for the ViewModelFactory.
final class SearchViewModelInitializer extends kotlin.jvm.internal.Lambda<SearchViewModel>
        implements kotlin.jvm.functions.Function0<SearchViewModel> {
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    public final SearchViewModel invoke() {
        return new SearchViewModel(this.trackers, this.baseApplication);
    }

    SearchViewModelInitializer(TrackingModule trackers, BaseApplication baseApplication) {
        // Arity 0 for Kotlin's Lambda base class, matching Function0.
        super(0);
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
