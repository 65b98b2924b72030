/*
 * Dagger factory for the TrackerProvider. get() resolves the BaseApplication, AppInfoProvider and
 * AuthRepository, and provide asks the module's provideTrackerProvider for the result. The module
 * builds a CompositeTrackerProvider around an Amplitude tracker and a Firebase tracker, and
 * provide throws NullPointerException if the module returns null.
 */
package com.telvedex.app.android.common.tracking.di;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingFacadeFactory implements Factory<TrackerProvider> {

   private final TrackingModule module;
   private final Provider<BaseApplication> applicationProvider;
   private final Provider<AppInfoProvider> appInfoProvider;
   private final Provider<AuthRepository> authProvider;


   public static TrackingFacadeFactory create(TrackingModule module, Provider<BaseApplication> applicationProvider, Provider<AppInfoProvider> appInfoProvider, Provider<AuthRepository> authProvider) {
      return new TrackingFacadeFactory(module, applicationProvider, appInfoProvider, authProvider);
   }

   public static TrackerProvider provide(TrackingModule module, BaseApplication application, AppInfoProvider appInfoManager, AuthRepository authenticationManager) {
      // A new composite and new trackers are built per call, because neither this method nor the
      // module stores them.
      TrackerProvider trackerProvider = module.provideTrackerProvider(application, appInfoManager, authenticationManager);
      Preconditions.checkNotNullFromProvides(trackerProvider);
      return trackerProvider;
   }

   @Override
   public TrackerProvider get() {
      // The providers are asked in parameter order on every call, so the lifetime of each
      // dependency is set by its provider.
      return provide(this.module, this.applicationProvider.get(), this.appInfoProvider.get(), this.authProvider.get());
   }

   public TrackingFacadeFactory(TrackingModule module, Provider<BaseApplication> applicationProvider, Provider<AppInfoProvider> appInfoProvider, Provider<AuthRepository> authProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.appInfoProvider = appInfoProvider;
      this.authProvider = authProvider;
   }
}
