/*
 * Supplies the onboarding dependencies through these methods. It builds a ViewModelFactory from
 * the application and an activity-scoped OnboardViewModel obtained through ViewModelProvider with
 * that factory. It also builds the network API from a ServiceFactory, a repository on top of that
 * API, and a router bound to the activity. Each generated OnboardingModule_Provide factory class
 * calls exactly one of these methods.
 */
package com.telvedex.app.android.feature.onboard.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository;
import com.telvedex.app.android.feature.onboard.common.domain.DefaultOnboardingRepository;
import com.telvedex.app.android.feature.onboard.common.network.ArtistSuspendRepository;
import com.telvedex.app.android.feature.onboard.common.network.DefaultOnboardingApi;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingModule {
    public final ViewModelFactory<OnboardViewModel> provideViewModelFactory(BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // The factory calls OnboardViewModelFactory to create the model only when the provider
        // needs a new instance.
        return new ViewModelFactory<>(new OnboardViewModelFactory(baseApplication));
    }

    public final OnboardViewModel provideViewModel(ViewModelFactory<OnboardViewModel> viewModelFactory, OnboardingActivity onboardingActivity) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(onboardingActivity, "target");
        // Because the ViewModelProvider is scoped to the activity, it returns the existing
        // OnboardViewModel on later calls and across configuration changes.
        ViewModel viewModel = new ViewModelProvider(onboardingActivity, viewModelFactory).get(OnboardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…ardViewModel::class.java)");
        return (OnboardViewModel) viewModel;
    }

    public final ArtistSuspendRepository provideOnboardingApi(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        // The concrete DefaultOnboardingApi is exposed only as ArtistSuspendRepository.
        return new DefaultOnboardingApi(serviceFactory);
    }

    public final ArtistFlowRepository provideOnboardingService(ArtistSuspendRepository artistSuspendRepository) {
        Intrinsics.checkNotNullParameter(artistSuspendRepository, "onboardingApi");
        // The repository is layered on the API that provideOnboardingApi returns.
        return new DefaultOnboardingRepository(artistSuspendRepository);
    }

    public final OnboardingRouter provideOnboardingRouter(OnboardingActivity onboardingActivity) {
        Intrinsics.checkNotNullParameter(onboardingActivity, "activity");
        // The router keeps a reference to the activity and uses it to find its nav controller.
        return new OnboardingNavigator(onboardingActivity);
    }
}
