package com.telvedex.app.android.network.streaming;

import com.telvedex.app.android.offline.streaming.OfflineStreamingResponse;

import retrofit2.z.f_2;
import retrofit2.z.s;
import retrofit2.z.t;

public interface StreamApi {
    /**
     * Request names come from the annotation strings, not the parameter names; "id" must match the
     * path placeholder.
     */
    @f_2("/v1/streams/offline/{id}")
    Object getOfflineStream(@s("id") String trackId, @t("deviceId") String deviceId, k.g0.d<? super OfflineStreamingResponse> continuation);
}
