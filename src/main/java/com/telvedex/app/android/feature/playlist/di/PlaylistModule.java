/*
 * Holds the construction logic for the playlist data and domain layers. providePlaylistApi turns a
 * ServiceFactory into a PlaylistRemoteSourceImpl. providePlaylistRepository combines that remote
 * source with a PlaylistRepository into a DefaultPlaylistRepository. providePlaylistInteractor
 * builds a PlaylistInteractor on top of the resulting PlaylistFlowSource. PlaylistApiFactory,
 * PlaylistRepositoryFactory and PlaylistInteractorFactory each call one of these methods.
 */
package com.telvedex.app.android.feature.playlist.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.data.DefaultPlaylistRepository;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSourceImpl;
import com.telvedex.app.android.offline.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistModule {
    /**
     * Throws on a null argument before building anything, and returns a new
     * DefaultPlaylistRepository on every call.
     */
    public final PlaylistFlowSource providePlaylistRepository(PlaylistRemoteSource playlistRemoteSource, PlaylistRepository playlistRepository) {
        Intrinsics.checkNotNullParameter(playlistRemoteSource, "playlistApi");
        Intrinsics.checkNotNullParameter(playlistRepository, "offlineManager");
        return new DefaultPlaylistRepository(playlistRemoteSource, playlistRepository);
    }

    /**
     * Returns a new PlaylistRemoteSourceImpl on every call.
     */
    public final PlaylistRemoteSource providePlaylistApi(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new PlaylistRemoteSourceImpl(serviceFactory);
    }

    /**
     * Null checks run in parameter order, so when several arguments are null, the first one listed
     * is the one reported.
     */
    public final PlaylistInteractor providePlaylistInteractor(Repositories repositories, ListenController listenController, PlaylistFlowSource playlistFlowSource, PlaylistRepository playlistRepository, TrackingModule trackingModule) {
        Intrinsics.checkNotNullParameter(repositories, "repositoryManager");
        Intrinsics.checkNotNullParameter(listenController, "playerInteractor");
        Intrinsics.checkNotNullParameter(playlistFlowSource, "playlistRepository");
        Intrinsics.checkNotNullParameter(playlistRepository, "offlineManager");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        return new PlaylistInteractor(repositories, listenController, playlistFlowSource, playlistRepository, trackingModule);
    }
}
