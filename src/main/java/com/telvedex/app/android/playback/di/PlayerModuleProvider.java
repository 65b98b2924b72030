/*
 * Dependency-injection module method that assembles the player's StateProvider as a
 * DefaultStateMerger over the playlist repository, listen controller and love store.
 */
package com.telvedex.app.android.playback.di;

import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.core.state.DefaultStateMerger;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.offline.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerModuleProvider {
    public final StateProvider createStateProvider(PlaylistRepository playlistRepository, ListenController listenController, LoveStore loveStore) {
        Intrinsics.checkNotNullParameter(playlistRepository, "offlineManager");
        Intrinsics.checkNotNullParameter(listenController, "playerInteractor");
        Intrinsics.checkNotNullParameter(loveStore, "loveActionHandler");
        // Each call also creates a fresh DefaultCoroutineScopeFactory, so two calls never share
        // that factory or the merger.
        return new DefaultStateMerger(playlistRepository, listenController, loveStore, new com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory());
    }
}
