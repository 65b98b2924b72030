/*
 * Sets ArtistSearchFragment's view model field, which must happen before its view is created.
 */
package com.telvedex.app.android.feature.search.ui;

public final class ArtistSearchFragmentInjector {
    public static void injectViewModel(ArtistSearchFragment fragment, SearchViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
