/*
 * Builds the offline storage graph by hand. One OfflineDatabaseProvider feeds every repository,
 * and each repository gets small lambdas that fetch a single DAO from that provider only when
 * invoked. DefaultOfflineManager then receives all six repository types at once. The parameters
 * fix a build order: the database provider first, then the track repository, then the release and
 * playlist repositories that take it, then the artist and agent repositories that take those, and
 * the manager last. Each method constructs a new object per call, and the module holds no fields.
 */
package com.telvedex.app.android.di.offline;

import android.content.Context;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.offline.DefaultOfflineManager;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.tracking.download.DownloadTracker;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.AndroidOfflineTelvedexRepository;
import com.telvedex.app.android.offline.room.repositories.AndroidOfflineArtistRepository;
import com.telvedex.app.android.offline.room.repositories.AndroidOfflinePlaylistRepository;
import com.telvedex.app.android.offline.room.repositories.AndroidOfflineReleaseRepository;
import com.telvedex.app.android.offline.room.repositories.AndroidOfflineRepository;
import com.telvedex.app.android.offline.room.repositories.AndroidOfflineTrackRepository;
import com.telvedex.app.android.offline.room.repositories.TelvedexDao;
import com.telvedex.app.android.offline.room.repositories.ArtistDao;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;

/**
 * Dependency injection module for the offline database and its repositories.
 */
public final class OfflineModule {
    /**
     * Only this method sees the Context and AuthRepository; the DAO lambdas below reach storage
     * solely through the returned provider.
     */
    public final OfflineDatabaseProvider provideOfflineDatabase(Context applicationContext,
                                                                AuthRepository authenticationManager) {
        return new OfflineDatabaseProvider(applicationContext, authenticationManager);
    }

    /**
     * Takes no other repository, so it sits at the root of the chain; its five lambdas expose the
     * track, user, item-download, download and artist DAO getters of one shared provider.
     */
    public final TrackDao provideOfflineTrackRepository(OfflineDatabaseProvider offlineDatabaseProvider) {
        return new AndroidOfflineTrackRepository(new TrackRepoDaoProviderA(offlineDatabaseProvider), new TrackRepoDaoProviderB(offlineDatabaseProvider), new TrackRepoDaoProviderC(offlineDatabaseProvider), new TrackRepoDaoProviderD(offlineDatabaseProvider), new TrackRepoDaoProviderE(offlineDatabaseProvider));
    }

    /**
     * Gets the same five kinds of DAO lambda as the track repository, plus the track repository
     * itself, which therefore has to be built first.
     */
    public final ReleaseDao provideOfflineReleaseRepository(OfflineDatabaseProvider offlineDatabaseProvider,
                                                                     TrackDao offlineTrackRepository) {
        return new AndroidOfflineReleaseRepository(new ReleaseRepoDaoProviderA(offlineDatabaseProvider), new ReleaseRepoDaoProviderB(offlineDatabaseProvider), new ReleaseRepoDaoProviderC(offlineDatabaseProvider), new ReleaseRepoDaoProviderD(offlineDatabaseProvider), new ReleaseRepoDaoProviderE(offlineDatabaseProvider), offlineTrackRepository);
    }

    /**
     * Two lambdas, for the track and download DAO getters, plus the track repository it is layered
     * on.
     */
    public final PlaylistDao provideOfflinePlaylistRepository(OfflineDatabaseProvider offlineDatabaseProvider,
                                                              TrackDao offlineTrackRepository) {
        return new AndroidOfflinePlaylistRepository(new PlaylistRepoDaoProviderA(offlineDatabaseProvider), new PlaylistRepoDaoProviderB(offlineDatabaseProvider), offlineTrackRepository);
    }

    /**
     * Two lambdas, for the track and playlist DAO getters, plus a PlaylistDao, so the playlist
     * repository must exist before this one.
     */
    public final TelvedexDao provideOfflineAgentRepository(OfflineDatabaseProvider offlineDatabaseProvider,
                                                                        PlaylistDao offlinePlaylistRepository) {
        return new AndroidOfflineTelvedexRepository(new AgentRepoDaoProviderA(offlineDatabaseProvider), new AgentRepoDaoProviderB(offlineDatabaseProvider), offlinePlaylistRepository);
    }

    /**
     * Four lambdas, for the track, user, item-download and artist getters, plus the release
     * repository it builds on.
     */
    public final ArtistDao provideOfflineArtistRepository(OfflineDatabaseProvider offlineDatabaseProvider,
                                                                  ReleaseDao offlineReleaseRepository) {
        return new AndroidOfflineArtistRepository(new ArtistRepoDaoProviderA(offlineDatabaseProvider), new ArtistRepoDaoProviderB(offlineDatabaseProvider), new ArtistRepoDaoProviderC(offlineDatabaseProvider), new ArtistRepoDaoProviderD(offlineDatabaseProvider), offlineReleaseRepository);
    }

    /**
     * Needs only one lambda, exposing getTrackDao, and no other repository.
     */
    public final WorkerRequestDao provideOfflineRepository(OfflineDatabaseProvider offlineDatabaseProvider) {
        return new AndroidOfflineRepository(new OfflineRepoDaoProvider(offlineDatabaseProvider));
    }

    /**
     * Independent of the database; it needs only the TrackingManager.
     */
    public final DownloadTracker provideTrackingRepository(TrackingManager trackingManager) {
        return new DownloadTracker(trackingManager);
    }

    /**
     * Arguments pass straight through in the same order to DefaultOfflineManager, which receives
     * all six repository types alongside AppData, AuthRepository and TrackingModule.
     */
    public final PlaylistRepository provideOfflineManager(AppData appData,
                                                                   AuthRepository authenticationManager,
                                                                   WorkerRequestDao offlineRepository,
                                                                   TrackDao offlineTrackRepository,
                                                                   ReleaseDao offlineReleaseRepository,
                                                                   PlaylistDao offlinePlaylistRepository,
                                                                   TelvedexDao offlineTelvedexRepository,
                                                                   ArtistDao offlineArtistRepository,
                                                                   TrackingModule trackers) {
        return new DefaultOfflineManager(appData, authenticationManager, offlineRepository, offlineTrackRepository, offlineReleaseRepository, offlinePlaylistRepository, offlineTelvedexRepository, offlineArtistRepository, trackers);
    }
}
