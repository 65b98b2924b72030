/*
 * Empty debug-drawer module that adds nothing beyond the DebugModuleAdapter defaults.
 */
package com.telvedex.app.android.debug;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public final class DebugDrawerModule extends DebugModuleAdapter {
  public DebugDrawerModule() {
    super();
  }
}
