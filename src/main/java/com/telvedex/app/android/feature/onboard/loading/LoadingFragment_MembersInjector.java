/*
 * Assigns an already-resolved LoadingViewModel to a LoadingFragment's public viewModel field.
 */
package com.telvedex.app.android.feature.onboard.loading;

public final class LoadingFragment_MembersInjector {
    public static void injectViewModel(LoadingFragment loadingFragment, LoadingViewModel loadingViewModel) {
        loadingFragment.viewModel = loadingViewModel;
    }
}
