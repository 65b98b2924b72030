/*
 * Sets the given SignUpActivationFragment's viewModel field, replacing any earlier value, with no
 * null check.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

public final class SignUpActivationFragmentInjector {
    public static void injectViewModel(SignUpActivationFragment instance, SignUpActivationViewModel viewModelInstance) {
        instance.viewModel = viewModelInstance;
    }
}
