/*
 * Writes the supplied view model straight into the fragment's viewModel field. The fragment
 * therefore must not read that field before this runs.
 */
package com.telvedex.app.android.feature.onboard.artist.ui;

public final class ArtistOnboardingFragment_MembersInjector {
    public static void injectViewModel(ArtistOnboardingFragment artistOnboardingFragment, ArtistOnboardingViewModel artistOnboardingViewModel) {
        artistOnboardingFragment.viewModel = artistOnboardingViewModel;
    }
}
