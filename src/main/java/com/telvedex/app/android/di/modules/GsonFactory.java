/*
 * Dagger factory that yields the app's Gson: it takes a StringProvider from its provider and
 * passes it to AppModule2.provideGson, which builds a Gson with a Section deserializer. This class
 * shares its simple name with the core.json GsonFactory, which AppModule2 imports instead of this
 * one.
 */
package com.telvedex.app.android.di.modules;

import com.google.gson.Gson;
import com.telvedex.app.android.strings.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule2 module;

  private final Provider<StringProvider> stringResourceManagerProvider;

  public GsonFactory(
      AppModule2 module,
      Provider<StringProvider> stringResourceManagerProvider) {
    this.module = module;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
  }

  public static GsonFactory create(
      AppModule2 module,
      Provider<StringProvider> stringResourceManagerProvider) {
    return new GsonFactory(module, stringResourceManagerProvider);
  }

  public static Gson provideGson(AppModule2 module,
      StringProvider stringResourceManager) {
    // A null return from the module throws here instead of reaching the caller; each call builds a
    // fresh Gson.
    Gson gson = (Gson) Preconditions.checkNotNullFromProvides(module.provideGson(stringResourceManager));
    return gson;
  }

  @Override
  public Gson get() {
    // The StringProvider is fetched first because both the default builder and
    // SectionDeserializer take it.
    return provideGson(module, stringResourceManagerProvider.get());
  }
}
