/*
 * Static setters that place each dependency straight into a DeprecatedLibraryFragment's fields:
 * the add-to-playlist, library repository, playlist and release interactors, plus the view model.
 * They keep no state and can run in any order. Each one overwrites only the field it targets, so
 * those fields must stay reachable from this package.
 */
package com.telvedex.app.android.feature.library.ui;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.release.ReleaseInteractor;

public final class DeprecatedLibraryFragmentInjector {
    public static void setAddToPlaylistInteractor(DeprecatedLibraryFragment fragment, AddToPlaylistInteractor addToPlaylistInteractor) {
        fragment.addToPlaylistInteractor = addToPlaylistInteractor;
    }

    public static void setDeprecatedInteractor(DeprecatedLibraryFragment fragment, LibraryRepository deprecatedInteractor) {
        // The LibraryRepository is stored in the field named deprecatedLibraryInteractor.
        fragment.deprecatedLibraryInteractor = deprecatedInteractor;
    }

    public static void setPlaylistInteractor(DeprecatedLibraryFragment fragment, PlaylistInteractor playlistInteractor) {
        fragment.playlistInteractor = playlistInteractor;
    }

    public static void setReleaseInteractor(DeprecatedLibraryFragment fragment, ReleaseInteractor releaseInteractor) {
        fragment.releaseInteractor = releaseInteractor;
    }

    public static void setViewModel(DeprecatedLibraryFragment fragment, DeprecatedLibraryViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
