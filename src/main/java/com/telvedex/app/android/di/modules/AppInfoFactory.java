/*
 * Supplies AppInfoProvider instances. get() pulls a KeyValueStore from its provider and passes it
 * to AppModule.provideAppInfoManager, which builds a DefaultAppInfoProvider over it. The static
 * proxy then throws if the module returned null. create and the constructor only store the module
 * and provider, so no lookup happens until get().
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.config.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInfoFactory implements Factory<AppInfoProvider> {

    private final AppModule module;

    private final javax.inject.Provider<KeyValueStore> configRepositoryProvider;

    public AppInfoFactory(AppModule module, javax.inject.Provider<KeyValueStore> configRepositoryProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static AppInfoFactory create(AppModule module,
            javax.inject.Provider<KeyValueStore> configRepositoryProvider) {
        return new AppInfoFactory(module, configRepositoryProvider);
    }

    public static AppInfoProvider proxyProvideAppInfoManager(AppModule instance,
            KeyValueStore configRepository) {
        AppInfoProvider appInfoProvider = instance.provideAppInfoManager(configRepository);
        Preconditions.checkNotNullFromProvides(appInfoProvider);
        return appInfoProvider;
    }

    @Override
    public AppInfoProvider get() {
        // Nothing is cached here, so two get() calls produce two providers, each over whatever
        // KeyValueStore the provider returns at that moment.
        return proxyProvideAppInfoManager(module, configRepositoryProvider.get());
    }
}
