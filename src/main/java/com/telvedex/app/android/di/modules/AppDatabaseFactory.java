/*
 * Dagger factory that yields an AppDatabase by passing the AppData from its provider to
 * CoreModule.provideDatabase. get() resolves AppData on each call, and the static
 * provideAppDatabase rejects a null result.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final CoreModule component;

  private final Provider<AppData> appDataProvider;

  public AppDatabaseFactory(
      CoreModule component,
      Provider<AppData> appDataProvider) {
    this.component = component;
    this.appDataProvider = appDataProvider;
  }

  public static AppDatabaseFactory create(
      CoreModule component,
      Provider<AppData> appDataProvider) {
    return new AppDatabaseFactory(component, appDataProvider);
  }

  public static AppDatabase provideAppDatabase(CoreModule component,
      AppData appData) {
    // The module method called is provideDatabase, not provideAppDatabase; a null return makes
    // checkNotNullFromProvides throw a NullPointerException instead of passing null on.
    AppDatabase appDatabase = (AppDatabase) Preconditions.checkNotNullFromProvides(component.provideDatabase(appData));
    return appDatabase;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(component, appDataProvider.get());
  }
}
