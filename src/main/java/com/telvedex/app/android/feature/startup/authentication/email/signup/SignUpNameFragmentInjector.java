/*
 * Sets the given SignUpNameFragment's viewModel field, replacing any earlier value, with no null
 * check.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

public final class SignUpNameFragmentInjector {
    public static void injectViewModel(SignUpNameFragment instance, SignUpNameViewModel viewModelInstance) {
        instance.viewModel = viewModelInstance;
    }
}
