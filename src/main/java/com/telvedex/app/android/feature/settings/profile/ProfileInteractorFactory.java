/*
 * Dagger factory that builds a ProfileInteractor by pulling a user repository, a
 * ProfileController, a ProfileService and an auth repository from their providers and passing them
 * to ProfileModule.provideInteractor. The static provideInteractor holds the module call and null
 * check, so get and direct callers share that path.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> cachedUserRepositoryProvider;

  private final Provider<ProfileController> routerProvider;

  private final Provider<ProfileService> profilePictureProcessorProvider;

  private final Provider<AuthRepository> authenticationManagerProvider;

  public ProfileInteractorFactory(ProfileModule module,
      Provider<UserRepository> cachedUserRepositoryProvider,
      Provider<ProfileController> routerProvider,
      Provider<ProfileService> profilePictureProcessorProvider,
      Provider<AuthRepository> authenticationManagerProvider) {
    this.module = module;
    this.cachedUserRepositoryProvider = cachedUserRepositoryProvider;
    this.routerProvider = routerProvider;
    this.profilePictureProcessorProvider = profilePictureProcessorProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Calls every provider's get anew on each call, and the module builds a fresh
   * DefaultProfileInteractor each time, so two calls return two different interactors.
   */
  @Override
  public ProfileInteractor get() {
    return provideInteractor(module, cachedUserRepositoryProvider.get(), routerProvider.get(), profilePictureProcessorProvider.get(), authenticationManagerProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public static ProfileInteractorFactory create(ProfileModule module,
      Provider<UserRepository> cachedUserRepositoryProvider,
      Provider<ProfileController> routerProvider,
      Provider<ProfileService> profilePictureProcessorProvider,
      Provider<AuthRepository> authenticationManagerProvider) {
    return new ProfileInteractorFactory(module, cachedUserRepositoryProvider, routerProvider, profilePictureProcessorProvider, authenticationManagerProvider);
  }

  public static ProfileInteractor provideInteractor(ProfileModule module,
      UserRepository cachedUserRepository, ProfileController router,
      ProfileService profilePictureProcessor, AuthRepository authenticationManager) {
    ProfileInteractor interactor = module.provideInteractor(cachedUserRepository, router, profilePictureProcessor, authenticationManager);
    // Throws NullPointerException if the module method returned null, so a null interactor never
    // leaves this factory.
    dagger.internal.Preconditions.checkNotNullFromProvides(interactor);
    return interactor;
  }
}
