/*
 * Deferred builder for SearchViewModel that captures only the tracking module and application;
 * FlavorSearchModule wraps it in a ViewModelFactory.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SearchViewModelInitializer extends Lambda<SearchViewModel> implements Function0<SearchViewModel> {
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    @NotNull
    public final SearchViewModel invoke() {
        // Each invoke builds a new view model from the same two captured references.
        return new SearchViewModel(trackers, baseApplication);
    }

    SearchViewModelInitializer(TrackingModule trackers, BaseApplication baseApplication) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
