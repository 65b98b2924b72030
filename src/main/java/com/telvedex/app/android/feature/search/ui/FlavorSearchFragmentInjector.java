/*
 * Sets FlavorSearchFragment's public viewModel field from outside the class.
 */
package com.telvedex.app.android.feature.search.ui;

public final class FlavorSearchFragmentInjector {
    public static void injectViewModel(FlavorSearchFragment fragment, SearchViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
