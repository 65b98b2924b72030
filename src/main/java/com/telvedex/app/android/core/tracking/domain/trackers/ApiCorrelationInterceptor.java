/*
 * An OkHttp interceptor that adds the session header to each request that lacks it. It reads the
 * counter through a function each time a request runs, then passes the request on down the chain.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tags each API request with the current tracking session (TrackingManager's counter, the start
 * time that new events carry as their session id), so that calls and tracking events can be
 * correlated. The manager is looked up when a request runs.
 */
public final class ApiCorrelationInterceptor implements Interceptor {
    static final String SESSION_HEADER = "X-Session-ID";

    private final Function0<TrackingManager> trackingManager;

    public ApiCorrelationInterceptor(Function0<TrackingManager> trackingManager) {
        this.trackingManager = trackingManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A header the caller already set takes precedence, and the request then goes on
        // unchanged.
        if (request.header(SESSION_HEADER) == null) {
            long session = trackingManager.invoke().getCounter().get();
            // Requests are immutable, so a new one is built: with counter 42 the header reads
            // X-Session-ID: 42.
            request = request.newBuilder().header(SESSION_HEADER, String.valueOf(session)).build();
        }
        return chain.proceed(request);
    }
}
