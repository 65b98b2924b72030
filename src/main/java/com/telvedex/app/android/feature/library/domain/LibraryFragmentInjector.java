/*
 * Lets outside code give a library paginated list fragment its view model by writing the
 * fragment's public viewModel field directly.
 */
package com.telvedex.app.android.feature.library.domain;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class LibraryFragmentInjector {
    public static void injectViewModel(LibraryPaginatedListFragment libraryPaginatedListFragment, PaginatedListViewModel paginatedListViewModel) {
        libraryPaginatedListFragment.viewModel = paginatedListViewModel;
    }
}
