package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.core.framework.video.exoplayer.ExoPlayerVideoController;
import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;
import com.telvedex.app.android.feature.explore.network.MediaApi;
import com.telvedex.app.android.feature.explore.network.MediaApiImpl;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.paging.network.NetworkModule;

import k.j0.d.m_2;

/**
 * Supplies the explore media API and the video player registry. Each call builds a new instance,
 * so any sharing is left to the caller.
 */
public final class AppModule {

    public final MediaApi provideExploreService(final ServiceFactory serviceFactory) {
        m_2.f(serviceFactory, "serviceFactory");
        return new MediaApiImpl(serviceFactory);
    }

    /**
     * Exposes ExoPlayerVideoController only through its VideoPlayerRegistry type.
     */
    public final VideoPlayerRegistry provideVideoController(final VideoCacheProvider cacheProvider, final MainActivity activity, final NetworkModule appApi) {
        m_2.f(cacheProvider, "cacheProvider");
        m_2.f(activity, "activity");
        m_2.f(appApi, "appApi");
        return new ExoPlayerVideoController(cacheProvider, activity, appApi);
    }
}
