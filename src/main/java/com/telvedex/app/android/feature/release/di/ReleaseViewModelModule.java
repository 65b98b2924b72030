/*
 * Creates the ReleaseViewModel for a fragment in two steps: provideViewModelFactory captures the
 * dependencies in a ReleaseViewModelInitializer wrapped by a ViewModelFactory, and
 * provideViewModel hands that factory to an AndroidX ViewModelProvider scoped to the target
 * fragment.
 */
package com.telvedex.app.android.feature.release.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.ReleaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseViewModelModule {
    public final ViewModelFactory<ReleaseViewModel> provideViewModelFactory(final ReleaseInteractor releaseInteractor, final LibraryRepository deprecatedLibraryInteractor, final TrackingModule trackers, final BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(releaseInteractor, "releaseInteractor");
        Intrinsics.checkNotNullParameter(deprecatedLibraryInteractor, "deprecatedLibraryInteractor");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Creating the initializer does not build the view model; its invoke() does.
        return new ViewModelFactory<>(new ReleaseViewModelInitializer(releaseInteractor, deprecatedLibraryInteractor, trackers, baseApplication));
    }

    public final ReleaseViewModel provideViewModel(final ViewModelFactory<ReleaseViewModel> factory, final ReleaseFragment target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // ViewModelProvider keys the instance by class in the fragment's ViewModelStore, so
        // repeated calls for the same fragment, for example after a configuration change, return
        // the stored ReleaseViewModel instead of building a new one.
        final ViewModel viewModel = new ViewModelProvider(target, factory).get(ReleaseViewModel.class);
        // Guards the Java call's result against null before the cast.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…aseViewModel::class.java)");
        return (ReleaseViewModel) viewModel;
    }
}
