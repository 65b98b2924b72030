package io.palaima.debugdrawer.base;

/**
 * Stand-in for the debug drawer's DebugModuleAdapter (see io.palaima.debugdrawer.DebugDrawer):
 * the base of every drawer module. The stand-in shows no drawer, so modules create no views.
 */
public abstract class DebugModuleAdapter {
}
