package com.telvedex.app.android.debug;

/**
 * Holds no state of its own; construction only runs the base constructor.
 */
public final class DebugDrawerModule extends io.palaima.debugdrawer.base.b {
  public DebugDrawerModule() {
    super();
  }
}
