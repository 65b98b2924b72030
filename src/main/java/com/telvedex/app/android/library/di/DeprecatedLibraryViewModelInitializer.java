/*
 * Zero-argument Kotlin lambda that captures a library repository, tracking module and application,
 * and creates a DeprecatedLibraryViewModel from them when invoked. DeprecatedLibraryViewModule
 * wraps it in a ViewModelFactory.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;

final class DeprecatedLibraryViewModelInitializer extends kotlin.jvm.internal.Lambda<DeprecatedLibraryViewModel> implements kotlin.jvm.functions.Function0<DeprecatedLibraryViewModel> {
    final BaseApplication baseApplication;
    final LibraryRepository deprecatedLibraryInteractor;
    final TrackingModule trackers;

    @Override
    public final DeprecatedLibraryViewModel invoke() {
        // A fresh view model is built on every invoke; reuse comes only from the ViewModelProvider
        // that calls this factory.
        return new DeprecatedLibraryViewModel(this.deprecatedLibraryInteractor, this.trackers, this.baseApplication);
    }

    DeprecatedLibraryViewModelInitializer(LibraryRepository libraryRepository, TrackingModule trackingModule, BaseApplication baseApplication) {
        // The arity passed to Lambda is 0, matching Function0's invoke with no arguments.
        super(0);
        this.deprecatedLibraryInteractor = libraryRepository;
        this.trackers = trackingModule;
        this.baseApplication = baseApplication;
    }
}
