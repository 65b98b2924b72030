package io.palaima.debugdrawer.commons;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/** Stand-in for the debug drawer's NetworkModule (the network switches; see io.palaima.debugdrawer.DebugDrawer). */
public class NetworkModule extends DebugModuleAdapter {
}
