/*
 * Dagger factory that builds a NetworkModule through AppModule2.provideAppApi. get() pulls an
 * Application, a Gson and an AppInfoProvider from its three providers, in that order, and hands
 * them with the module to the static provideAppApi, which null-checks the result. Nothing is
 * cached, so each get() yields a new NetworkModule from fresh inputs.
 */
package com.telvedex.app.android.di.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.paging.network.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppApiFactory implements Factory<NetworkModule> {
  private final AppModule2 module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppInfoProvider> appInfoManagerProvider;

  public AppApiFactory(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<AppInfoProvider> appInfoManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.appInfoManagerProvider = appInfoManagerProvider;
  }

  public static AppApiFactory create(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<AppInfoProvider> appInfoManagerProvider) {
    return new AppApiFactory(module, applicationProvider, gsonProvider, appInfoManagerProvider);
  }

  /**
   * Static form for callers that already hold the resolved objects; no provider is touched here.
   */
  public static NetworkModule provideAppApi(AppModule2 module,
      Application application, Gson gson, AppInfoProvider appInfoManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    NetworkModule networkModule = (NetworkModule) Preconditions.checkNotNullFromProvides(module.provideAppApi(application, gson, appInfoManager));
    return networkModule;
  }

  @Override
  public NetworkModule get() {
    return provideAppApi(module, applicationProvider.get(), gsonProvider.get(), appInfoManagerProvider.get());
  }
}
