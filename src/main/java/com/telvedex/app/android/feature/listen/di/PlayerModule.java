/*
 * Builds the player screen's view model in two steps. createViewModelFactory hands the three
 * dependencies to a PlayerViewModelInitializer inside a new ViewModelFactory, and createViewModel
 * gives that factory to a ViewModelProvider owned by the fragment. Both methods reject null
 * arguments with a NullPointerException that names the parameter.
 */
package com.telvedex.app.android.feature.listen.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerViewModel;

public final class PlayerModule {
    public final PlayerViewModel createViewModel(ViewModelFactory<PlayerViewModel> viewModelFactory, PlayerFragment playerFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerFragment, "target");
        // The fragment is the ViewModelStoreOwner, so a PlayerViewModel already stored for it is
        // returned, and the factory is consulted only when none exists.
        ViewModel presenter = new ViewModelProvider(playerFragment, viewModelFactory).get(PlayerViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(presenter, "ViewModelProvider(target\u2026yerViewModel::class.java)");
        return (PlayerViewModel) presenter;
    }

    public final ViewModelFactory<PlayerViewModel> createViewModelFactory(ListenController listenController, TrackingModule trackers, BaseApplication baseApplication) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenController, "playerInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackers, "trackers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Each call creates a new factory; PlayerViewModel itself is built only when the
        // initializer is invoked.
        return new ViewModelFactory<>(new PlayerViewModelInitializer(listenController, trackers, baseApplication));
    }
}
