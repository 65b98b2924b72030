/*
 * Static setters that write the view model, tracking module and library repository straight into a
 * LibraryFragment's public fields. The fragment's getters throw until the matching setter has run.
 */
package com.telvedex.app.android.feature.library.ui;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

public final class LibraryFragmentInjector {

    public static void setViewModel(LibraryFragment other, LibraryViewModel viewModel) {
        other.viewModel = viewModel;
    }

    public static void setTrackers(LibraryFragment other, TrackingModule trackers) {
        other.trackers = trackers;
    }

    public static void setDeprecatedInteractor(LibraryFragment other, LibraryRepository deprecatedInteractor) {
        other.deprecatedInteractor = deprecatedInteractor;
    }
}
