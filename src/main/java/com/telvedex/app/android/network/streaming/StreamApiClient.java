package com.telvedex.app.android.network.streaming;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.offline.streaming.OfflineStreamingResponse;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import k.j0.d.m_2;

/**
 * StreamingUrlSource backed by the REST StreamApi.
 */
public final class StreamApiClient implements StreamingUrlSource {
    private final StreamApi streamApi;

    /**
     * The StreamApi is created once here against ApiEndpoints' base URL, and every later call
     * shares it.
     */
    public StreamApiClient(AppData appData, ServiceFactory serviceFactory) {
        m_2.f(appData, "appData");
        m_2.f(serviceFactory, "serviceFactory");
        this.streamApi = serviceFactory.createService(StreamApi.class, ApiEndpoints.getBaseUrl());
    }

    @Override
    public Object getStreamingUrl(String trackId, String deviceId, k.g0.d<? super OfflineStreamingResponse> continuation) {
        return this.streamApi.getOfflineStream(trackId, deviceId, continuation);
    }
}
