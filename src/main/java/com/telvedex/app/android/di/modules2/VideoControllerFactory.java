/*
 * Supplies VideoPlayerRegistry instances by passing a cache provider, the MainActivity and a
 * NetworkModule to AppModule.provideVideoController. The constructor only stores the providers.
 * Each get() call pulls all three values from their providers at that moment. The controller is
 * therefore built against whichever activity the activity provider yields when get() runs, not
 * when the factory was made.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.paging.network.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoControllerFactory implements Factory<VideoPlayerRegistry> {
    private final Provider<MainActivity> activityProvider;
    private final Provider<NetworkModule> appApiProvider;
    private final Provider<VideoCacheProvider> cacheProviderProvider;
    private final AppModule module;

    /**
     * Only stores the providers and calls none of them, so building the factory does not need an
     * activity to exist yet.
     */
    public VideoControllerFactory(final AppModule module, final Provider<VideoCacheProvider> cacheProviderProvider, final Provider<MainActivity> activityProvider, final Provider<NetworkModule> appApiProvider) {
        this.module = module;
        this.cacheProviderProvider = cacheProviderProvider;
        this.activityProvider = activityProvider;
        this.appApiProvider = appApiProvider;
    }

    public static VideoControllerFactory create(final AppModule module, final Provider<VideoCacheProvider> cacheProviderProvider, final Provider<MainActivity> activityProvider, final Provider<NetworkModule> appApiProvider) {
        return new VideoControllerFactory(module, cacheProviderProvider, activityProvider, appApiProvider);
    }

    /**
     * Calls the module directly with ready values. A null controller from the module raises an
     * exception instead of being returned.
     */
    public static VideoPlayerRegistry provideVideoControllerChecked(final AppModule instance, final VideoCacheProvider videoCacheProvider, final MainActivity mainActivity, final NetworkModule networkModule) {
        final VideoPlayerRegistry videoController = instance.provideVideoController(videoCacheProvider, mainActivity, networkModule);
        Preconditions.checkNotNullFromProvides(videoController);
        return videoController;
    }

    @Override
    public VideoPlayerRegistry get() {
        // Providers are resolved in argument order: cache, activity, then network module. If any
        // of them throws, no controller is built.
        return provideVideoControllerChecked(module, cacheProviderProvider.get(), activityProvider.get(), appApiProvider.get());
    }
}
