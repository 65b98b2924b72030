/*
 * Dagger factory for the Me screen's MeCallbacks router; it resolves the fragment provider and
 * delegates to MeModule.provideRouter.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.ui.MeFragment;

public final class MeRouterFactory implements dagger.internal.Factory<MeCallbacks> {
   private final MeModule module;
   private final javax.inject.Provider<MeFragment> fragment;

   public MeRouterFactory(MeModule module, javax.inject.Provider<MeFragment> fragment) {
      this.module = module;
      this.fragment = fragment;
   }

   public static MeRouterFactory create(MeModule module, javax.inject.Provider<MeFragment> fragment) {
      return new MeRouterFactory(module, fragment);
   }

   /**
    * Callers with a concrete fragment can call this without a provider; a null router from the
    * module fails checkNotNullFromProvides instead of being injected.
    */
   public static MeCallbacks provideRouter(MeModule module, MeFragment fragment) {
      MeCallbacks router = module.provideRouter(fragment);
      dagger.internal.Preconditions.checkNotNullFromProvides(router);
      return router;
   }

   @Override
   public MeCallbacks get() {
      // Each call builds a new MePresenter through the module.
      return provideRouter(this.module, this.fragment.get());
   }
}
