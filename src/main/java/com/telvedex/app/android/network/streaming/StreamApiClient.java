/*
 * Implements StreamingUrlSource by forwarding to a Retrofit StreamApi. The StreamApi is created
 * once in the constructor against ApiEndpoints.getBaseUrl(), so every call reuses the same
 * service.
 */
package com.telvedex.app.android.network.streaming;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.offline.streaming.OfflineStreamingResponse;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import kotlin.jvm.internal.Intrinsics;

public final class StreamApiClient implements StreamingUrlSource {
    private final StreamApi streamApi;

    public StreamApiClient(AppData appData, ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        this.streamApi = serviceFactory.createService(StreamApi.class, ApiEndpoints.getBaseUrl());
    }

    @Override
    public Object getStreamingUrl(String trackId, String deviceId, kotlin.coroutines.Continuation<? super OfflineStreamingResponse> continuation) {
        // The continuation is passed straight through, so the returned Object is either the
        // OfflineStreamingResponse or the coroutine suspended marker, as with any suspend call.
        return this.streamApi.getOfflineStream(trackId, deviceId, continuation);
    }
}
