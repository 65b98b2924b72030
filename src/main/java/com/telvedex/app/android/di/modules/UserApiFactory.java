/*
 * Supplies UserApi instances by taking a ServiceFactory from its provider and passing it to
 * AuthModule.provideUserApi, which wraps it in a new DefaultUserApi. The static proxy rejects a
 * null result.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.auth.api.UserApi;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserApiFactory implements Factory<UserApi> {
  private final AuthModule module;

  private final javax.inject.Provider<ServiceFactory> serviceFactoryProvider;

  public UserApiFactory(AuthModule module,
      javax.inject.Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public UserApi get() {
    return proxyProvideUserApi(module, serviceFactoryProvider.get());
  }

  public static UserApiFactory create(AuthModule module,
      javax.inject.Provider<ServiceFactory> serviceFactoryProvider) {
    return new UserApiFactory(module, serviceFactoryProvider);
  }

  /**
   * This is static, so a UserApi can be built from an already resolved ServiceFactory. The module
   * rejects a null serviceFactory before this method checks the result.
   */
  public static UserApi proxyProvideUserApi(AuthModule instance,
      ServiceFactory serviceFactory) {
    UserApi userApi = instance.provideUserApi(serviceFactory);
    Preconditions.checkNotNullFromProvides(userApi);
    return userApi;
  }
}
