/*
 * Builds two app-wide services for dependency injection: a media API backed by the given service
 * factory, and a video player registry backed by an ExoPlayer controller. ExploreServiceFactory
 * and VideoControllerFactory call these methods and check the results for null. Each call
 * constructs a new instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.core.framework.video.exoplayer.ExoPlayerVideoController;
import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;
import com.telvedex.app.android.feature.explore.network.MediaApi;
import com.telvedex.app.android.feature.explore.network.DefaultMediaApi;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.paging.network.NetworkModule;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    /**
     * A null factory is rejected with an exception before DefaultMediaApi is constructed.
     */
    public final MediaApi provideExploreService(final ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new DefaultMediaApi(serviceFactory);
    }

    /**
     * The three arguments are null-checked in order, then handed unchanged to the controller as
     * cache, activity and network module.
     */
    public final VideoPlayerRegistry provideVideoController(final VideoCacheProvider cacheProvider, final MainActivity activity, final NetworkModule appApi) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appApi, "appApi");
        return new ExoPlayerVideoController(cacheProvider, activity, appApi);
    }
}
