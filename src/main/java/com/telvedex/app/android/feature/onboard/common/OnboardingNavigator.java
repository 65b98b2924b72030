/*
 * Moves between onboarding destinations using the nav controller of the activity's
 * onboardingNavHostFragment.
 */
package com.telvedex.app.android.feature.onboard.common;

import androidx.navigation.Navigation;

import com.telvedex.app.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingNavigator implements OnboardingRouter {
    private final OnboardingActivity activity;

    public OnboardingNavigator(OnboardingActivity onboardingActivity) {
        Intrinsics.checkNotNullParameter(onboardingActivity, "activity");
        this.activity = onboardingActivity;
    }

    @Override
    public void navigateToArtistOnboarding() {
        // The action must be reachable from the current destination, or the nav controller throws.
        Navigation.findNavController(this.activity, R.id.onboardingNavHostFragment).navigate(R.id.action_introductionFragment_to_artistOnboardingFragment);
    }

    @Override
    public void navigateToMain() {
        Navigation.findNavController(this.activity, R.id.onboardingNavHostFragment).navigate(R.id.action_go_to_main_activity);
        // The activity is finished after navigating to main, so going back does not return to
        // onboarding.
        this.activity.finish();
    }
}
