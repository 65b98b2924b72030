/*
 * Sets the fragment's public viewModel field to the given instance.
 */
package com.telvedex.app.android.feature.settings.about;

public final class AboutFragmentInjector {
    public static void injectViewModel(AboutFragment fragment, AboutViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
