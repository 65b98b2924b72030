/*
 * Dagger factory that builds the ProfileService used for profile pictures by taking the main
 * activity, a UserApi and a user repository from providers and passing them to
 * ProfileModule.provideProfilePictureProcessor.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.auth.api.UserApi;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.feature.main.MainActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePictureProcessorFactory implements Factory<ProfileService> {
  private final ProfileModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserRepository> cachedUserRepositoryProvider;

  public ProfilePictureProcessorFactory(ProfileModule module, Provider<MainActivity> activityProvider,
      Provider<UserApi> userApiProvider,
      Provider<UserRepository> cachedUserRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userApiProvider = userApiProvider;
    this.cachedUserRepositoryProvider = cachedUserRepositoryProvider;
  }

  /**
   * Resolves all three providers on every call, and the module constructs a new
   * AndroidProfilePictureProcessor each time, so separate calls return separate instances.
   */
  @Override
  public ProfileService get() {
    return provideProfilePictureProcessor(module, activityProvider.get(), userApiProvider.get(), cachedUserRepositoryProvider.get());
  }

  /**
   * Stores the module and providers only; no dependency is created until get runs.
   */
  public static ProfilePictureProcessorFactory create(ProfileModule module,
      Provider<MainActivity> activityProvider, Provider<UserApi> userApiProvider,
      Provider<UserRepository> cachedUserRepositoryProvider) {
    return new ProfilePictureProcessorFactory(module, activityProvider, userApiProvider, cachedUserRepositoryProvider);
  }

  public static ProfileService provideProfilePictureProcessor(ProfileModule module,
      MainActivity activity, UserApi userApi,
      UserRepository cachedUserRepository) {
    ProfileService profilePictureProcessor = module.provideProfilePictureProcessor(activity, userApi, cachedUserRepository);
    // Rejects a null from the module with a NullPointerException instead of handing it to whatever
    // depends on ProfileService.
    dagger.internal.Preconditions.checkNotNullFromProvides(profilePictureProcessor);
    return profilePictureProcessor;
  }
}
