/*
 * Builds argument-free navigation actions that lead away from the artist onboarding screen. One
 * action goes to the search screen and the other to the onboarding-done screen.
 */
package com.telvedex.app.android.feature.onboard.artist.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

public class ArtistOnboardingFragmentDirections {
    public static NavDirections toSearch() {
        return new ActionOnlyNavDirections(R.id.action_artistOnboardingFragment_to_searchFragment);
    }

    public static NavDirections toOnboardingDone() {
        return new ActionOnlyNavDirections(R.id.action_artistOnboardingFragment_to_onboardingDoneFragment);
    }
}
