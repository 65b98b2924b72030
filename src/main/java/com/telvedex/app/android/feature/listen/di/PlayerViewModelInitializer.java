/*
 * A no-argument Kotlin function object that holds the ListenController, TrackingModule and
 * BaseApplication and builds a PlayerViewModel from them when invoked. PlayerModule gives it to
 * ViewModelFactory so that construction waits until a view model is actually needed.
 */
package com.telvedex.app.android.feature.listen.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerViewModel;

import kotlin.jvm.internal.Lambda;

final class PlayerViewModelInitializer extends Lambda<PlayerViewModel> implements kotlin.jvm.functions.Function0<PlayerViewModel> {
    final BaseApplication baseApplication;
    final ListenController playerInteractor;
    final TrackingModule trackers;

    PlayerViewModelInitializer(ListenController listenController, TrackingModule trackingModule, BaseApplication baseApplication) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.playerInteractor = listenController;
        this.trackers = trackingModule;
        this.baseApplication = baseApplication;
    }

    @Override
    public final PlayerViewModel invoke() {
        // Each invocation returns a fresh instance; any reuse is left to the caller.
        return new PlayerViewModel(this.playerInteractor, this.trackers, this.baseApplication);
    }
}
