/*
 * Writes the supplied view model into the fragment's public field, which getBaseViewModel and
 * onCreateView then read.
 */
package com.telvedex.app.android.feature.startup.authentication.common;

public final class AuthenticationCountryWallInjector {
    public static void injectViewModel(AuthenticationCountryWallFragment target, AuthenticationCountryWallViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
