/*
 * Assigns an artist list fragment's public view model field from outside, so an injector can
 * supply it before use.
 */
package com.telvedex.app.android.feature.artist.domain;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class ArtistFragmentInjector {
    public static void injectViewModel(ArtistPaginatedListFragment artistPaginatedListFragment, PaginatedListViewModel viewModel) {
        artistPaginatedListFragment.viewModel = viewModel;
    }
}
