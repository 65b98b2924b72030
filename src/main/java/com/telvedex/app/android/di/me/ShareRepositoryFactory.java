/*
 * Dagger factory for MeRepository. It resolves the SharingRepository provider and delegates to
 * ShareModule.provideCachedShareRepository, which yields a DefaultShareRepository around that API.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.feature.me.network.SharingRepository;
import com.telvedex.app.android.feature.me.domain.MeRepository;

public final class ShareRepositoryFactory implements dagger.internal.Factory<MeRepository> {
   private final ShareModule module;
   private final javax.inject.Provider<SharingRepository> shareApi;

   public ShareRepositoryFactory(ShareModule module, javax.inject.Provider<SharingRepository> shareApi) {
      this.module = module;
      this.shareApi = shareApi;
   }

   public static ShareRepositoryFactory create(ShareModule module, javax.inject.Provider<SharingRepository> shareApi) {
      return new ShareRepositoryFactory(module, shareApi);
   }

   /**
    * Calls provideCachedShareRepository despite the different method name; a null result fails
    * checkNotNullFromProvides.
    */
   public static MeRepository provideShareRepository(ShareModule module, SharingRepository shareApi) {
      MeRepository repository = module.provideCachedShareRepository(shareApi);
      dagger.internal.Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public MeRepository get() {
      // The share API is resolved first, since the repository is built around it.
      return provideShareRepository(this.module, this.shareApi.get());
   }
}
