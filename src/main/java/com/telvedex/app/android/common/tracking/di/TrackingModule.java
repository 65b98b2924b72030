/*
 * Holds the construction rules for the tracking layer, and each factory class in this package
 * calls one of its methods. The outputs feed each other: the database from provideTrackingDatabase
 * goes into provideTrackingRepository, and that repository, the tracker provider and the uploader
 * then go into provideTrackingManager along with AppData, app info and the key-value store. The
 * module keeps no state. Every method except provideTrackingDatabase constructs a new object per
 * call, while the database comes from TrackingDatabase.companion.getInstance.
 */
package com.telvedex.app.android.common.tracking.di;

import android.content.Context;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.tracking.network.DefaultTrackingApi;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.tracking.store.EventDao;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.DefaultTrackingManager;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.SessionStore;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.AmplitudeEventTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.CompositeTrackerProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.FirebaseEventTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackerProvider;
import com.telvedex.app.android.core.tracking.repository.room.AndroidTrackingRepository;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;

public final class TrackingModule {

   /**
    * Returns a new SessionStore, typed as SessionRepository, on each call.
    */
   public final SessionRepository provideTracker() {
      return new SessionStore();
   }

   /**
    * Both trackers are built from the application context, and the Amplitude tracker also receives
    * the application itself, app info and auth. The composite takes them in the order Amplitude,
    * then Firebase.
    */
   public final TrackerProvider provideTrackerProvider(BaseApplication baseApplication, AppInfoProvider appInfoManager, AuthRepository authenticationManager) {
      Context applicationContext = baseApplication.getApplicationContext();
      AmplitudeEventTracker amplitudeTracker = new AmplitudeEventTracker(applicationContext, baseApplication, appInfoManager, authenticationManager);
      applicationContext = baseApplication.getApplicationContext();
      FirebaseEventTracker firebaseTracker = new FirebaseEventTracker(applicationContext);
      return new CompositeTrackerProvider(amplitudeTracker, firebaseTracker);
   }

   /**
    * Returns the trackers-package TrackingModule, a different class that shares this class's
    * simple name, built around appData.
    */
   public final com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule provideAppDataTracker(AppData appData) {
      return new com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule(appData);
   }

   public final EventUploader provideTrackingApi(ServiceFactory serviceFactory, AppInfoProvider appInfoManager, AuthRepository authenticationManager) {
      return new DefaultTrackingApi(serviceFactory, appInfoManager, authenticationManager);
   }

   /**
    * Passes the context through unchanged. Sharing of the database is decided by getInstance.
    */
   public final TrackingDatabase provideTrackingDatabase(Context applicationContext) {
      return TrackingDatabase.companion.getInstance(applicationContext);
   }

   public final TrackingManager provideTrackingManager(AppData appData, EventDao trackingRepository, TrackerProvider thirdPartyTrackers, EventUploader trackingApi, AppInfoProvider appInfoManager, KeyValueStore configRepository) {
      return new DefaultTrackingManager(appData, trackingRepository, thirdPartyTrackers, trackingApi, appInfoManager, configRepository);
   }

   /**
    * Wraps the given database in an AndroidTrackingRepository and exposes it as an EventDao.
    */
   public final EventDao provideTrackingRepository(TrackingDatabase trackingDatabase) {
      return new AndroidTrackingRepository(trackingDatabase);
   }
}
