/*
 * Dagger factory whose get() resolves a Gson and a NetworkModule and gives both to
 * AppModule2.provideRemoteDataSource. Nothing is cached, so each get() yields a new
 * RetrofitServiceFactory over whatever the providers return.
 */
package com.telvedex.app.android.di.modules;

import com.google.gson.Gson;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a RetrofitServiceFactory, typed as ServiceFactory, that pairs a Gson with a
 * NetworkModule.
 */
public final class RemoteDataSourceFactory implements Factory<ServiceFactory> {
  private final AppModule2 module;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkModule> appApiProvider;

  public RemoteDataSourceFactory(
      AppModule2 module,
      Provider<Gson> gsonProvider,
      Provider<NetworkModule> appApiProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appApiProvider = appApiProvider;
  }

  public static RemoteDataSourceFactory create(
      AppModule2 module,
      Provider<Gson> gsonProvider,
      Provider<NetworkModule> appApiProvider) {
    return new RemoteDataSourceFactory(module, gsonProvider, appApiProvider);
  }

  public static ServiceFactory provideRemoteDataSource(AppModule2 module, Gson gson,
      NetworkModule appApi) {
    // A null from the module throws a NullPointerException here, so get() never returns null.
    ServiceFactory serviceFactory = (ServiceFactory) Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(gson, appApi));
    return serviceFactory;
  }

  @Override
  public ServiceFactory get() {
    // gsonProvider is called before appApiProvider, following argument order.
    return provideRemoteDataSource(module, gsonProvider.get(), appApiProvider.get());
  }
}
