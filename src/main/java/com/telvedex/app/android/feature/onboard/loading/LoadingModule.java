/*
 * Supplies the two bindings the loading screen needs: a ViewModelFactory that wraps a
 * ViewModelSupplier, and a LoadingViewModel obtained through a ViewModelProvider scoped to the
 * target fragment. Because the view model is fetched through ViewModelProvider, the factory builds
 * a new instance only when the fragment's store holds none. An existing instance is returned
 * across configuration changes.
 */
package com.telvedex.app.android.feature.onboard.loading;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingModule {
    public final LoadingViewModel provideViewModel(ViewModelFactory<LoadingViewModel> viewModelFactory, LoadingFragment loadingFragment) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(loadingFragment, "target");
        // The cast cannot fail, because get returns an instance of the requested class.
        ViewModel viewModel = new ViewModelProvider(loadingFragment, viewModelFactory).get(LoadingViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…ingViewModel::class.java)");
        return (LoadingViewModel) viewModel;
    }

    public final ViewModelFactory<LoadingViewModel> provideViewModelFactory(TrackingModule trackingModule, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        return new ViewModelFactory<>(new ViewModelSupplier(trackingModule, baseApplication));
    }
}
