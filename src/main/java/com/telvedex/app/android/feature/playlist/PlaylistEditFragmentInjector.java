/*
 * Writes the three dependencies of PlaylistEditFragment into its public fields. The view model and
 * telvedex view model must be set before onCreateView, which reads both. The repository must be
 * set before a confirm succeeds.
 */
package com.telvedex.app.android.feature.playlist;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

public final class PlaylistEditFragmentInjector {
    public static final void injectTelvedexInteractor(PlaylistEditFragment fragment,
            TelvedexViewModel2 telvedexViewModel) {
        fragment.telvedexInteractor = telvedexViewModel;
    }

    public static final void injectViewModel(PlaylistEditFragment fragment, PlaylistEditViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    /**
     * Fills the field that getRepository returns and that the confirm callback uses.
     */
    public static final void injectLibraryInteractor(PlaylistEditFragment fragment, LibraryRepository library) {
        fragment.deprecatedLibraryInteractor = library;
    }
}
