/*
 * Declares a suspending lookup that returns a media URL string for a title, a media type and a
 * subtitles flag.
 */
package com.telvedex.app.android.feature.explore.network;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaApi {
    @NotNull
    Object getMediaUrl(@NotNull String title, @NotNull String mediaType, boolean subtitles, @NotNull Continuation<? super String> continuation);
}
