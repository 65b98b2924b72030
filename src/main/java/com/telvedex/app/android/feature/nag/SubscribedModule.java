/*
 * Dagger module methods for SubscribedViewModel. provideViewModelFactory wraps a
 * SubscribedViewModelCreator in a ViewModelFactory, and createViewModel uses that factory through
 * a ViewModelProvider tied to the fragment.
 */
package com.telvedex.app.android.feature.nag;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribedModule {

    public final SubscribedViewModel createViewModel(ViewModelFactory<SubscribedViewModel> factory, SubscribedFragment target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // ViewModelProvider returns the instance already held in the fragment's ViewModelStore and
        // calls the factory only when none exists, so repeated injections into the same fragment
        // share one view model.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(SubscribedViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…bedViewModel::class.java)");
        return (SubscribedViewModel)viewModel;
    }

    public final ViewModelFactory<SubscribedViewModel> provideViewModelFactory(TrackingModule trackers, BaseApplication application) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(application, "baseApplication");
        return new ViewModelFactory<>(new SubscribedViewModelCreator(trackers, application));
    }
}
