/*
 * Supplies FlagStore instances by resolving AppData and a KeyValueStore from their providers and
 * passing them to RepositoryModule.provideConfigManager, which builds a new FlagManager over both.
 * The static proxy rejects a null result. No instance is cached, so separate get() calls yield
 * separate FlagManager objects, which share AppData and the store only if those providers return
 * shared values.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<FlagStore> {

    private final RepositoryModule module;

    private final javax.inject.Provider<AppData> appDataProvider;

    private final javax.inject.Provider<KeyValueStore> configRepositoryProvider;

    public RepositoryFactory(RepositoryModule module, javax.inject.Provider<AppData> appDataProvider, javax.inject.Provider<KeyValueStore> configRepositoryProvider) {
        this.module = module;
        this.appDataProvider = appDataProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static RepositoryFactory create(RepositoryModule module, javax.inject.Provider<AppData> appDataProvider, javax.inject.Provider<KeyValueStore> configRepositoryProvider) {
        return new RepositoryFactory(module, appDataProvider, configRepositoryProvider);
    }

    public static FlagStore proxyProvideConfigManager(RepositoryModule instance, AppData appData, KeyValueStore configRepository) {
        FlagStore flagStore = instance.provideConfigManager(appData, configRepository);
        Preconditions.checkNotNullFromProvides(flagStore);
        return flagStore;
    }

    @Override
    public FlagStore get() {
        // AppData is resolved before the KeyValueStore, so if the AppData provider throws, the
        // store is never requested.
        return proxyProvideConfigManager(module, appDataProvider.get(), configRepositoryProvider.get());
    }
}
