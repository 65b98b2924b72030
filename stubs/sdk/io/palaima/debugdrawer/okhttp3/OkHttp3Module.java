package io.palaima.debugdrawer.okhttp3;

import io.palaima.debugdrawer.base.DebugModuleAdapter;
import okhttp3.OkHttpClient;

/** Stand-in for the debug drawer's OkHttp3Module (see io.palaima.debugdrawer.DebugDrawer). */
public class OkHttp3Module extends DebugModuleAdapter {

    /**
     * The client is ignored here.
     */
    public OkHttp3Module(OkHttpClient client) {
    }
}
