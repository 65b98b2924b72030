/*
 * Writes the view model, library repository and add-to-playlist interactor into PlaylistFragment's
 * fields, the same way PlaylistEditFragmentInjector does for the edit screen. Each setter only
 * assigns its argument, so passing null leaves that field null.
 */
package com.telvedex.app.android.feature.playlist;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;

public final class PlaylistFragmentInjector {
    public static final void injectViewModel(PlaylistFragment fragment, PlaylistViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static final void injectLibraryInteractor(PlaylistFragment fragment, LibraryRepository library) {
        fragment.deprecatedLibraryInteractor = library;
    }

    public static final void injectAddInteractor(PlaylistFragment fragment, AddToPlaylistInteractor addInteractor) {
        fragment.addToPlaylistInteractor = addInteractor;
    }
}
