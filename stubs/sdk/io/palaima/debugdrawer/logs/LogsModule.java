package io.palaima.debugdrawer.logs;

import android.content.Context;

import io.palaima.debugdrawer.base.DebugModuleAdapter;
import okhttp3.Interceptor;

/**
 * Stand-in for the debug drawer's LogsModule (see io.palaima.debugdrawer.DebugDrawer). Its HTTP
 * inspector interceptor hands every request on unchanged; nothing is recorded.
 */
public class LogsModule extends DebugModuleAdapter {

    /**
     * The context is ignored here.
     */
    public static Interceptor chuckInterceptor(Context context) {
        return chain -> chain.proceed(chain.request());
    }
}
