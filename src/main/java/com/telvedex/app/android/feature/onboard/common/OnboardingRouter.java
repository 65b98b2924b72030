/*
 * The navigation contract for the onboarding flow, implemented by OnboardingNavigator and supplied
 * by OnboardingModule.
 */
package com.telvedex.app.android.feature.onboard.common;

public interface OnboardingRouter {

    void navigateToArtistOnboarding();

    void navigateToMain();
}
