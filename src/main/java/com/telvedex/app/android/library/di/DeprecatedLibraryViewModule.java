/*
 * Dagger module methods that connect the library view model to a fragment. The first method wraps
 * a DeprecatedLibraryViewModelInitializer in a ViewModelFactory. The second hands that factory and
 * the fragment to a ViewModelProvider and casts the result. Both methods null-check their
 * parameters first.
 */
package com.telvedex.app.android.library.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeprecatedLibraryViewModule {
    public final ViewModelFactory<DeprecatedLibraryViewModel> provideDeprecatedLibraryViewModelFactory(LibraryRepository deprecatedLibraryInteractor, TrackingModule trackers, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(deprecatedLibraryInteractor, "deprecatedLibraryInteractor");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // The lambda only captures the three dependencies; no view model is built until the
        // factory is asked for one.
        return new ViewModelFactory<>(new DeprecatedLibraryViewModelInitializer(deprecatedLibraryInteractor, trackers, baseApplication));
    }

    public final DeprecatedLibraryViewModel provideDeprecatedLibraryViewModel(ViewModelFactory<DeprecatedLibraryViewModel> factory, DeprecatedLibraryFragment target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // ViewModelProvider keys on the fragment's ViewModelStore, so the factory runs only when
        // no DeprecatedLibraryViewModel is stored yet, and later calls within the fragment's
        // lifetime get the same instance.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(DeprecatedLibraryViewModel.class);
        // Throws with that message if get returned null, before the cast below.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…aryViewModel::class.java)");
        return (DeprecatedLibraryViewModel) viewModel;
    }
}
