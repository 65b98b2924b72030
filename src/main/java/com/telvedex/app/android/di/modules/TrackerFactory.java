/*
 * Supplies StringProvider instances. get() takes a Context from its provider and passes it to
 * AppModule.provideTracker, and the static proxy throws if the module returns null. Each call
 * therefore yields a new AndroidStringProvider over whatever Context the provider returns, such as
 * the application object that ContextFactory hands out.
 */
package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.strings.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<StringProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public TrackerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return proxyProvideTracker(module, contextProvider.get());
  }

  public static TrackerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TrackerFactory(module, contextProvider);
  }

  public static StringProvider proxyProvideTracker(AppModule instance, Context context) {
    StringProvider stringProvider = instance.provideTracker(context);
    Preconditions.checkNotNullFromProvides(stringProvider);
    return stringProvider;
  }
}
