/*
 * Dagger module wiring the artist onboarding screen: the router is built on the fragment, the
 * interactor on the repository and that router, and the view model factory on the interactor,
 * trackers and application. The view model itself is fetched through the fragment's
 * ViewModelProvider rather than built directly here.
 */
package com.telvedex.app.android.feature.onboard.artist.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingInteractor;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingRouter;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingRouterImpl;
import com.telvedex.app.android.artistlist.state.DefaultArtistOnboardingInteractor;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;
import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository;

public final class ArtistOnboardingModule {

    public final ArtistOnboardingInteractor provideInteractor(ArtistFlowRepository repository, ArtistOnboardingRouter router) {
        return new DefaultArtistOnboardingInteractor(repository, router);
    }

    public final ArtistOnboardingRouter provideRouter(ArtistOnboardingFragment fragment) {
        return new ArtistOnboardingRouterImpl(fragment);
    }

    public final ArtistOnboardingViewModel provideViewModel(ViewModelFactory<ArtistOnboardingViewModel> factory, ArtistOnboardingFragment target) {
        // ViewModelProvider keeps the instance in the fragment's ViewModelStore, so the factory
        // runs only when none is stored yet. Later calls for the same fragment return the existing
        // view model and ignore the dependencies in the new factory.
        ArtistOnboardingViewModel viewModel = new ViewModelProvider(target, factory).get(ArtistOnboardingViewModel.class);
        return viewModel;
    }

    public final ViewModelFactory<ArtistOnboardingViewModel> provideViewModelFactory(ArtistOnboardingInteractor interactor, TrackingModule trackers, BaseApplication baseApplication) {
        return new ViewModelFactory<>(new ViewModelCreator(interactor, trackers, baseApplication));
    }
}
