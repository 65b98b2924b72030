/*
 * Sets the given SignUpBirthdayFragment's viewModel field, replacing any earlier value, with no
 * null check.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

public final class SignUpBirthdayFragmentInjector {
    public static void injectViewModel(SignUpBirthdayFragment instance, SignUpBirthdayViewModel viewModelInstance) {
        instance.viewModel = viewModelInstance;
    }
}
