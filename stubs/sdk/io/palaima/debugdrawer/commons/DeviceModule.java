package io.palaima.debugdrawer.commons;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/** Stand-in for the debug drawer's DeviceModule (the device's facts; see io.palaima.debugdrawer.DebugDrawer). */
public class DeviceModule extends DebugModuleAdapter {
}
