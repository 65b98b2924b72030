/*
 * Zero-argument Kotlin function object that captures a PlaylistEditViewModel2, a TrackingModule
 * and a BaseApplication and builds a PlaylistEditViewModel from them on each invoke.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistEditViewModelInitializer extends Lambda<PlaylistEditViewModel> implements Function0<PlaylistEditViewModel> {
    final BaseApplication $baseApplication;
    final PlaylistEditViewModel2 $playlistEditInteractor;
    final TrackingModule $trackers;

    PlaylistEditViewModelInitializer(PlaylistEditViewModel2 playlistEditViewModel2, TrackingModule trackingModule, BaseApplication baseApplication) {
        // Passes 0 as the lambda's arity, which matches Function0's no-argument invoke.
        super(0);
        this.$playlistEditInteractor = playlistEditViewModel2;
        this.$trackers = trackingModule;
        this.$baseApplication = baseApplication;
    }

    @Override
    public final PlaylistEditViewModel invoke() {
        // Returns a new instance per call; the captured values are final, so every instance it
        // creates shares them.
        return new PlaylistEditViewModel(this.$playlistEditInteractor, this.$trackers, this.$baseApplication);
    }
}
