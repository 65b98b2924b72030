/*
 * Creates a VideoCacheProvider bound to the given Context, after rejecting a null context.
 * CacheFactory is its caller in these files.
 */
package com.telvedex.app.android.di.modules2;

import android.content.Context;

import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache module
 */
public final class CacheModule {

    public final VideoCacheProvider provideCache(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new VideoCacheProvider(context);
    }
}
