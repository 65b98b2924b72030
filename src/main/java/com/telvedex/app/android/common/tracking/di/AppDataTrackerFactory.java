/*
 * Dagger factory that turns an AppData into the trackers-package TrackingModule by delegating to
 * this package's TrackingModule. get() resolves the AppData and hands it to the static provide,
 * which throws NullPointerException if the module returns null.
 */
package com.telvedex.app.android.common.tracking.di;

import com.telvedex.app.android.appdata.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the trackers holder built from the AppData the provider yields at each get().
 */
public final class AppDataTrackerFactory implements Factory<com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule> {

   /**
    * This is the module class from this package. The produced type shares its simple name but
    * lives elsewhere, which is why the return types are fully qualified.
    */
   private final TrackingModule module;
   private final Provider<AppData> appDataProvider;


   public static AppDataTrackerFactory create(TrackingModule module, Provider<AppData> appDataProvider) {
      return new AppDataTrackerFactory(module, appDataProvider);
   }

   /**
    * Nothing is cached here, so every call builds a new tracker through the module.
    */
   public static com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule provide(TrackingModule module, AppData appData) {
      com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule tracker = module.provideAppDataTracker(appData);
      Preconditions.checkNotNullFromProvides(tracker);
      return tracker;
   }

   @Override
   public com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule get() {
      return provide(this.module, this.appDataProvider.get());
   }

   public AppDataTrackerFactory(TrackingModule module, Provider<AppData> appDataProvider) {
      this.module = module;
      this.appDataProvider = appDataProvider;
   }
}
