/*
 * Assigns the injected view model to the fragment's public viewModel field, which getBaseViewModel
 * then returns.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

public final class AppStatusFragmentMembersInjector {
    public static void injectViewModel(AppStatusFragment appStatusFragment, AppStatusViewModel viewModel) {
        appStatusFragment.viewModel = viewModel;
    }
}
