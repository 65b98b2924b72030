/*
 * Retrofit interface for GET /v1/static/media that sends the title, media type, subtitles flag and
 * device type as query parameters and returns the body as a String. The DefaultImpls helper fills
 * in the device type so callers can omit it.
 */
package com.telvedex.app.android.feature.explore.network;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MediaService {
    @GET("/v1/static/media")
    @Nullable
    Object getMediaUrl(@Query("title") @NotNull String title, @Query("mediaType") @NotNull String mediaType, @Query("subtitles") boolean subtitles, @Query("deviceType") @NotNull String deviceType, @NotNull Continuation<? super String> continuation);

    final class DefaultImpls {
        // Substitutes the default device type when its bit is set in mask
        public static Object getMediaUrl$default(MediaService mediaService, String title, String mediaType, boolean subtitles, String deviceType, Continuation<? super String> continuation, int mask, Object superMarker) {
            // A non-null marker always throws, before any default is applied.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMediaUrl");
            } else if ((mask & 8) != 0) {
                deviceType = "android";
            }
            return mediaService.getMediaUrl(title, mediaType, subtitles, deviceType, continuation);
        }
    }
}
