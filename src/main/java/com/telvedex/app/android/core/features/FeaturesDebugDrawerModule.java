/*
 * Debug drawer module that adds nothing to DebugModuleAdapter.
 */
package com.telvedex.app.android.core.features;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public final class FeaturesDebugDrawerModule extends DebugModuleAdapter {
}
