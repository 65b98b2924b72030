/*
 * Supplies AppExecutors by fetching AppData from its provider on each get() and passing it to
 * AppModule.provideAppExecutors, which wraps it in a new AppExecutors. The static proxy checks
 * that the module's result is not null before returning it.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.appdata.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  private final javax.inject.Provider<AppData> appDataProvider;

  public AppExecutorsFactory(AppModule module, javax.inject.Provider<AppData> appDataProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public AppExecutors get() {
    // The AppData provider is asked on every call, so that provider's own reuse behaviour decides
    // whether separate executors share one AppData.
    return proxyProvideAppExecutors(module, appDataProvider.get());
  }

  public static AppExecutorsFactory create(AppModule module,
      javax.inject.Provider<AppData> appDataProvider) {
    return new AppExecutorsFactory(module, appDataProvider);
  }

  public static AppExecutors proxyProvideAppExecutors(AppModule instance, AppData appData) {
    AppExecutors appExecutors = instance.provideAppExecutors(appData);
    Preconditions.checkNotNullFromProvides(appExecutors);
    return appExecutors;
  }
}
