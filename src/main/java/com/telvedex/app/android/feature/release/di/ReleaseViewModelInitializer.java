/*
 * Zero-argument Kotlin function that builds a ReleaseViewModel from four dependencies captured at
 * construction. ReleaseViewModelModule wraps it in a ViewModelFactory, so the view model is
 * created only when that factory invokes it.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.ReleaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReleaseViewModelInitializer extends Lambda<ReleaseViewModel> implements Function0<ReleaseViewModel> {
    final ReleaseInteractor releaseInteractor;
    final LibraryRepository deprecatedLibraryInteractor;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    ReleaseViewModelInitializer(final ReleaseInteractor releaseInteractor, final LibraryRepository deprecatedLibraryInteractor, final TrackingModule trackers, final BaseApplication baseApplication) {
        // Passes arity 0 to kotlin.jvm.internal.Lambda, matching Function0.
        super(0);
        this.releaseInteractor = releaseInteractor;
        this.deprecatedLibraryInteractor = deprecatedLibraryInteractor;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @Override
    public final ReleaseViewModel invoke() {
        // Each call constructs a new ReleaseViewModel over the same captured instances; it holds
        // no cache of its own.
        return new ReleaseViewModel(this.releaseInteractor, this.deprecatedLibraryInteractor, this.trackers, this.baseApplication);
    }
}
