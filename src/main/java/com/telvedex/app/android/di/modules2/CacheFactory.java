/*
 * Supplies VideoCacheProvider instances through Dagger's Factory interface. get() asks the context
 * provider for a Context on every call, then passes it to CacheModule.provideCache through the
 * static checked helper. That helper can also be called directly with a module and a context.
 */
package com.telvedex.app.android.di.modules2;

import android.content.Context;

import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<VideoCacheProvider> {
    private final Provider<Context> contextProvider;
    private final CacheModule module;

    public CacheFactory(final CacheModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CacheFactory create(final CacheModule module, final Provider<Context> contextProvider) {
        return new CacheFactory(module, contextProvider);
    }

    public static VideoCacheProvider provideCacheChecked(final CacheModule instance, final Context context) {
        final VideoCacheProvider cache = instance.provideCache(context);
        // A null result from the module raises an exception here instead of being returned.
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    @Override
    public VideoCacheProvider get() {
        return provideCacheChecked(module, contextProvider.get());
    }
}
