/*
 * Static setters for ExploreSearchFragment's library repository and view model; the view model
 * must be set before the view is created, and the repository before any library call.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;

public final class ExploreSearchFragmentInjector {
    public static void injectDeprecatedLibraryInteractor(ExploreSearchFragment fragment, LibraryRepository libraryRepository) {
        fragment.deprecatedLibraryInteractor = libraryRepository;
    }

    public static void injectViewModel(ExploreSearchFragment fragment, SearchViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
