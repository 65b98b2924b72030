/*
 * Dagger factory that builds a FlavorActionHandler by calling createFlavor on the FlavorModule it
 * holds; get and the static provideFlavor go through the same path.
 */
package com.telvedex.app.android.flavor.provider;

import com.telvedex.app.android.actions.flavor.FlavorActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorFactory implements Factory<FlavorActionHandler> {
  private final FlavorModule module;

  public FlavorFactory(FlavorModule module) {
    this.module = module;
  }

  @Override
  public FlavorActionHandler get() {
    return provideFlavor(module);
  }

  public static FlavorFactory create(FlavorModule module) {
    return new FlavorFactory(module);
  }

  public static FlavorActionHandler provideFlavor(FlavorModule instance) {
    // Throws a NullPointerException with this message if createFlavor returns null, because the
    // provision is not declared nullable.
    return Preconditions.checkNotNull(instance.createFlavor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
