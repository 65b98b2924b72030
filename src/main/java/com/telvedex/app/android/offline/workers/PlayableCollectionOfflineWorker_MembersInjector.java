/*
 * Static setters for filling PlayableCollectionOfflineWorker's fields after the worker is built.
 * Each writes its argument straight into one field, so those fields must be visible from this
 * package. Method names follow the injected type, while the fields keep their own names; for
 * example, injectStreamingUrlSource sets streamingApi and injectDownloadTracker sets
 * offlineTracker. No method checks for null or for a value already present, and a later call
 * overwrites the earlier one. Each touches only its own field, so the calls can come in any order.
 */
package com.telvedex.app.android.offline.workers;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.network.streaming.StreamingUrlSource;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;
import com.telvedex.app.android.offline.room.repositories.TelvedexDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;
import com.telvedex.app.android.tracking.download.DownloadTracker;

/**
 * Field injection helpers for PlayableCollectionOfflineWorker. Each writes one @Inject field.
 */
public final class PlayableCollectionOfflineWorker_MembersInjector {
  public static void injectAppInfoProvider(PlayableCollectionOfflineWorker instance, AppInfoProvider appInfoManager) {
    instance.appInfoManager = appInfoManager;
  }

  public static void injectStreamingUrlSource(PlayableCollectionOfflineWorker instance, StreamingUrlSource streamingApi) {
    instance.streamingApi = streamingApi;
  }

  public static void injectDownloadTracker(PlayableCollectionOfflineWorker instance, DownloadTracker offlineTracker) {
    instance.offlineTracker = offlineTracker;
  }

  public static void injectWorkerRequestDao(PlayableCollectionOfflineWorker instance, WorkerRequestDao offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectTrackDao(PlayableCollectionOfflineWorker instance, TrackDao offlineTrackRepository) {
    instance.offlineTrackRepository = offlineTrackRepository;
  }

  public static void injectReleaseDao(PlayableCollectionOfflineWorker instance, ReleaseDao offlineReleaseRepository) {
    instance.offlineReleaseRepository = offlineReleaseRepository;
  }

  public static void injectPlaylistDao(PlayableCollectionOfflineWorker instance, PlaylistDao offlinePlaylistRepository) {
    instance.offlinePlaylistRepository = offlinePlaylistRepository;
  }

  public static void injectTelvedexDao(PlayableCollectionOfflineWorker instance, TelvedexDao offlineTelvedexRepository) {
    instance.offlineTelvedexRepository = offlineTelvedexRepository;
  }
}
