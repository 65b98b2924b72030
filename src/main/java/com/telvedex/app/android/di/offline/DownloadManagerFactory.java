/*
 * Assembles a PlaylistRepository by passing nine dependencies to
 * OfflineModule.provideOfflineManager: AppData, AuthRepository, six DAOs (WorkerRequestDao,
 * TrackDao, ReleaseDao, PlaylistDao, TelvedexDao, ArtistDao) and a TrackingModule. Each dependency
 * sits behind its own Provider and is resolved only inside get(), so building the factory does no
 * work. The static provideDownloadManager takes the resolved values in the same order as the
 * module method, and create() mirrors the constructor.
 */
package com.telvedex.app.android.di.offline;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.offline.room.repositories.ArtistDao;
import com.telvedex.app.android.offline.room.repositories.TelvedexDao;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PlaylistRepository through OfflineModule.provideTelvedexDataRepository. Every get()
 * asks the module again, and nothing here caches the result.
 */
public final class DownloadManagerFactory implements Factory<PlaylistRepository> {
    private final OfflineModule module;

    private final Provider<AppData> apiProvider;

    private final Provider<AuthRepository> networkMonitorProvider;

    private final Provider<WorkerRequestDao> downloadDaoProvider;

    /**
     * The Provider's type shows what it supplies, not the field name: this one yields a TrackDao,
     * trackDaoProvider yields a ReleaseDao and playbackDaoProvider yields a PlaylistDao, so match
     * by type when rewiring.
     */
    private final Provider<TrackDao> collectionDaoProvider;

    private final Provider<ReleaseDao> trackDaoProvider;

    private final Provider<PlaylistDao> playbackDaoProvider;

    private final Provider<TelvedexDao> offlineDaoProvider;

    private final Provider<ArtistDao> offlineStoreProvider;

    private final Provider<TrackingModule> offlineTrackerProvider;

    /**
     * Every parameter has a distinct type, so passing arguments in the wrong order fails to
     * compile rather than silently wiring the wrong dependency.
     */
    public DownloadManagerFactory(OfflineModule module, Provider<AppData> apiProvider,
            Provider<AuthRepository> networkMonitorProvider, Provider<WorkerRequestDao> downloadDaoProvider,
            Provider<TrackDao> collectionDaoProvider, Provider<ReleaseDao> trackDaoProvider,
            Provider<PlaylistDao> playbackDaoProvider, Provider<TelvedexDao> offlineDaoProvider,
            Provider<ArtistDao> offlineStoreProvider, Provider<TrackingModule> offlineTrackerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.downloadDaoProvider = downloadDaoProvider;
        this.collectionDaoProvider = collectionDaoProvider;
        this.trackDaoProvider = trackDaoProvider;
        this.playbackDaoProvider = playbackDaoProvider;
        this.offlineDaoProvider = offlineDaoProvider;
        this.offlineStoreProvider = offlineStoreProvider;
        this.offlineTrackerProvider = offlineTrackerProvider;
    }

    public static PlaylistRepository provideDownloadManager(OfflineModule instance,
            AppData api, AuthRepository networkMonitor,
            WorkerRequestDao downloadDao, TrackDao collectionDao,
            ReleaseDao trackDao, PlaylistDao playbackDao,
            TelvedexDao offlineDao, ArtistDao offlineStore,
            TrackingModule offlineTracker) {
        // Arguments go to the module positionally in this order: api, auth, then the six DAOs,
        // then the tracker.
        PlaylistRepository downloadManager = instance.provideOfflineManager(api, networkMonitor, downloadDao, collectionDao, trackDao, playbackDao, offlineDao, offlineStore, offlineTracker);
        // Rejects a null result from the module with an exception, so callers never receive a null
        // repository.
        Preconditions.checkNotNullFromProvides(downloadManager);
        return downloadManager;
    }

    @Override
    public PlaylistRepository get() {
        // Java evaluates the ten arguments left to right, so all nine Providers are resolved
        // before the module runs; if any Provider throws, the module is never called.
        return provideDownloadManager(this.module, this.apiProvider.get(), this.networkMonitorProvider.get(), this.downloadDaoProvider.get(), this.collectionDaoProvider.get(), this.trackDaoProvider.get(), this.playbackDaoProvider.get(), this.offlineDaoProvider.get(), this.offlineStoreProvider.get(), this.offlineTrackerProvider.get());
    }

    public static DownloadManagerFactory create(OfflineModule instance,
            Provider<AppData> apiProvider, Provider<AuthRepository> networkMonitorProvider,
            Provider<WorkerRequestDao> downloadDaoProvider, Provider<TrackDao> collectionDaoProvider,
            Provider<ReleaseDao> trackDaoProvider, Provider<PlaylistDao> playbackDaoProvider,
            Provider<TelvedexDao> offlineDaoProvider, Provider<ArtistDao> offlineStoreProvider,
            Provider<TrackingModule> offlineTrackerProvider) {
        return new DownloadManagerFactory(instance, apiProvider, networkMonitorProvider, downloadDaoProvider, collectionDaoProvider, trackDaoProvider, playbackDaoProvider, offlineDaoProvider, offlineStoreProvider, offlineTrackerProvider);
    }
}
