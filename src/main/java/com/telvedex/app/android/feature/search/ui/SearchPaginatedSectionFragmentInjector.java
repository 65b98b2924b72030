/*
 * Sets SearchPaginatedSectionFragment's list view model; without it, getBaseViewModel throws.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public final class SearchPaginatedSectionFragmentInjector {
    public static void injectViewModel(SearchPaginatedSectionFragment fragment, PaginatedListViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
