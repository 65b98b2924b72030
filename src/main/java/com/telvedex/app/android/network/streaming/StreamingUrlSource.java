/*
 * Abstraction for fetching an offline stream response for a track and device; StreamApiClient
 * implements it over HTTP.
 */
package com.telvedex.app.android.network.streaming;

import com.telvedex.app.android.offline.streaming.OfflineStreamingResponse;

public interface StreamingUrlSource {
    Object getStreamingUrl(String trackId, String deviceId, kotlin.coroutines.Continuation<? super OfflineStreamingResponse> continuation);
}
