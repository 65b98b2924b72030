/*
 * Assigns ExploreFragment's two injected fields directly, one static method per field; each call
 * replaces whatever value the field held.
 */
package com.telvedex.app.android.feature.explore.ui;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class ExploreFragmentInjector {
    public static void injectTrackers(ExploreFragment fragment, TrackingModule trackers) {
        fragment.trackers = trackers;
    }

    public static void injectViewModel(ExploreFragment fragment, ExploreViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
