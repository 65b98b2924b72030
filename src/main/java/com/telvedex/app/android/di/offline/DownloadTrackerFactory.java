/*
 * Supplies a DownloadTracker by passing the TrackingManager to
 * OfflineModule.provideTrackingRepository. get() resolves the TrackingManager Provider on each
 * call and goes through the static provideDownloadTracker, which rejects a null result; create()
 * only builds the factory.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.tracking.download.DownloadTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadTrackerFactory implements Factory<DownloadTracker> {
    private final OfflineModule module;

    private final Provider<TrackingManager> trackingManagerProvider;

    public DownloadTrackerFactory(OfflineModule module,
            Provider<TrackingManager> trackingManagerProvider) {
        this.module = module;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static DownloadTracker provideDownloadTracker(OfflineModule instance,
            TrackingManager trackingManager) {
        DownloadTracker downloadTracker = instance.provideTrackingRepository(trackingManager);
        // A null tracker from the module fails here with an exception.
        Preconditions.checkNotNullFromProvides(downloadTracker);
        return downloadTracker;
    }

    @Override
    public DownloadTracker get() {
        // Nothing here holds the result, so whether repeated calls share one tracker depends on
        // the module method and the Provider.
        return provideDownloadTracker(this.module, this.trackingManagerProvider.get());
    }

    public static DownloadTrackerFactory create(OfflineModule instance,
            Provider<TrackingManager> trackingManagerProvider) {
        return new DownloadTrackerFactory(instance, trackingManagerProvider);
    }
}
