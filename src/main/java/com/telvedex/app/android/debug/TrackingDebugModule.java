package com.telvedex.app.android.debug;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;

import k.j0.d.Intrinsics;

/**
 * Keeps only the TrackingManager it is given, no other state.
 */
public final class TrackingDebugModule extends io.palaima.debugdrawer.base.b {
  private final TrackingManager trackingManager;

  public TrackingDebugModule(TrackingManager trackingManager) {
    super();
    Intrinsics.f(trackingManager, "trackingManager");
    this.trackingManager = trackingManager;
  }
}
