/*
 * Dagger factory that returns the LeanplumFeatureFlags from CoreModule.provideFrameworkHelper, a
 * method that takes no arguments, so no providers are held.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeanPlumManagerFactory implements Factory<LeanplumFeatureFlags> {
  private final CoreModule component;

  public LeanPlumManagerFactory(CoreModule component) {
    this.component = component;
  }

  public static LeanPlumManagerFactory create(CoreModule component) {
    return new LeanPlumManagerFactory(component);
  }

  public static LeanplumFeatureFlags provideLeanPlumManager(CoreModule component) {
    // checkNotNullFromProvides turns a null from provideFrameworkHelper into a
    // NullPointerException.
    LeanplumFeatureFlags leanplumFeatureFlags = (LeanplumFeatureFlags) Preconditions.checkNotNullFromProvides(component.provideFrameworkHelper());
    return leanplumFeatureFlags;
  }

  @Override
  public LeanplumFeatureFlags get() {
    // Each get() calls the module again, so any reuse of one instance is up to CoreModule.
    return provideLeanPlumManager(component);
  }
}
