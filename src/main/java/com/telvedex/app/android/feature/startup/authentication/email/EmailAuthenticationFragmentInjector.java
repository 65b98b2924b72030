/*
 * Sets the fragment's view model field. This must happen before the fragment's onCreate, which
 * reads the view model through getBaseViewModel and throws if the field is still null.
 */
package com.telvedex.app.android.feature.startup.authentication.email;

public final class EmailAuthenticationFragmentInjector {
    public static void injectViewModel(EmailAuthenticationFragment emailAuthenticationFragment, EmailAuthenticationViewModel emailAuthenticationViewModel) {
        emailAuthenticationFragment.viewModel = emailAuthenticationViewModel;
    }
}
