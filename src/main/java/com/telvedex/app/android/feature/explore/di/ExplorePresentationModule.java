/*
 * Binds the presentation layer of the explore feature. LeanplumFeatureFlags is exposed as
 * FeatureFlags, which is wrapped in a FlowABTestManager serving as FlagFlowSource. That source
 * feeds DefaultExploreInteractor together with the repository, router, media API, video registry
 * and flag store. The interactor, trackers and application go into an ExploreViewModelProvider
 * inside a ViewModelFactory. provideExploreViewModel then uses such a factory, with the fragment
 * as owner, to obtain the ExploreViewModel.
 */
package com.telvedex.app.android.feature.explore.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.abtest.FeatureFlags;
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource;
import com.telvedex.app.android.core.framework.abtest.FlowABTestManager;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.explore.domain.DefaultExploreInteractor;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.domain.ExploreNavigator;
import com.telvedex.app.android.feature.explore.domain.ExploreRepository;
import com.telvedex.app.android.feature.explore.domain.ExploreRouter;
import com.telvedex.app.android.feature.explore.network.MediaApi;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

import dagger.Module;
import dagger.Provides;

@Module
public final class ExplorePresentationModule {
    /**
     * Returns the concrete DefaultExploreInteractor typed as ExploreInteractor2.
     */
    @Provides
    public final ExploreInteractor2 provideExploreInteractor(ExploreRepository cachedExploreRepository, ExploreRouter exploreRouter, MediaApi mediaApi, VideoPlayerRegistry videoPlayerController, FlagFlowSource flowABTestManager, FlagStore tutorialManager) {
        return new DefaultExploreInteractor(cachedExploreRepository, exploreRouter, mediaApi, videoPlayerController, flowABTestManager, tutorialManager);
    }

    // The Leanplum manager itself serves as the A/B test manager.
    @Provides
    public final FeatureFlags bindAbTestManager(LeanplumFeatureFlags leanPlumManager) {
        return leanPlumManager;
    }

    @Provides
    public final ExploreRouter provideExploreRouter(TelvedexViewModel2 telvedexInteractor, ExploreFragment fragment) {
        return new ExploreNavigator(telvedexInteractor, fragment);
    }

    @Provides
    public final FlagFlowSource provideFlowABTestManager(FeatureFlags abTestManager) {
        return new FlowABTestManager(abTestManager);
    }

    @Provides
    public final ExploreViewModel provideExploreViewModel(ViewModelFactory<ExploreViewModel> factory, ExploreFragment target) {
        // ViewModelProvider keys the ViewModel by class in the fragment's ViewModelStore. Repeated
        // injections into the same fragment therefore return the stored ViewModel, and the factory
        // is used only when none is stored yet.
        ExploreViewModel viewModel = new ViewModelProvider(target, factory).get(ExploreViewModel.class);
        return viewModel;
    }

    @Provides
    public final ViewModelFactory<ExploreViewModel> provideExploreViewModelProvider(ExploreInteractor2 exploreInteractor, TrackingModule trackers, BaseApplication baseApplication) {
        // The three dependencies are captured in the lambda, and the ExploreViewModel itself is
        // built only when the lambda is invoked.
        return new ViewModelFactory<>(new ExploreViewModelProvider(exploreInteractor, trackers, baseApplication));
    }
}
