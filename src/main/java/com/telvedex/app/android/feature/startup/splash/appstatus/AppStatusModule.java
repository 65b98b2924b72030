/*
 * Supplies the app status screen's two bindings. First, a ViewModelFactory wrapping an
 * AppStatusViewModelCreator that captures the trackers and application. Second, the
 * AppStatusViewModel itself, fetched through that factory. AppStatusModule_ProvideFactoryFactory
 * and AppStatusModule_ProvideViewModelFactory call these methods in that order of dependency.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusModule {
    public final ViewModelFactory<AppStatusViewModel> provideViewModelFactory(TrackingModule trackingModule, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        return new ViewModelFactory<>(new AppStatusViewModelCreator(trackingModule, baseApplication));
    }

    public final AppStatusViewModel provideViewModel(ViewModelFactory<AppStatusViewModel> viewModelFactory, AppStatusFragment appStatusFragment) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(appStatusFragment, "target");
        // ViewModelProvider keyed on the fragment returns the instance already held in the
        // fragment's store, so the creator runs only when none exists yet.
        ViewModel viewModel = new ViewModelProvider(appStatusFragment, viewModelFactory).get(AppStatusViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…tusViewModel::class.java)");
        return (AppStatusViewModel) viewModel;
    }
}
