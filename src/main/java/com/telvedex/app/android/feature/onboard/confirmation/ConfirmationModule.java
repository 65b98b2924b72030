/*
 * Supplies the confirmation view model in two steps. provideViewModelFactory wraps a
 * ConfirmationViewModelCreator, built from router, trackers and application, in a
 * ViewModelFactory. provideViewModel then uses that factory to obtain the instance scoped to the
 * target fragment.
 */
package com.telvedex.app.android.feature.onboard.confirmation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;

public final class ConfirmationModule {

  public final ConfirmationViewModel provideViewModel(ViewModelFactory<ConfirmationViewModel> factory, ConfirmationFragment target) {
    Intrinsics.checkParameterIsNotNull(factory, "factory");
    Intrinsics.checkParameterIsNotNull(target, "target");
    // ViewModelProvider returns the instance already held in the fragment's ViewModelStore when
    // one exists, so the factory runs only the first time. For example, after a configuration
    // change the same view model comes back.
    ViewModel viewModel = new ViewModelProvider(target, factory).get(ConfirmationViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(target…ionViewModel::class.java)");
    return (ConfirmationViewModel)viewModel;
  }

  public final ViewModelFactory<ConfirmationViewModel> provideViewModelFactory(OnboardingRouter router, TrackingModule trackers, BaseApplication baseApplication) {
    Intrinsics.checkParameterIsNotNull(router, "router");
    Intrinsics.checkParameterIsNotNull(trackers, "trackers");
    Intrinsics.checkParameterIsNotNull(baseApplication, "baseApplication");
    ConfirmationViewModelCreator creator = new ConfirmationViewModelCreator(router,  trackers, baseApplication);
    return new ViewModelFactory<>(creator);
  }
}
