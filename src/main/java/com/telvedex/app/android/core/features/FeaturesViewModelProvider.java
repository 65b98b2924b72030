/*
 * Supplies the features screen's view model through ViewModelProvider. createFactory wraps
 * FeaturesViewModelFactory in a ViewModelFactory. provideViewModel then asks a provider scoped to
 * the activity for FeaturesViewModel. The factory is only called when the activity's store has no
 * instance yet, so an existing view model is reused.
 */
package com.telvedex.app.android.core.features;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesViewModelProvider {
    public final FeaturesViewModel provideViewModel(ViewModelFactory<FeaturesViewModel> viewModelFactory, FeaturesActivity featuresActivity) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(featuresActivity, "target");
        // Scoped to the activity's ViewModelStore, so the same instance is returned while that
        // store lives, including across configuration changes.
        ViewModel instance = new ViewModelProvider(featuresActivity, viewModelFactory).get(FeaturesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(instance, "ViewModelProvider(target\u2026resViewModel::class.java)");
        return (FeaturesViewModel) instance;
    }

    public final ViewModelFactory<FeaturesViewModel> createFactory(FeaturesManager featuresManager, TrackingModule trackingModule, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(featuresManager, "featuresManager");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // The view model is not built here; only the creation function is captured for later use.
        return new ViewModelFactory<>(new FeaturesViewModelFactory(featuresManager, trackingModule, baseApplication));
    }
}
