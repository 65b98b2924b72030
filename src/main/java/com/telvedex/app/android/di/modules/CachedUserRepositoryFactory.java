/*
 * Supplies UserRepository instances. get() obtains a UserApi from its provider and passes it to
 * AuthModule.provideCachedUserRepository, which wraps it in a new DefaultUserRepository. The
 * static proxy throws if the module returned null.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.auth.api.UserApi;
import com.telvedex.app.android.auth.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CachedUserRepositoryFactory implements Factory<UserRepository> {
  private final AuthModule module;

  private final javax.inject.Provider<UserApi> userApiProvider;

  public CachedUserRepositoryFactory(AuthModule module,
      javax.inject.Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    // The UserApi is fetched on every get(). If that provider is UserApiFactory, each repository
    // gets its own DefaultUserApi, because that factory builds a new one per call.
    return proxyProvideCachedUserRepository(module, userApiProvider.get());
  }

  public static CachedUserRepositoryFactory create(AuthModule module,
      javax.inject.Provider<UserApi> userApiProvider) {
    return new CachedUserRepositoryFactory(module, userApiProvider);
  }

  public static UserRepository proxyProvideCachedUserRepository(AuthModule instance,
      UserApi userApi) {
    UserRepository userRepository = instance.provideCachedUserRepository(userApi);
    Preconditions.checkNotNullFromProvides(userRepository);
    return userRepository;
  }
}
