package io.palaima.debugdrawer.network.quality;

import android.content.Context;

import io.palaima.debugdrawer.base.DebugModuleAdapter;
import okhttp3.Interceptor;

/**
 * Stand-in for the debug drawer's NetworkQualityModule (see io.palaima.debugdrawer.DebugDrawer).
 * Its interceptor hands every request on unchanged; no bandwidth is measured.
 */
public class NetworkQualityModule extends DebugModuleAdapter {

    /**
     * The context is ignored here, as it is in interceptor.
     */
    public NetworkQualityModule(Context context) {
    }

    public static Interceptor interceptor(Context context) {
        return chain -> chain.proceed(chain.request());
    }
}
