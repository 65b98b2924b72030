/*
 * Zero-argument Kotlin function object that captures the four dependencies of PlaylistViewModel
 * and constructs a new PlaylistViewModel from them on each invoke.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistViewModelInitializer extends Lambda<PlaylistViewModel> implements Function0<PlaylistViewModel> {
    final BaseApplication $baseApplication;
    final LibraryRepository $deprecatedLibraryInteractor;
    final PlaylistInteractor $playlistInteractor;
    final TrackingModule $trackers;

    PlaylistViewModelInitializer(PlaylistInteractor playlistInteractor, LibraryRepository libraryRepository, TrackingModule trackingModule, BaseApplication baseApplication) {
        // 0 is the lambda's arity, which matches Function0's invoke, since that takes no
        // arguments.
        super(0);
        this.$playlistInteractor = playlistInteractor;
        this.$deprecatedLibraryInteractor = libraryRepository;
        this.$trackers = trackingModule;
        this.$baseApplication = baseApplication;
    }

    @Override
    public final PlaylistViewModel invoke() {
        // Argument order is interactor, library repository, tracking, application; the captured
        // fields are final, so every view model from one initializer shares the same four objects.
        return new PlaylistViewModel(this.$playlistInteractor, this.$deprecatedLibraryInteractor, this.$trackers, this.$baseApplication);
    }
}
