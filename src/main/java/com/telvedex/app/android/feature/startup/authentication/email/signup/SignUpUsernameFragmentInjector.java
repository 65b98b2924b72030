/*
 * Sets the given SignUpUsernameFragment's viewModel field, replacing any earlier value, with no
 * null check.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

public final class SignUpUsernameFragmentInjector {
    public static void injectViewModel(SignUpUsernameFragment instance, SignUpUsernameViewModel viewModelInstance) {
        instance.viewModel = viewModelInstance;
    }
}
