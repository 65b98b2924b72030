/*
 * Supplies the AddToPlaylistViewModel and the factory that builds it. provideViewModelFactory
 * captures the interactor, tracking module and application in a lambda. provideViewModel asks a
 * ViewModelProvider owned by the fragment for the ViewModel, and that provider uses the factory
 * only when the fragment's store holds none yet.
 */
package com.telvedex.app.android.feature.playlists.add.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModule {
    public final AddToPlaylistViewModel provideViewModel(ViewModelFactory<AddToPlaylistViewModel> factory, AddToPlaylistFragment target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // The fragment is the ViewModelStoreOwner, so repeated calls for the same fragment return
        // the same stored instance until it is cleared.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(AddToPlaylistViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…istViewModel::class.java)");
        return (AddToPlaylistViewModel) viewModel;
    }

    public final ViewModelFactory<AddToPlaylistViewModel> provideViewModelFactory(AddToPlaylistInteractor addToPlaylistInteractor, TrackingModule trackingModule, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(addToPlaylistInteractor, "addToPlaylistInteractor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Each run of the lambda constructs a new ViewModel over the same captured dependencies.
        return new ViewModelFactory<>(() -> new AddToPlaylistViewModel(addToPlaylistInteractor, trackingModule, baseApplication));
    }
}
