package com.telvedex.app.android.di.modules2;

import android.content.Context;

import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;

import k.j0.d.m_2;

/**
 * Cache module
 */
public final class CacheModule {

    /**
     * Each call builds a new VideoCacheProvider for the given context.
     */
    public final VideoCacheProvider provideCache(final Context context) {
        m_2.f(context, "context");
        return new VideoCacheProvider(context);
    }
}
