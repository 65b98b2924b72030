package io.palaima.debugdrawer.commons;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/** Stand-in for the debug drawer's BuildModule (the app's build facts; see io.palaima.debugdrawer.DebugDrawer). */
public class BuildModule extends DebugModuleAdapter {
}
