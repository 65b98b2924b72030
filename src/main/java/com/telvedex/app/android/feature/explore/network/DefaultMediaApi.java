/*
 * Implements MediaApi by forwarding each call to a MediaService that the service factory builds
 * once, at construction, against the shared base URL.
 */
package com.telvedex.app.android.feature.explore.network;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultMediaApi implements MediaApi {
    @NotNull
    private final MediaService service;

    public DefaultMediaApi(@NotNull ServiceFactory serviceFactory) {
        this.service = serviceFactory.createService(MediaService.class, ApiEndpoints.INSTANCE.getBaseUrl());
    }

    @Nullable
    public Object getMediaUrl(@NotNull String title, @NotNull String mediaType, boolean subtitles, @NotNull Continuation<? super String> continuation) {
        // Mask 8 makes the helper replace the null device type with its default, so callers of
        // this class never supply one.
        return MediaService.DefaultImpls.getMediaUrl$default(this.service, title, mediaType, subtitles, null, continuation, 8, null);
    }
}
