package com.telvedex.app.android.di.modules;

import com.google.gson.Gson;
import com.telvedex.app.android.common.resources.StringResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a fresh Gson from a fresh GsonBuilder. Without outside caching, repeated
 * injection creates separate instances with the same configuration.
 */
public final class GsonFactory implements Factory<Gson> {
  private final AppModule2 module;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  public GsonFactory(
      AppModule2 module,
      Provider<StringResourceManager> stringResourceManagerProvider) {
    this.module = module;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
  }

  public static GsonFactory create(
      AppModule2 module,
      Provider<StringResourceManager> stringResourceManagerProvider) {
    return new GsonFactory(module, stringResourceManagerProvider);
  }

  public static Gson provideGson(AppModule2 module,
      StringResourceManager stringResourceManager) {
    Gson gson = (Gson) Preconditions.checkNotNullFromProvides(module.provideGson(stringResourceManager));
    return gson;
  }

  @Override
  public Gson get() {
    // The StringResourceManager is fetched first because both the default builder and
    // SectionDeserializer take it.
    return provideGson(module, stringResourceManagerProvider.get());
  }
}
