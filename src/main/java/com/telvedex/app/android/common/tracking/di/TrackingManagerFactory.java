/*
 * Dagger factory for the TrackingManager, where the tracking pieces meet: AppData, the EventDao
 * store, the TrackerProvider, the EventUploader, the AppInfoProvider and the KeyValueStore. get()
 * pulls one instance from each of the six providers in that order and passes them to the static
 * provide. provide calls provideTrackingManager and throws NullPointerException on a null result.
 * The module answers with a new DefaultTrackingManager each time, and this factory holds no
 * manager of its own.
 */
package com.telvedex.app.android.common.tracking.di;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.tracking.store.EventDao;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerFactory implements Factory<TrackingManager> {

   private final TrackingModule module;
   private final Provider<AppData> appDataProvider;
   /**
    * Field names differ from the types they supply: repositoryProvider yields EventDao,
    * thirdPartyProvider yields TrackerProvider, apiProvider yields EventUploader, and
    * configProvider yields KeyValueStore.
    */
   private final Provider<EventDao> repositoryProvider;
   private final Provider<TrackerProvider> thirdPartyProvider;
   private final Provider<EventUploader> apiProvider;
   private final Provider<AppInfoProvider> appInfoProvider;
   private final Provider<KeyValueStore> configProvider;


   public static TrackingManagerFactory create(TrackingModule module, Provider<AppData> appDataProvider, Provider<EventDao> repositoryProvider, Provider<TrackerProvider> thirdPartyProvider, Provider<EventUploader> apiProvider, Provider<AppInfoProvider> appInfoProvider, Provider<KeyValueStore> configProvider) {
      return new TrackingManagerFactory(module, appDataProvider, repositoryProvider, thirdPartyProvider, apiProvider, appInfoProvider, configProvider);
   }

   /**
    * The parameter order here must match provideTrackingManager, because provide forwards the
    * arguments positionally.
    */
   public static TrackingManager provide(TrackingModule module, AppData appData, EventDao trackingRepository, TrackerProvider thirdPartyTrackers, EventUploader trackingApi, AppInfoProvider appInfoManager, KeyValueStore configRepository) {
      TrackingManager manager = module.provideTrackingManager(appData, trackingRepository, thirdPartyTrackers, trackingApi, appInfoManager, configRepository);
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
   }

   @Override
   public TrackingManager get() {
      // All six providers are queried on every call. Whether two managers end up sharing a store,
      // uploader or tracker provider depends on how those providers are scoped.
      return provide(this.module, this.appDataProvider.get(), this.repositoryProvider.get(), this.thirdPartyProvider.get(), this.apiProvider.get(), this.appInfoProvider.get(), this.configProvider.get());
   }

   public TrackingManagerFactory(TrackingModule module, Provider<AppData> appDataProvider, Provider<EventDao> repositoryProvider, Provider<TrackerProvider> thirdPartyProvider, Provider<EventUploader> apiProvider, Provider<AppInfoProvider> appInfoProvider, Provider<KeyValueStore> configProvider) {
      this.module = module;
      this.appDataProvider = appDataProvider;
      this.repositoryProvider = repositoryProvider;
      this.thirdPartyProvider = thirdPartyProvider;
      this.apiProvider = apiProvider;
      this.appInfoProvider = appInfoProvider;
      this.configProvider = configProvider;
   }
}
