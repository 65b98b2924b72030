/*
 * Writes the given OnboardViewModel into the activity's public viewModel field, without any check.
 */
package com.telvedex.app.android.feature.onboard.common;

public final class OnboardingActivity_MembersInjector {
    public static void injectViewModel(OnboardingActivity onboardingActivity, OnboardViewModel onboardViewModel) {
        onboardingActivity.viewModel = onboardViewModel;
    }
}
