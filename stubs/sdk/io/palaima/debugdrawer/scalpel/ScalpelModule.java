package io.palaima.debugdrawer.scalpel;

import android.app.Activity;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/** Stand-in for the debug drawer's ScalpelModule (see io.palaima.debugdrawer.DebugDrawer). */
public class ScalpelModule extends DebugModuleAdapter {

    /**
     * The activity is ignored here.
     */
    public ScalpelModule(Activity activity) {
    }
}
