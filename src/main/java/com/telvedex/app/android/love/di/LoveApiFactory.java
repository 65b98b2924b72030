/*
 * Dagger factory for LoveApi: get takes a ServiceFactory from its provider and passes it to
 * LoveModule.provideLoveApi, with the result checked against null.
 */
package com.telvedex.app.android.love.di;

import com.telvedex.app.android.love.api.LoveApi;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoveApiFactory implements Factory<LoveApi> {
  private final LoveModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public LoveApiFactory(LoveModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public LoveApi get() {
    // Each get asks the provider again and calls the module again, and the module builds a new
    // LoveApiImpl on every call.
    return provideLoveApi(module, serviceFactoryProvider.get());
  }

  public static LoveApiFactory create(LoveModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new LoveApiFactory(module, serviceFactoryProvider);
  }

  public static LoveApi provideLoveApi(LoveModule instance, ServiceFactory serviceFactory) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideLoveApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
