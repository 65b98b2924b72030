package com.telvedex.app.android.feature.startup.authentication.email.signup;

/**
 * Sets the given SignUpWelcomeFragment's viewModel field, replacing any earlier value, with no
 * null check.
 */
public final class SignUpWelcomeFragmentInjector {
    public static void injectViewModel(SignUpWelcomeFragment instance, SignUpWelcomeViewModel viewModelInstance) {
        instance.viewModel = viewModelInstance;
    }
}
