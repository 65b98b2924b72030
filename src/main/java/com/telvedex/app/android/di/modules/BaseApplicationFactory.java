/*
 * Supplies the BaseApplication the AppModule was constructed with, asking the module on each get()
 * and rejecting null. It is the same object that ApplicationFactory and ContextFactory hand out,
 * here under its own type.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.core.framework.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public BaseApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return proxyProvideBaseApplication(module);
  }

  public static BaseApplicationFactory create(AppModule module) {
    return new BaseApplicationFactory(module);
  }

  public static BaseApplication proxyProvideBaseApplication(AppModule instance) {
    BaseApplication application = instance.provideBaseApplication();
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
