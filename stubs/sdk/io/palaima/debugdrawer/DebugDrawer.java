package io.palaima.debugdrawer;

import android.app.Activity;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/**
 * Stand-in for the debug drawer library (io.palaima.debugdrawer; a debug tool whose served
 * version needs the old Android support library, which does not run beside androidx, and whose
 * modules are not served). It draws no drawer, so the modules are not shown.
 */
public class DebugDrawer {

    private DebugDrawer() {
    }

    public static class Builder {

        public Builder(Activity activity) {
        }

        /**
         * The modules are dropped, not kept; the library's builder keeps them for the drawer it
         * builds.
         */
        public Builder modules(DebugModuleAdapter... modules) {
            return this;
        }

        public DebugDrawer build() {
            return new DebugDrawer();
        }
    }
}
