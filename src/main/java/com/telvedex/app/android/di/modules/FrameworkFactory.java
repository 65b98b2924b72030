/*
 * Supplies UpdateManager instances. get() resolves a Context and an AppInfoProvider from their
 * providers and hands both to FrameworkModule.provideFramework, which builds a new
 * DefaultUpdateManager. The static proxy throws if the module returns null. When AppInfoFactory
 * backs the AppInfoProvider provider, each get() also pulls a KeyValueStore and builds a new
 * DefaultAppInfoProvider.
 */
package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.core.framework.update.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrameworkFactory implements Factory<UpdateManager> {

    private final FrameworkModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<AppInfoProvider> appInfoManagerProvider;

    public FrameworkFactory(FrameworkModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppInfoProvider> appInfoManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appInfoManagerProvider = appInfoManagerProvider;
    }

    public static FrameworkFactory create(FrameworkModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppInfoProvider> appInfoManagerProvider) {
        return new FrameworkFactory(module, contextProvider, appInfoManagerProvider);
    }

    public static UpdateManager proxyProvideFramework(FrameworkModule instance, Context context, AppInfoProvider appInfoManager) {
        UpdateManager updateManager = instance.provideFramework(context, appInfoManager);
        Preconditions.checkNotNullFromProvides(updateManager);
        return updateManager;
    }

    @Override
    public UpdateManager get() {
        // The Context provider is asked before the AppInfoProvider provider, matching the
        // parameter order of provideFramework.
        return proxyProvideFramework(module, contextProvider.get(), appInfoManagerProvider.get());
    }
}
