/*
 * Member-injection hook that stores the view model in ManageAccountFragment's public field; this
 * must happen before the fragment calls getBaseViewModel.
 */
package com.telvedex.app.android.feature.settings.account;

public final class ManageAccountFragmentInjector {
    public static void injectViewModel(ManageAccountFragment manageAccountFragment, ManageAccountViewModel manageAccountViewModel) {
        manageAccountFragment.viewModel = manageAccountViewModel;
    }
}
