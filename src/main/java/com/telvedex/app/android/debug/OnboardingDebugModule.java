/*
 * Debug-drawer module tied to a KeyValueStore, with a static helper that reads the
 * forced-onboarding flag. The helper is reached through the shared Companion instance and works on
 * whatever store the caller passes in, so the flag can be read without building a module. The
 * instance constructor rejects a null store and keeps it in a final field.
 */
package com.telvedex.app.android.debug;

import com.telvedex.app.android.config.KeyValueStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public final class OnboardingDebugModule extends DebugModuleAdapter {
  public static final Companion Companion = new Companion(null);
  private final KeyValueStore configRepository;

  public OnboardingDebugModule(KeyValueStore configRepository) {
    super();
    Intrinsics.checkNotNullParameter(configRepository, "configRepository");
    this.configRepository = configRepository;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Takes Kotlin's DefaultConstructorMarker and only delegates to the private constructor; the
     * static Companion field is created through it.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final boolean isForcedOnboardingEnabled(KeyValueStore configRepository) {
      Intrinsics.checkNotNullParameter(configRepository, "configRepository");
      // Looks up the FORCED_ONBOARDING_KEY entry, passing false as the fallback value.
      return configRepository.getBoolean2("FORCED_ONBOARDING_KEY", false, true);
    }
  }
}
