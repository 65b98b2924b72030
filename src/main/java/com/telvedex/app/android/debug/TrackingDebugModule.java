/*
 * Debug-drawer module holding a TrackingManager; the constructor fails fast on a null manager and
 * keeps it in a final field for the module's lifetime.
 */
package com.telvedex.app.android.debug;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;

import kotlin.jvm.internal.Intrinsics;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public final class TrackingDebugModule extends DebugModuleAdapter {
  private final TrackingManager trackingManager;

  public TrackingDebugModule(TrackingManager trackingManager) {
    super();
    Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
    this.trackingManager = trackingManager;
  }
}
