/*
 * Connects PlaylistViewModel to the Android ViewModel machinery. createViewModelFactory wraps a
 * PlaylistViewModelInitializer in a ViewModelFactory, and createViewModel uses that factory to
 * resolve the view model through a ViewModelProvider scoped to a PlaylistFragment.
 */
package com.telvedex.app.android.feature.playlist.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistViewModelModule {
    public final PlaylistViewModel createViewModel(ViewModelFactory<PlaylistViewModel> factory, PlaylistFragment playlistFragment) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(playlistFragment, "target");
        // ViewModelProvider reuses the PlaylistViewModel already held in the fragment's
        // ViewModelStore and asks the factory only when none exists, so repeated injections into
        // one fragment share an instance.
        ViewModel viewModel = new ViewModelProvider(playlistFragment, factory).get(PlaylistViewModel.class);
        // Throws if the provider returned null, before the cast.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…istViewModel::class.java)");
        return (PlaylistViewModel) viewModel;
    }

    public final ViewModelFactory<PlaylistViewModel> createViewModelFactory(PlaylistInteractor playlistInteractor, LibraryRepository libraryRepository, TrackingModule trackingModule, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(playlistInteractor, "playlistInteractor");
        Intrinsics.checkNotNullParameter(libraryRepository, "deprecatedLibraryInteractor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Each call builds a new initializer and factory; the four checked arguments are captured
        // unchanged.
        return new ViewModelFactory<>(new PlaylistViewModelInitializer(playlistInteractor, libraryRepository, trackingModule, baseApplication));
    }
}
