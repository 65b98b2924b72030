/*
 * Dagger factory for SharingRepository. It resolves the ServiceFactory provider and asks
 * ShareModule.provideShareApi for the instance, and that module method constructs a new
 * DefaultShareApi on every call.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.me.network.SharingRepository;

public final class ShareApiFactory implements dagger.internal.Factory<SharingRepository> {
   private final ShareModule module;
   private final javax.inject.Provider<ServiceFactory> serviceFactory;

   public ShareApiFactory(ShareModule module, javax.inject.Provider<ServiceFactory> serviceFactory) {
      this.module = module;
      this.serviceFactory = serviceFactory;
   }

   public static ShareApiFactory create(ShareModule module, javax.inject.Provider<ServiceFactory> serviceFactory) {
      return new ShareApiFactory(module, serviceFactory);
   }

   /**
    * Callers holding a ServiceFactory can call this directly; a null from the module fails
    * checkNotNullFromProvides.
    */
   public static SharingRepository provideShareApi(ShareModule module, ServiceFactory serviceFactory) {
      SharingRepository shareApi = module.provideShareApi(serviceFactory);
      dagger.internal.Preconditions.checkNotNullFromProvides(shareApi);
      return shareApi;
   }

   @Override
   public SharingRepository get() {
      return provideShareApi(this.module, this.serviceFactory.get());
   }
}
