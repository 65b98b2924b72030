/*
 * Sets the two dependencies a ReleaseFragment receives by writing its fields directly, so both
 * fields must stay visible from this package.
 */
package com.telvedex.app.android.feature.release;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;

public final class ReleaseFragmentInjector {

    public static void injectViewModel(ReleaseFragment fragment, ReleaseViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void injectDeprecatedLibraryInteractor(ReleaseFragment fragment, LibraryRepository deprecatedLibraryInteractor) {
        fragment.deprecatedLibraryInteractor = deprecatedLibraryInteractor;
    }
}
