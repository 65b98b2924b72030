/*
 * Supplies ChangePasswordNavigator to Dagger: get resolves the fragment from its provider and asks
 * ChangePasswordModule for a router on it. Each call therefore yields a new ChangePasswordRouter
 * weakly bound to that fragment. checkNotNullFromProvides throws if the module returns null.
 */
package com.telvedex.app.android.feature.settings.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordRouterFactory implements Factory<ChangePasswordNavigator> {
   private final Provider<ChangePasswordFragment> fragmentProvider;
   private final ChangePasswordModule module;

   public ChangePasswordRouterFactory(ChangePasswordModule module, Provider<ChangePasswordFragment> fragmentProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   public static ChangePasswordRouterFactory create(ChangePasswordModule module, Provider<ChangePasswordFragment> fragmentProvider) {
      return new ChangePasswordRouterFactory(module, fragmentProvider);
   }

   /**
    * Static form that can be called directly when the fragment is already at hand.
    */
   public static ChangePasswordNavigator provideRouter(ChangePasswordModule module, ChangePasswordFragment fragment) {
      ChangePasswordNavigator router = module.provideRouter(fragment);
      Preconditions.checkNotNullFromProvides(router);
      return router;
   }

   @Override
   public ChangePasswordNavigator get() {
      return provideRouter(this.module, this.fragmentProvider.get());
   }
}
