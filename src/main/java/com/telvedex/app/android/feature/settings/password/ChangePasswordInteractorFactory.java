/*
 * Supplies ChangePasswordInteractor instances to Dagger by asking ChangePasswordModule, using an
 * AuthRepository drawn from its provider. Each get call fetches the repository again, and because
 * the module builds a fresh DefaultChangePasswordInteractor, every call returns a new interactor.
 * A null from the module makes checkNotNullFromProvides throw.
 */
package com.telvedex.app.android.feature.settings.password;

import com.telvedex.app.android.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordInteractorFactory implements Factory<ChangePasswordInteractor> {
   private final Provider<AuthRepository> authenticationManagerProvider;
   private final ChangePasswordModule module;

   public ChangePasswordInteractorFactory(ChangePasswordModule module, Provider<AuthRepository> authenticationManagerProvider) {
      this.module = module;
      this.authenticationManagerProvider = authenticationManagerProvider;
   }

   public static ChangePasswordInteractorFactory create(ChangePasswordModule module, Provider<AuthRepository> authenticationManagerProvider) {
      return new ChangePasswordInteractorFactory(module, authenticationManagerProvider);
   }

   /**
    * Static form that can be called directly with an already resolved repository; get delegates to
    * it.
    */
   public static ChangePasswordInteractor provideInteractor(ChangePasswordModule module, AuthRepository authenticationManager) {
      ChangePasswordInteractor interactor = module.provideInteractor(authenticationManager);
      Preconditions.checkNotNullFromProvides(interactor);
      return interactor;
   }

   @Override
   public ChangePasswordInteractor get() {
      return provideInteractor(this.module, this.authenticationManagerProvider.get());
   }
}
