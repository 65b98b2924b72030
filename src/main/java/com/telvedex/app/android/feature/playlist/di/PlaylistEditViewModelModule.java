/*
 * Wires PlaylistEditViewModel creation into the Android ViewModel machinery.
 * createViewModelFactory wraps a PlaylistEditViewModelInitializer in a ViewModelFactory, and
 * createViewModel hands that factory to a ViewModelProvider scoped to the fragment.
 */
package com.telvedex.app.android.feature.playlist.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEditViewModelModule {
    public final PlaylistEditViewModel createViewModel(ViewModelFactory<PlaylistEditViewModel> factory, PlaylistEditFragment playlistEditFragment) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(playlistEditFragment, "target");
        // ViewModelProvider returns the PlaylistEditViewModel already stored for this fragment if
        // there is one, and only otherwise asks the factory to create it, so repeated calls for
        // the same fragment share one instance.
        ViewModel viewModel = new ViewModelProvider(playlistEditFragment, factory).get(PlaylistEditViewModel.class);
        // Throws if the provider returned null, before the cast below.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…ditViewModel::class.java)");
        return (PlaylistEditViewModel) viewModel;
    }

    public final ViewModelFactory<PlaylistEditViewModel> createViewModelFactory(PlaylistEditViewModel2 playlistEditViewModel2, TrackingModule trackingModule, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(playlistEditViewModel2, "playlistEditInteractor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Builds a new factory and initializer on every call; nothing is cached here.
        return new ViewModelFactory<>(new PlaylistEditViewModelInitializer(playlistEditViewModel2, trackingModule, baseApplication));
    }
}
