/*
 * Assigns the view model into RequestResetPasswordFragment's public field, which getBaseViewModel
 * returns; this must happen before onCreateView.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

public final class RequestResetPasswordFragmentInjector {
    public static void injectViewModel(RequestResetPasswordFragment fragment, RequestResetPasswordViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
