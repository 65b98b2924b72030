/*
 * Dagger module for the share screen with two providers that chain. provideViewModelFactory wraps
 * a ShareViewModelFactory lambda, which captures the interactor, repositories, trackers and
 * application, inside a ViewModelFactory. provideViewModel then hands that factory to a
 * ViewModelProvider bound to the target fragment.
 */
package com.telvedex.app.android.feature.share;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

@dagger.Module()
public final class ShareModule {

    @dagger.Provides()
    public final ShareViewModel provideViewModel(@org.jetbrains.annotations.NotNull()
                                                 ViewModelFactory<ShareViewModel> factory, @org.jetbrains.annotations.NotNull()
                                                 ShareFragment target) {
        // ViewModelProvider first looks for a ShareViewModel already in the fragment's
        // ViewModelStore and calls the factory only when none is there. Repeated lookups for the
        // same fragment therefore return the same instance.
        ShareViewModel viewModel = new ViewModelProvider(target, factory).get(ShareViewModel.class);
        return viewModel;
    }

    @dagger.Provides()
    public final ViewModelFactory<ShareViewModel> provideViewModelFactory(@org.jetbrains.annotations.NotNull()
                                                                          ShareInteractor shareInteractor, @org.jetbrains.annotations.NotNull()
                                                                          Repositories repositoryManager, @org.jetbrains.annotations.NotNull()
                                                                          TrackingModule trackers, @org.jetbrains.annotations.NotNull()
                                                                          BaseApplication baseApplication) {
        // Builds a new wrapper and lambda on every call. The dependencies are only captured here;
        // no ShareViewModel exists until the lambda is invoked.
        return new ViewModelFactory<ShareViewModel>(new ShareViewModelFactory(shareInteractor, repositoryManager, trackers, baseApplication));
    }

    public ShareModule() {
        super();
    }
}
