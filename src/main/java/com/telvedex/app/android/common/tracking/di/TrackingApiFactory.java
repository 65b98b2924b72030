/*
 * Dagger factory for the EventUploader. get() resolves a ServiceFactory, an AppInfoProvider and an
 * AuthRepository from their providers in that order and passes them to the static provide. provide
 * asks the module's provideTrackingApi, which answers with a new DefaultTrackingApi, and throws
 * NullPointerException if the result is null.
 */
package com.telvedex.app.android.common.tracking.di;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingApiFactory implements Factory<EventUploader> {

   private final TrackingModule module;
   private final Provider<ServiceFactory> serviceFactoryProvider;
   private final Provider<AppInfoProvider> appInfoProvider;
   private final Provider<AuthRepository> authProvider;


   public static TrackingApiFactory create(TrackingModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<AppInfoProvider> appInfoProvider, Provider<AuthRepository> authProvider) {
      return new TrackingApiFactory(module, serviceFactoryProvider, appInfoProvider, authProvider);
   }

   /**
    * The arguments go to the module unchanged and in the same order, and the factory keeps no
    * reference to the result.
    */
   public static EventUploader provide(TrackingModule module, ServiceFactory serviceFactory, AppInfoProvider appInfoManager, AuthRepository authenticationManager) {
      EventUploader uploader = module.provideTrackingApi(serviceFactory, appInfoManager, authenticationManager);
      Preconditions.checkNotNullFromProvides(uploader);
      return uploader;
   }

   @Override
   public EventUploader get() {
      // Every call pulls fresh values from the three providers. Whether those values are shared is
      // up to the providers, not this factory.
      return provide(this.module, this.serviceFactoryProvider.get(), this.appInfoProvider.get(), this.authProvider.get());
   }

   public TrackingApiFactory(TrackingModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<AppInfoProvider> appInfoProvider, Provider<AuthRepository> authProvider) {
      this.module = module;
      this.serviceFactoryProvider = serviceFactoryProvider;
      this.appInfoProvider = appInfoProvider;
      this.authProvider = authProvider;
   }
}
