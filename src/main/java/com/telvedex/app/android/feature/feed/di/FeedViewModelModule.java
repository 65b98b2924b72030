/*
 * Dagger module for the feed fragment's view model. The first method wraps a
 * FeedViewModelSupplier, capturing four dependencies, in a ViewModelFactory. The second hands that
 * factory to a ViewModelProvider bound to the fragment.
 */
package com.telvedex.app.android.feature.feed.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.feed.controller.FeedController;

/**
 * Dagger module that instantiates the viewmodel factory and viewmodel instance for the feed
 * fragment.
 */
public final class FeedViewModelModule {

    public final ViewModelFactory<FeedViewModel> provideViewModelFactory(FeedController feedInteractor, AppData appData, TrackingModule trackers, BaseApplication baseApplication) {
        return new ViewModelFactory<>(new FeedViewModelSupplier(feedInteractor, appData, trackers, baseApplication));
    }

    public final FeedViewModel provideViewModel(ViewModelFactory<FeedViewModel> factory, FeedFragment target) {
        // ViewModelProvider returns the instance already stored for this fragment when there is
        // one, so the factory runs only on the first request.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(FeedViewModel.class);
        return (FeedViewModel) viewModel;
    }
}
