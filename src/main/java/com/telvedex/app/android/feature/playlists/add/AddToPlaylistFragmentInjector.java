/*
 * Assigns already-built dependencies into an AddToPlaylistFragment, one field per static method.
 * Each method writes a fragment field directly, so those fields must stay visible to this package.
 * Each overwrites whatever the field held before, and none of them checks for null.
 */
package com.telvedex.app.android.feature.playlists.add;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;

public final class AddToPlaylistFragmentInjector {
    public static final void injectInteractor(AddToPlaylistFragment addToPlaylistFragment, AddToPlaylistInteractor addToPlaylistInteractor) {
        addToPlaylistFragment.addToPlaylistInteractor = addToPlaylistInteractor;
    }

    public static final void injectLibraryInteractor(AddToPlaylistFragment addToPlaylistFragment, LibraryRepository libraryRepository) {
        // The library repository lands in the field named deprecatedLibraryInteractor.
        addToPlaylistFragment.deprecatedLibraryInteractor = libraryRepository;
    }

    public static final void injectRepository(AddToPlaylistFragment addToPlaylistFragment, PlaylistInteractor playlistInteractor) {
        addToPlaylistFragment.playlistInteractor = playlistInteractor;
    }

    public static final void injectViewModel(AddToPlaylistFragment addToPlaylistFragment, AddToPlaylistViewModel addToPlaylistViewModel) {
        addToPlaylistFragment.viewModel = addToPlaylistViewModel;
    }
}
